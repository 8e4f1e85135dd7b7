/*
 * A player sprite drawn as a small green circle that follows it; holding space spawns
 * AnotherSprite instances.
 */
package zen.test;

import zen.core.Zen;
import zen.game.Sprite;
import zen.shape.Circle;

public class TestSprite extends Sprite {

	@Override
	public void setup() {
	}
	
	@Override
	public void move() {
		
		// Each move call adds one more sprite while space stays held.
		if(Zen.isKeyPressed("space")) {
			getGame().addSprite(new AnotherSprite());
		}
		
	}
	
	@Override
	public void draw() {
		
		Circle c = new Circle(5);
		c.follow(this);
		c.setColor("green");
		c.draw();
		
	}

}
