/*
 * Checks SpriteList's closest and farthest queries with their tie and empty cases, and its filters
 * by distance range and by rectangle, on Things placed with set.
 */
package zen.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import zen.shape.Rectangle;
import zen.test.Thing;

public class SpriteListTest {
	
	private static Thing at(int x, int y){
		Thing thing = new Thing();
		thing.set(x, y);
		return thing;
	}
	
	@Test
	public void closestToGivesTheLaterOfATieAndNullWhenEmpty(){
		Thing first = at(0, 10), later = at(10, 0);
		// first and later are both 10 from the origin and later is chosen; (30, 30) is about 42
		// away.
		assertSame(later, new SpriteList(first, later, at(30, 30)).closestTo(0, 0));
		assertNull(new SpriteList().closestTo(0, 0));
	}
	
	@Test
	public void farthestFromStillChoosesASpriteAtDistanceZero(){
		Thing here = at(5, 5);
		// A single sprite is still chosen even at distance 0.
		assertSame(here, new SpriteList(here).farthestFrom(5, 5));
		Thing far = at(9, 9);
		// far is √32 away and here is 0 away.
		assertSame(far, new SpriteList(far, here).farthestFrom(5, 5));
	}
	
	@Test
	public void withinARangeMeasuresFromTheOrigin(){
		Thing near = at(3, 4), far = at(30, 40);
		SpriteList list = new SpriteList(near, far);
		// near is 5 from (0, 0) and far is 50: within(10) keeps only near, and within(40, 60)
		// keeps only far.
		assertEquals(Arrays.asList(near), list.within(10).getList());
		assertEquals(Arrays.asList(far), list.within(40, 60).getList());
	}
	
	@Test
	public void withinARectangleIsStrictOnIntegerHalves(){
		Rectangle r = new Rectangle(5, 7);
		r.set(10, 10);
		// The halves are 2 and 3.
		Thing inside = at(11, 12);
		// r at (10, 10) keeps points with |dx| < 2 and |dy| < 3: (11, 12) passes, (12, 10) fails
		// with dx = 2 and (10, 13) fails with dy = 3.
		SpriteList within = new SpriteList(inside, at(12, 10), at(10, 13)).within(r);
		assertEquals(1, within.size());
		assertSame(inside, within.getList().get(0));
		assertTrue(within.notEmpty());
		// (8, 10) has dx = -2, which fails the strict test.
		assertTrue(new SpriteList(at(8, 10)).within(r).empty());
	}
	
}
