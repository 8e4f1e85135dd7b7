/*
 * Exercises Zen's random numbers, key tracking, value window and menu against real windows. The
 * setup registers both menu items before create so the bar is attached, then starts create on a
 * daemon thread through Screen, which also supplies a Robot, and opens the value window titled
 * values. All tests share these windows and Zen's static state.
 */
package zen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import zen.test.Screen;

public class ZenTest {
	
	private static Screen screen;
	
	@BeforeClass
	public static void openWindows() throws Exception {
		Zen.menu("File", "Open", "open");
		Zen.menu("File", "Close", "close");
		screen = new Screen(() -> Zen.create(100, 100));
		Zen.connect("values");
	}
	
	@Test
	public void randomNumbersReachBothEndsAndNoFurther(){
		Set<Integer> numbers = new HashSet<Integer>(), dice = new HashSet<Integer>();
		// A thousand draws make a missed value very unlikely, and any value out of range would
		// show up in the set.
		for(int i = 0; i < 1000; i++){
			numbers.add(Zen.getRandomNumber(-2, 2));
			dice.add(Zen.dice(6));
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(-2, -1, 0, 1, 2)), numbers);
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3, 4, 5, 6)), dice);
	}
	
	@Test(timeout = 60000)
	public void aHeldKeyIsPressedByItsName() throws Exception {
		screen.robot.keyPress(KeyEvent.VK_A);
		// Key events arrive on the event thread, so the test polls for up to 5 seconds (100 × 50
		// ms) instead of checking at once.
		for(int i = 0; i < 100 && !Zen.isKeyPressed("a"); i++)
			Thread.sleep(50);
		// Asking with an upper-case name checks that case is ignored.
		assertTrue(Zen.isKeyPressed("A"));
		assertFalse(Zen.isKeyPressed("b"));
		screen.robot.keyRelease(KeyEvent.VK_A);
		for(int i = 0; i < 100 && Zen.isKeyPressed("a"); i++)
			Thread.sleep(50);
		assertFalse(Zen.isKeyPressed("a"));
	}
	
	@Test(timeout = 60000)
	public void valuesInTheOrderFirstWrittenAndMenuCommands() throws Exception {
		Zen.write("b", 1);
		Zen.write("a", true);
		// Writing b again keeps b in its first place, so the text starts with b, which now holds
		// "three".
		Zen.write("b", "three");
		String values = "b: three\na: true\n";
		assertEquals(values, Screen.values("values", values));
		
		// Both items share the one menu; choosing one writes its command under the menu's name.
		JMenuBar bar = SwingUtilities.getRootPane(Screen.find("Zen", JLabel.class)).getJMenuBar();
		assertEquals(1, bar.getMenuCount());
		// doClick runs on the event thread; item 1 is Close, so "File: close" is added last.
		SwingUtilities.invokeAndWait(bar.getMenu(0).getItem(1)::doClick);
		assertEquals(values + "File: close\n", Screen.values("values", values + "File: close\n"));
	}
	
}
