/*
 * Keeps all drawing and input state in static fields shared by one program. create builds the two
 * images, the pen and the window; the drawing calls paint into canvas through pen, and buffer
 * copies canvas into shown, the image the window displays. Listeners on the label run on the Swing
 * event thread and record the mouse position and the held keys, which the program thread polls.
 * write stores values in first-written order and, once connect has opened the text window,
 * rewrites that window's whole text. The drawing calls and setBackground need create to have run
 * first.
 */
package zen.core;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;

import zen.math.Point;

/**
 * One window whose canvas is an off-screen image. The drawing calls paint into the canvas, and
 * buffer() copies it to the screen. A second window, opened by connect(), shows the values given
 * to write().
 */
public class Zen {
	
	/**
	 * Read by create and by connect(), so it must be set before them to name those windows.
	 */
	private static String windowName = "Zen";
	private static JMenuBar menuBar;
	/**
	 * The program draws on canvas, while shown is what the label displays and changes only in
	 * buffer, so the window never shows a frame half drawn.
	 */
	private static BufferedImage canvas, shown;
	private static JLabel view;
	/**
	 * The Graphics of canvas; it is null until create, so a drawing call before create throws
	 * NullPointerException.
	 */
	private static Graphics2D pen;
	/**
	 * Kept apart from pen so that setColor before create still takes effect, and so that
	 * setBackground can restore the colour.
	 */
	private static Color color = Color.white;
	/**
	 * Written on the event thread and read on the program thread, hence volatile.
	 */
	private static volatile int mouseX, mouseY;
	/**
	 * Lowercased key texts of every key now held, so several keys can be down at once; the set is
	 * concurrent because the event thread and the program thread both use it.
	 */
	private static Set<String> keys = ConcurrentHashMap.newKeySet();
	/**
	 * Insertion order is kept, and putting an existing key again leaves it in its first place.
	 */
	private static Map<String, Object> values = new LinkedHashMap<String, Object>();
	private static JTextArea valueText;
	private static Random random = new Random();
	
	public static void setWindowName(String name){
		windowName = name;
	}
	
	public static void create(int width, int height){
		// An RGB image starts black.
		canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		shown = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		pen = canvas.createGraphics();
		pen.setColor(color);
		// The icon wraps shown itself, so buffer changes the display by copying into shown's
		// raster and repainting, with no new icon.
		view = new JLabel(new ImageIcon(shown));
		view.addMouseMotionListener(new MouseAdapter(){
			public void mouseMoved(MouseEvent e){
				mouseX = e.getX();
				mouseY = e.getY();
			}
			
			public void mouseDragged(MouseEvent e){
				// While a button is held, motion arrives as mouseDragged rather than mouseMoved,
				// so delegating keeps the position tracked.
				mouseMoved(e);
			}
		});
		view.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				// Lowercasing lets isKeyPressed ignore case: VK_A gives the text "A", which is
				// stored as "a".
				keys.add(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase());
			}
			
