/*
 * The constructor measures where the canvas sits on the screen so that robot moves and pixel reads
 * can use canvas coordinates, while the static readers find windows by title and poll. find has no
 * time limit of its own, so only a test's timeout bounds a wait for a window that never shows.
 */
package zen.test;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.text.AbstractDocument;

import zen.core.Zen;

/**
 * Starts a program on a daemon thread and reads its windows as a player sees them. The canvas is a
 * JLabel and the value window a JTextArea; both windows may carry the same title. What the program
 * draws or writes takes a few frames, so the readers wait up to five seconds for what they expect.
 */
public class Screen {
	
	public final Robot robot = new Robot();
	/**
	 * The screen position of the canvas label's top-left corner.
	 */
	public final Point canvas;
	
	public Screen(Runnable program) throws Exception {
		Thread thread = new Thread(program);
		thread.setDaemon(true);
		thread.start();
		// Where a mouse move lands on the canvas places it on the screen. The window's own idea of its
		// place can be off where no window manager runs. Zen centres the window on the screen.
		AtomicReference<Point> landed = new AtomicReference<Point>();
		// find waits until the program has shown its window, so the listener goes on the live
		// label.
		find("Zen", JLabel.class).addMouseMotionListener(new MouseAdapter(){
			public void mouseMoved(MouseEvent e){
				landed.set(e.getPoint());
			}
		});
		Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
		while(landed.get() == null){
			// Two moves per pass make a motion event fire even when the pointer already sits at
			// the centre.
			robot.mouseMove(size.width / 2 + 1, size.height / 2);
			robot.mouseMove(size.width / 2, size.height / 2);
			Thread.sleep(200);
		}
		// With the screen centre at (960, 540) and the event at (250, 250) on the label, the
		// canvas starts at (710, 290).
		canvas = new Point(size.width / 2 - landed.get().x, size.height / 2 - landed.get().y);
	}
	
	// Waits for a shown window with this title that holds a component of this type.
	public static <T extends Component> T find(String title, Class<T> type) throws InterruptedException {
		while(true){
			for(Frame frame : Frame.getFrames())
				if(frame.isShowing() && title.equals(frame.getTitle())){
					// Uses the first component of the content pane, which is where Zen's frames
					// put their only component.
					Component content = ((JFrame) frame).getContentPane().getComponent(0);
					if(type.isInstance(content))
						return type.cast(content);
				}
			Thread.sleep(50);
		}
	}
	
	// The colour at (x, y) on the canvas, once it is the expected one or five seconds have passed.
	public Color pixel(int x, int y, Color expected) throws InterruptedException {
		Color seen = robot.getPixelColor(canvas.x + x, canvas.y + y);
		// Up to 100 tries 50 ms apart, which is the five seconds.
		for(int i = 0; i < 100 && !seen.equals(expected); i++){
			Thread.sleep(50);
			seen = robot.getPixelColor(canvas.x + x, canvas.y + y);
		}
		return seen;
	}
	
	// The canvas as buffer() shows it.
	public static BufferedImage shown() throws InterruptedException {
		Zen.buffer(0);
		// The icon's image is Zen's shown, so this is what buffer just copied.
		return (BufferedImage) ((ImageIcon) find("Zen", JLabel.class).getIcon()).getImage();
	}
	
	// The value window's text, read under its lock, as the program writes from its own thread.
	public static String values(String title, String expected) throws Exception {
		AbstractDocument values = (AbstractDocument) find(title, JTextArea.class).getDocument();
		String text = "";
		// expected is a regular expression; text starts empty, so the first read happens unless
		// expected matches the empty string.
		for(int i = 0; i < 100 && !text.matches(expected); i++){
			Thread.sleep(50);
			// Zen.write sets the text from the program thread, so the read holds the document's
			// lock.
			values.readLock();
			text = values.getText(0, values.getLength());
			values.readUnlock();
		}
		return text;
	}
	
	public void mouseMove(int x, int y){
		robot.mouseMove(canvas.x + x, canvas.y + y);
	}
	
	public void hold(int ms, int... keys) throws InterruptedException {
		// All the keys are pressed together and released in the same order after ms.
		for(int key : keys)
			robot.keyPress(key);
		Thread.sleep(ms);
		for(int key : keys)
			robot.keyRelease(key);
	}
	
}
