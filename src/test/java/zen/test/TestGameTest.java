/*
 * Runs TestGame through Screen and checks its pixels, its value window, its menu item and the
 * squares drawn while Space is held.
 */
package zen.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class TestGameTest {
	
	@Test(timeout = 60000)
	public void showsValuesMenuLineAndSquaresWhileSpaceIsHeld() throws Exception {
		Screen screen = new Screen(() -> TestGame.main(null));
		assertEquals(Color.white, screen.pixel(100, 100, Color.white));
		assertEquals(Color.green, screen.pixel(50, 50, Color.green));
		assertEquals(Color.black, screen.pixel(300, 100, Color.black));
		// A regular expression: robin's x varies, so \d+ stands for it.
		String values = "foo bar baz: 5\nfoo95: 5\nrobin's x position: \\d+\nrobin's y position: 5\ndsflaADFASDFAdsafdsf: SDAfdf\n";
		assertTrue(Screen.values("Zen", values).matches(values));
		
		JMenuItem newGame = SwingUtilities.getRootPane(Screen.find("Zen", JLabel.class)).getJMenuBar().getMenu(0).getItem(0);
		assertEquals("New Game", newGame.getText());
		SwingUtilities.invokeAndWait(newGame::doClick);
		// The menu item adds "Game: new" after the values already listed.
		assertTrue(Screen.values("Zen", values + "Game: new\n").endsWith("\nGame: new\n"));
		
		screen.mouseMove(250, 250);
		screen.hold(300, KeyEvent.VK_SPACE);
		Thread.sleep(200);
		// The squares are drawn in random colours, none of them the line's or the circle's.
		BufferedImage shot = screen.robot.createScreenCapture(new Rectangle(screen.canvas.x, screen.canvas.y, 500, 500));
		int coloured = 0;
		for(int x = 0; x < 500; x++)
			for(int y = 0; y < 500; y++){
				// The mask drops alpha; a pixel counts unless it is black, white or green.
				int rgb = shot.getRGB(x, y) & 0xffffff;
				if(rgb != 0 && rgb != 0xffffff && rgb != 0x00ff00)
					coloured++;
			}
		// More than 2500 of the 250000 pixels must carry a square's colour.
		assertTrue(coloured > 2500);
	}
	
}
