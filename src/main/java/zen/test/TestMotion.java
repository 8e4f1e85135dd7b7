/*
 * Uses a hand-written loop instead of the Game class. It redraws a blue circle, moves it 5 units
 * per pass for each held arrow key, and writes out its position.
 */
package zen.test;

import zen.core.Zen;
import zen.shape.Circle;

public class TestMotion {
	public static void main(String[] args) {
		Zen.create(500, 500);
		Zen.connect("foo");
		
		Circle c = new Circle (50, "blue");
		
		
		while(true){
			Zen.setBackground("white");
			c.draw();
			
			// These are separate ifs, so two keys held together combine into a diagonal move.
			if(Zen.isKeyPressed("left")){
				c.changeX(-5);
			}if(Zen.isKeyPressed("right")){
				c.changeX(5);
			}if(Zen.isKeyPressed("up")){
				c.changeY(-5);
			}if(Zen.isKeyPressed("down")){
				c.changeY(5);
			}
			
			Zen.write("foo", "bar");
			Zen.write("cIRcle's x", c.getX());
			Zen.write("circle's y", c.getY());
			Zen.write("rawr", false);
			
			Zen.buffer(40);
			
		}
	}
}
