/*
 * A sprite drawn as a 50-by-50 rectangle that follows it; while space is held, each Thing spawns a
 * copy.
 */
package zen.test;

import zen.core.Zen;
import zen.game.Sprite;
import zen.shape.Rectangle;

public class Thing extends Sprite {
	
	@Override
	public void setup() {}
	
	@Override
	public void draw() {
		Rectangle r = new Rectangle (50, 50);
		r.follow(this);
		r.draw();
		
	}
	
	@Override
	public void move() {
		if(Zen.isKeyPressed("space")) {
			Thing thing2 = new Thing();
			
			// The copy follows this Thing, then gets a random heading from dice(360).
			thing2.follow(this);
			thing2.rotateTo(Zen.dice(360));
			getGame().addSprite(thing2);
		}
	}	
}
