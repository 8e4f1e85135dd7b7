/*
 * A sprite that never moves, placed at a random spot and drawn as a 50-by-50 square.
 */
package zen.test;

import zen.core.Zen;
import zen.game.Sprite;

public class AnotherSprite extends Sprite{
	@Override
	public void setup() {
		set(Zen.getRandomNumber(0, 500), Zen.getRandomNumber(0, 500));
	}

	@Override
	public void move() {
		
	}

	@Override
	public void draw() {
		// The color is picked anew on every draw call.
		Zen.setColor(Zen.getRandomNumber(0, 255), Zen.getRandomNumber(0, 255), Zen.getRandomNumber(0, 255));
		Zen.fillRect(getX(), getY(), 50, 50);
	}

}
