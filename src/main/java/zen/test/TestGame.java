/*
 * A test game that registers two Game menu items and calls Zen.connect before running. It adds one
 * TestSprite player at (50, 50). Each loop writes sample labelled values and draws a white line
 * from (40, 40) to (150, 150).
 */
package zen.test;

import zen.core.Zen;
import zen.game.Game;
import zen.math.Point;
import zen.shape.Line;

public class TestGame extends Game{

	public static void main(String[] args) {
		Zen.menu("Game", "New Game", "new");
		Zen.menu("Game", "Save Game", "save");
		
		Zen.connect();
		
		TestGame g = new TestGame();
		g.run();
	}
	
	TestSprite player;
	
	@Override
	public void loop() {
		Zen.write("foo bar baz", 5);
		Zen.write("foo95", 5);
		
		// The x value is a fresh dice roll on every loop.
		Zen.write("robin's x position", Zen.dice(50));
		Zen.write("robin's y position", 5);
		Zen.write("dsflaADFASDFAdsafdsf", "SDAfdf");
		
		
		Line l = new Line(new Point(40, 40), new Point(150, 150), 5);
		l.setColor("white");
		l.draw();
	}

	@Override
	public void setup() {
		player = new TestSprite();
		player.set(50, 50);
		addSprite(player);
	}
	
}