			public void keyReleased(KeyEvent e){
				keys.remove(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase());
			}
		});
		// Key events reach only the focused component, so the label must be focusable and ask for
		// focus once it shows, or the keys set stays empty.
		view.setFocusable(true);
		JFrame frame = new JFrame(windowName);
		// The bar attached is whatever menu() has built so far; if none exists yet, a bar made by
		// a later menu() call is never attached to this window.
		frame.setJMenuBar(menuBar);
		frame.add(view);
		frame.setResizable(false);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
		view.requestFocusInWindow();
	}
	
	public static void setColor(String name){
		// An unknown name leaves the current colour as it was.
		Color c = named(name);
		if(c != null)
			setColor(c);
	}
	
	public static void setColor(int r, int g, int b){
		setColor(new Color(r, g, b));
	}
	
	private static void setColor(Color c){
		color = c;
		// Before create there is no pen; create applies the stored colour to the pen when it makes
		// it.
		if(pen != null)
			pen.setColor(c);
	}
	
	/**
	 * Fills the whole canvas with the named colour. The drawing colour stays.
	 */
	public static void setBackground(String name){
		Color c = named(name);
		if(c != null){
			// The pen changes to the background colour only for the fill and goes back to color
			// after it.
			pen.setColor(c);
			pen.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
			pen.setColor(color);
		}
	}
	
	// A colour by its field name in java.awt.Color, such as "red"; null for an unknown name.
	private static Color named(String name){
		try{
			// getField finds the public static Color fields, so both "red" and "RED" work; an
			// unknown name, a null name or any other failure lands in the catch and gives null.
			return (Color) Color.class.getField(name).get(null);
		}catch(Exception e){
			return null;
		}
	}
	
	public static void fillRect(int x, int y, int width, int height){
		pen.fillRect(x, y, width, height);
	}
	
	public static void drawLine(int x1, int y1, int x2, int y2){
		pen.drawLine(x1, y1, x2, y2);
	}
	
	public static void fillPolygon(int[] xs, int[] ys){
		pen.fillPolygon(xs, ys, xs.length);
	}
	
	public static void fillOval(int x, int y, int width, int height){
		pen.fillOval(x, y, width, height);
	}
	
	/**
	 * Shows what has been drawn, then sleeps for the given milliseconds.
	 */
	public static void buffer(int ms){
		// Copies the pixel data, so later drawing on canvas does not touch the displayed image
		// until the next buffer.
		canvas.copyData(shown.getRaster());
		view.repaint();
		try{
			// The sleep paces the caller's frame loop; on interrupt the flag is set again so the
			// caller can still see it.
			Thread.sleep(ms);
		}catch(InterruptedException e){
			Thread.currentThread().interrupt();
		}
	}
	
	public static Point getMouse(){
		return new Point(mouseX, mouseY);
	}
	
	/**
	 * Names are as KeyEvent.getKeyText gives them, case ignored: "left", "space", "a".
	 */
	public static boolean isKeyPressed(String name){
		return keys.contains(name.toLowerCase());
	}
	
	/**
	 * Both ends are included.
	 */
	public static int getRandomNumber(int min, int max){
		// For min -2 and max 2 the bound is 5, so nextInt gives 0 to 4 and the result is -2 to 2;
		// when max is below min the bound is zero or less and nextInt throws
		// IllegalArgumentException.
		return min + random.nextInt(max - min + 1);
	}
	
	public static int dice(int sides){
		// dice(6) is getRandomNumber(1, 6), so it gives 1 to 6.
		return getRandomNumber(1, sides);
	}
	
	/**
	 * Adds an item to the window's menu bar. Choosing it writes its command under the menu's name.
	 */
	public static void menu(String menu, String item, String command){
		if(menuBar == null)
			menuBar = new JMenuBar();
		JMenu m = null;
		// Reuses a menu that has the same title, so items added under one name share one menu.
		for(int i = 0; i < menuBar.getMenuCount(); i++)
			if(menuBar.getMenu(i).getText().equals(menu))
				m = menuBar.getMenu(i);
		if(m == null)
			m = menuBar.add(new JMenu(menu));
		JMenuItem choice = m.add(item);
		// The listener runs on the event thread, and write's lock keeps it apart from the
		// program's own writes.
		choice.addActionListener(e -> write(menu, command));
	}
	
	public static void connect(){
		connect(windowName);
	}
	
	/**
	 * Opens the value window. It takes no keyboard focus, which stays with the canvas.
	 */
	public static void connect(String name){
		valueText = new JTextArea();
		valueText.setEditable(false);
		JFrame window = new JFrame(name);
		window.add(valueText);
		window.setSize(300, 200);
		window.setFocusableWindowState(false);
		window.setVisible(true);
	}
	
	/**
	 * Keeps the key's latest value. The value window lists them as "key: value", in the order
	 * first written.
	 */
	public static synchronized void write(String key, Object value){
		// Writing b, then a, then b again lists b first, holding its latest value.
		values.put(key, value);
		if(valueText != null){
			// The whole text is rebuilt on each write, and only once connect has made valueText.
			StringBuilder text = new StringBuilder();
			for(Map.Entry<String, Object> entry : values.entrySet())
				text.append(entry.getKey() + ": " + entry.getValue() + "\n");
			valueText.setText(text.toString());
		}
	}
	
}
