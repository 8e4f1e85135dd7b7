/*
 * Runs TestMotion and checks the blue circle and the values it writes, before and while the arrow
 * keys are held.
 */
package zen.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class TestMotionTest {
	
	@Test(timeout = 60000)
	public void arrowKeysMoveTheCircleAndItsValues() throws Exception {
		Screen screen = new Screen(() -> TestMotion.main(null));
		screen.mouseMove(250, 250);
		assertEquals(Color.blue, screen.pixel(10, 10, Color.blue));
		String start = "foo: bar\ncIRcle's x: 0\ncircle's y: 0\nrawr: false\n";
		// TestMotion's value window is titled foo.
		assertEquals(start, Screen.values("foo", start));
		
		// Two keys held together move the circle along both axes.
		screen.hold(600, KeyEvent.VK_RIGHT, KeyEvent.VK_DOWN);
		Thread.sleep(200);
		String moved = "foo: bar\ncIRcle's x: (\\d+)\ncircle's y: (\\d+)\nrawr: false\n";
		// The groups capture the circle's x and y after the move.
		Matcher m = Pattern.compile(moved).matcher(Screen.values("foo", moved));
		assertTrue(m.matches());
		int x = Integer.parseInt(m.group(1)), y = Integer.parseInt(m.group(2));
		assertTrue(x > 50 && y > 50);
		assertEquals(Color.blue, screen.pixel(x, y, Color.blue));
		// A point 55 to the left of the circle's position shows the white background.
		assertEquals(Color.white, screen.pixel(x - 55, y, Color.white));
	}
	
}
