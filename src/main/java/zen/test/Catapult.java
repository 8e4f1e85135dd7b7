/*
 * A game with a red circle that tracks the mouse and two Thing sprites starting at fixed points.
 * On each loop, the Thing closest to the mouse turns toward it and steps forward.
 */
package zen.test;

import zen.core.Zen;
import zen.game.Game;
import zen.game.Sprite;
import zen.math.Point;
import zen.shape.Circle;

public class Catapult extends Game{
	
	public static void main(String[] args) {
		Catapult cat = new Catapult();
		cat.run();
	}
	Point me;
	
	@Override
	public void setup() {
		me = new Point (250, 250);
		addSprite(new Thing(), 400, 400);
		addSprite(new Thing(), 350, 350);
		
	}
	
	@Override
	public void loop() {
		me = Zen.getMouse();
		Zen.setBackground("white");
		Circle c = new Circle(50);
		c.setColor("red");
		c.follow(me);
		c.draw();
		
		if (getSprites(Thing.class).notEmpty()) {
			// Only that one Thing moves on a given loop, 5 units toward the mouse.
			Sprite closest = getSprites(Thing.class).closestTo(me);
			closest.rotateToward(me);
			closest.move(5);
		
		}
		
	}
	
}
