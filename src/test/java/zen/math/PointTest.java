/*
 * Checks Point's rounding getters, set, change and follow, its distance and angle on fractional
 * values, and the text forms of Size and Vector.
 */
package zen.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PointTest {
	
	@Test
	public void getXRoundsWhileRawXKeepsTheFraction(){
		Point p = new Point(2.6, -1.4);
		assertEquals(3, p.getX());
		assertEquals(-1, p.getY());
		assertEquals(2.6, p.rawX(), 0);
		assertEquals(-1.4, p.rawY(), 0);
	}
	
	@Test
	public void setChangeAndFollow(){
		Point p = new Point();
		p.set(1, 2);
		p.change(3, 4);
		// (1, 2) plus (3, 4) is (4, 6); plus (0.5, -0.5) it is (4.5, 5.5).
		p.change(0.5, -0.5);
		assertEquals(4.5, p.rawX(), 0);
		assertEquals(5.5, p.rawY(), 0);
		Point q = new Point(-7, 8);
		p.follow(q);
		assertEquals(-7, p.rawX(), 0);
		assertEquals(8, p.rawY(), 0);
	}
	
	@Test
	public void distanceAndAngleUseTheRawValues(){
		Point p = new Point(0.5, 0.5);
		assertEquals(5, p.distanceTo(new Point(3.5, 4.5)), 1e-9);
		// 0 along +x, a quarter turn along +y.
		assertEquals(0, p.angleTo(new Point(9.5, 0.5)), 1e-9);
		assertEquals(Math.PI / 2, p.angleTo(new Point(0.5, 9)), 1e-9);
	}
	
	@Test
	public void sizeAndVectorTextUseTheRawValues(){
		// The text uses the raw doubles, so 3 shows as 3.0.
		assertEquals("2.5 by 3.0", new Size(2.5, 3).toString());
		Vector v = new Vector();
		v.set(2, 3);
		assertEquals("<2.0, 3.0>", v.toString());
	}
	
}
