/*
 * Checks that a sprite steps along its heading in degrees, that rotate with an int and with a
 * double give different headings, and rotateToward and distanceTo.
 */
package zen.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import zen.math.Point;
import zen.test.Thing;

public class SpriteTest {
	
	@Test
	public void moveStepsAlongTheHeading(){
		Thing thing = new Thing();
		// At 0 degrees only x changes.
		thing.move(10);
		assertEquals(10, thing.rawX(), 0);
		assertEquals(0, thing.rawY(), 0);
		thing.rotateTo(90);
		// At 90 degrees the step goes along +y, so only y changes, by 5.
		thing.move(5);
		assertEquals(10, thing.rawX(), 1e-9);
		assertEquals(5, thing.rawY(), 1e-9);
	}
	
	@Test
	public void rotateByAnIntDropsTheFractionWhileADoubleKeepsIt(){
		Thing whole = new Thing(), fraction = new Thing();
		whole.rotateTo(45.9);
		whole.rotate(10);
		whole.move(100);
		fraction.rotateTo(45.9);
		fraction.rotate(10.0);
		fraction.move(100);
		// The int rotate leaves the heading at 55 and the double rotate leaves it at 55.9, so each
		// x is 100 times the cosine of that heading.
		assertEquals(Math.cos(Math.toRadians(55)) * 100, whole.rawX(), 1e-9);
		assertEquals(Math.cos(Math.toRadians(55.9)) * 100, fraction.rawX(), 1e-9);
	}
	
	@Test
	public void rotateTowardAPointAndDistanceToASprite(){
		Thing thing = new Thing(), other = new Thing();
		thing.set(1, 1);
		// (1, 9) lies straight along +y from (1, 1), which gives 90.
		thing.rotateToward(new Point(1, 9));
		assertEquals(90, thing.getRotation());
		other.set(4, 5);
		// From (1, 1) to (4, 5) the differences are 3 and 4, so the distance is 5.
		assertEquals(5, thing.distanceTo(other), 1e-9);
	}
	
}
