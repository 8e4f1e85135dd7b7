/*
 * Runs Catapult through Screen and checks it by pixels and its sprite list: white near the
 * bottom-left, red under the mouse, one Thing chasing the mouse while the other stays, and Space
 * adding more Things.
 */
package zen.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;

import org.junit.Test;

import zen.game.Sprite;
import zen.game.SpriteList;

public class CatapultTest {
	
	@Test(timeout = 60000)
	public void theNearestThingChasesTheMouseAndSpaceSpawnsCopies() throws Exception {
		Catapult game = new Catapult();
		Screen screen = new Screen(game::run);
		assertEquals(Color.white, screen.pixel(10, 490, Color.white));
		screen.mouseMove(100, 100);
		// pixel polls for up to 5 seconds until the red appears under the mouse.
		assertEquals(Color.red, screen.pixel(100, 100, Color.red));
		// One second gives the chaser frames to move toward the mouse.
		Thread.sleep(1000);
		
		// The Thing from (350,350) stepped toward the mouse; the one at (400,400) stayed.
		SpriteList things = game.getSprites(Thing.class);
		assertEquals(2, things.size());
		assertEquals(400, things.farthestFrom(100, 100).getX());
		Sprite chaser = things.closestTo(100, 100);
		assertTrue(chaser.getX() < 300 && chaser.getY() < 300);
		assertEquals(Color.black, screen.pixel(400, 400, Color.black));
		
		// Space is held for 200 ms, then 200 ms more lets the frames add the copies.
		screen.hold(200, KeyEvent.VK_SPACE);
		Thread.sleep(200);
		assertTrue(game.getSprites(Thing.class).size() > 2);
	}
	
}
