/*
 * Tests Game's sprite bookkeeping without a window and its run loop with one. game() gives a Game
 * whose setup and loop do nothing, and Thing serves as a plain sprite. The first two tests inspect
 * the list after addSprite, removeSprite and clearSprites; the third runs a Game through Screen
 * and records the order of the setup, loop, move and draw calls across three frames.
 */
package zen.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import zen.test.Screen;
import zen.test.Thing;

public class GameTest {
	
	private static Game game(){
		return new Game(){
			public void setup(){}
			public void loop(){}
		};
	}
	
	private static Thing onLayer(int layer){
		Thing thing = new Thing();
		thing.setLayer(layer);
		return thing;
	}
	
	@Test
	public void addSpriteKeepsLayersAscendingAndEqualLayersInOrder(){
		Game game = game();
		Thing a = onLayer(2), b = onLayer(1), c = onLayer(2), d = onLayer(1), e = onLayer(0);
		for(Thing thing : new Thing[]{a, b, c, d, e})
			game.addSprite(thing);
		// The list is sorted by layer ascending, with equal layers in the order added: e (0), then
		// b and d (1), then a and c (2).
		assertEquals(Arrays.asList(e, b, d, a, c), game.getSprites(Thing.class).getList());
		Thing placed = new Thing();
		game.addSprite(placed, 7, 8);
		assertEquals(7, placed.getX());
		assertEquals(8, placed.getY());
		assertSame(game, placed.getGame());
	}
	
	@Test
	public void removeAndClearSpritesAndMatchTheExactClass(){
		Game game = game();
		Thing thing = new Thing();
		// The anonymous subclass has its own class, so getSprites(Thing.class) counts only thing.
		Thing special = new Thing(){};
		game.addSprite(thing);
		game.addSprite(special);
		assertEquals(1, game.getSprites(Thing.class).size());
		assertSame(thing, game.removeSprite(thing));
		// A second removal finds nothing and gives null.
		assertNull(game.removeSprite(thing));
		assertFalse(game.hasSprite(Thing.class));
		// hasSprite also matches the exact class, so special is found only by its own class.
		assertTrue(game.hasSprite(special.getClass()));
		game.clearSprites();
		assertFalse(game.hasSprite(special.getClass()));
	}
	
	@Test(timeout = 60000)
	public void runOpensTheWindowCallsSetupOnceThenLoopsMovesAndDrawsEachFrame() throws Exception {
		List<String> calls = Collections.synchronizedList(new ArrayList<String>());
		Thing child = new Thing(){
			public void setup(){
				calls.add("child setup");
			}
			
			public void move(){
				calls.add("child move");
			}
			
			public void draw(){
				calls.add("child draw");
			}
		};
		Thing parent = new Thing(){
			public void move(){
				calls.add("move");
				// Added during the pass, the child is set up once and waits for the next frame. The
				// parent's removal of itself leaves the rest of its pass alone.
				if(child.getGame() == null)
					getGame().addSprite(child);
				else
					getGame().removeSprite(this);
			}
			
			public void draw(){
				calls.add("draw");
			}
		};
		Game game = new Game(){
			public void setup(){
				calls.add("setup");
				addSprite(parent);
			}
			
			public void loop(){
				calls.add("loop");
			}
		};
		new Screen(game::run);
		// The first 14 calls cover three frames and the next loop. Frame one: loop, then parent
		// move adds child (child setup runs at once), then parent draw. Frame two: loop, parent
		// moves and removes itself yet still draws, then child moves and draws. Frame three: loop,
		// child move, child draw.
		while(calls.size() < 14)
			Thread.sleep(20);
		// A synchronizedList must be held under its own lock while a view is read, since the game
		// thread may still be adding calls.
		synchronized(calls){
			assertEquals(Arrays.asList("setup", "loop", "move", "child setup", "draw", "loop", "move", "draw", "child move", "child draw", "loop", "child move", "child draw", "loop"), calls.subList(0, 14));
		}
	}
	
}
