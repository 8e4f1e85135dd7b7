/*
 * Checks that a Costume moves its component sprites together, keeping their layout, and that it
 * draws each of them, using a Rectangle and a Circle as the components.
 */
package zen.game;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

import zen.core.Zen;
import zen.math.Point;
import zen.shape.Circle;
import zen.shape.Rectangle;
import zen.test.Screen;

public class CostumeTest {
	
	@Test
	public void setFollowAndChangeMoveEveryComponentByTheSameOffset(){
		Rectangle left = new Rectangle();
		left.set(-10, 0);
		Circle right = new Circle(5);
		right.set(10, 0);
		// The centre shifts the components from where they stand.
		Costume costume = new Costume(0.4, 0, left, right);
		// -10 shifted by the centre's x of 0.4 gives -9.6.
		assertEquals(-9.6, left.rawX(), 1e-9);
		// set moves everything by the step from the centre: (3 - 0.4, 4 - 0) = (2.6, 4), which
		// takes left to (-7, 4).
		costume.set(3, 4);
		assertEquals(-7, left.rawX(), 1e-9);
		assertEquals(4, left.rawY(), 1e-9);
		// From centre (3, 4) to (10.5, 0.5) the step is (7.5, -3.5), which takes left to (0.5,
		// 0.5).
		costume.follow(new Point(10.5, 0.5));
		assertEquals(0.5, left.rawX(), 1e-9);
		assertEquals(0.5, left.rawY(), 1e-9);
		costume.change(1, 1);
		assertEquals(1.5, left.rawX(), 1e-9);
		// right went 10, 10.4, 13, 20.5 and then 21.5.
		assertEquals(21.5, right.rawX(), 1e-9);
		assertEquals(1.5, right.rawY(), 1e-9);
		// The centre moved with them, so set keeps the layout.
		costume.set(0, 0);
		// The centre stands at (11.5, 1.5), so the step is (-11.5, -1.5), which brings left back
		// to (-10, 0).
		assertEquals(-10, left.rawX(), 1e-9);
		assertEquals(0, left.rawY(), 1e-9);
	}
	
	@Test
	public void drawDrawsEveryComponent() throws Exception {
		Zen.create(100, 100);
		Rectangle left = new Rectangle(10, 10, "red");
		left.set(-20, 0);
		// At (50, 50) the costume places left at (30, 50) and the circle at (50, 50), the two
		// pixels probed below.
		Costume costume = new Costume(50, 50, left, new Circle(5, "blue"));
		costume.draw();
		BufferedImage shown = Screen.shown();
		assertEquals(Color.red.getRGB(), shown.getRGB(30, 50));
		assertEquals(Color.blue.getRGB(), shown.getRGB(50, 50));
	}
	
}
