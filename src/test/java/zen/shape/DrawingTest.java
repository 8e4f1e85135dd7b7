/*
 * Draws lines, rectangles and circles on a 100 by 100 Zen canvas and counts the pixels of a colour
 * inside boxes of the shown image. Every test clears with setBackground first, because all of them
 * share the one canvas opened in openCanvas.
 */
package zen.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.BeforeClass;
import org.junit.Test;

import zen.core.Zen;
import zen.test.Screen;

public class DrawingTest {
	
	@BeforeClass
	public static void openCanvas(){
		Zen.create(100, 100);
	}
	
	// How many pixels of the colour the canvas shows in the box.
	static int count(Color color, int x, int y, int width, int height) throws InterruptedException {
		// Screen.shown calls buffer(0), so the count sees what was just drawn.
		BufferedImage shown = Screen.shown();
		int n = 0;
		// The box covers x to x + width - 1 and y to y + height - 1.
		for(int i = x; i < x + width; i++)
			for(int j = y; j < y + height; j++)
				if(shown.getRGB(i, j) == color.getRGB())
					n++;
		return n;
	}
	
	@Test
	public void aLineByItsThickness() throws Exception {
		Zen.setBackground("black");
		new Line(10, 10, 50, 10, "white").draw();
		new Line(10, 30, 50, 30, 4, "white").draw();
		new Line(70, 10, 70, 50, 4, "white").draw();
		new Line(10, 60, 50, 60, 0, "white").draw();
		// 1 is a plain line, above 1 a filled quad, widened sideways when vertical, 0 nothing.
		assertEquals(41, count(Color.white, 0, 0, 60, 20));
		assertEquals(160, count(Color.white, 0, 20, 60, 20));
		assertEquals(160, count(Color.white, 60, 0, 40, 60));
		assertEquals(0, count(Color.white, 0, 55, 100, 45));
	}
	
	@Test
	public void rectanglesAndCirclesAreCentredOnTheirPosition() throws Exception {
		Zen.setBackground("black");
		Rectangle r = new Rectangle();
		r.setColor("red");
		r.set(30, 30);
		r.draw();
		Circle c = new Circle(10, "blue");
		c.set(70, 70);
		c.draw();
		// The 25x25 default spans 12 left and up of its centre, and 13 right and down.
		assertEquals(625, count(Color.red, 0, 0, 100, 100));
		// 625 = 25 × 25, all of it in the box from 18 to 42 on each axis, that is 30 - 12 to 30 +
		// 12.
		assertEquals(625, count(Color.red, 18, 18, 25, 25));
		int blue = count(Color.blue, 0, 0, 100, 100);
		// Every blue pixel lies within 60 to 79, the row at y = 70 is fully blue, and the column
		// at x = 70 may lose a pixel at each end.
		assertEquals(blue, count(Color.blue, 60, 60, 20, 20));
		assertEquals(20, count(Color.blue, 60, 70, 20, 1));
		assertTrue(count(Color.blue, 70, 60, 1, 20) >= 18);
	}
	
	@Test
	public void aShapeDrawsInItsColourOrElseInTheCurrentOne() throws Exception {
		Zen.setBackground("black");
		Zen.setColor("green");
		Rectangle plain = new Rectangle(10, 10);
		plain.set(20, 80);
		plain.draw();
		Rectangle red = new Rectangle(10, 10, "red");
		red.set(50, 80);
		red.draw();
		// 10 by 10 centred at (20, 80) covers 15 to 24 and 75 to 84.
		assertEquals(100, count(Color.green, 15, 75, 10, 10));
		assertEquals(100, count(Color.red, 45, 75, 10, 10));
	}
	
}
