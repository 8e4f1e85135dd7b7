/*
 * Checks Line's rotations about its start point, its moves that shift both ends together, and its
 * end getters when the end is null.
 */
package zen.shape;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import zen.math.Point;

public class LineTest {
	
	@Test
	public void rotationsKeepTheLength(){
		Line l = new Line(new Point(1, 1), new Point(11, 1));
		// A length of 10 from (1, 1) turned 90 degrees about the start ends at (1, 11).
		l.degreeRotate(90);
		assertEquals(1, l.getEndX());
		assertEquals(11, l.getEndY());
		assertEquals(90, l.angle(), 1e-9);
		// A further quarter turn, given in radians, ends at (-9, 1).
		l.polarRotate(Math.PI / 2);
		assertEquals(-9, l.getEndX());
		assertEquals(1, l.getEndY());
		l.rotateTo(45);
		assertEquals(45, l.angle(), 1e-9);
		// The distance from start to end stays 10 after every rotation.
		assertEquals(10, l.distanceTo(l.end()), 1e-9);
	}
	
	@Test
	public void changeAndSetMoveBothEnds(){
		Line l = new Line(0, 0, 10, 20);
		// The end moves with the start: (10, 20) becomes (15, 22.5).
		l.changeX(5);
		l.changeY(2.5);
		assertEquals(5, l.rawX(), 0);
		assertEquals(2.5, l.rawY(), 0);
		assertEquals(15, l.rawEndX(), 0);
		assertEquals(22.5, l.rawEndY(), 0);
		// setX(0) shifts by -5, bringing the end to 10; setY(1.5) shifts by -1, bringing the end
		// to 21.5.
		l.setX(0);
		l.setY(1.5);
		assertEquals(0, l.rawX(), 0);
		assertEquals(1.5, l.rawY(), 0);
		assertEquals(10, l.rawEndX(), 0);
		assertEquals(21.5, l.rawEndY(), 0);
	}
	
	@Test
	public void endGettersGiveZeroWithoutAnEnd(){
		Line l = new Line(3, 4, 5, 6);
		l.setEnd(null);
		assertEquals(0, l.getEndX());
		assertEquals(0, l.getEndY());
		assertEquals(0, l.rawEndX(), 0);
		assertEquals(0, l.rawEndY(), 0);
	}
	
}
