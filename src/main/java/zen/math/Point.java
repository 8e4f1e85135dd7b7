/*
 * Stores a position as two doubles and offers int and double forms of each setter and mover, while
 * the int reads are rounded. The compound methods set(Point), change and follow go through the
 * single-axis or two-argument methods, so subclasses that override those see every move.
 * distanceTo and angleTo read the other point's fields directly.
 */
package zen.math;

/**
 * A position held as two doubles. getX and getY round to the nearest int; rawX and rawY do not.
 */
public class Point {
	
	/**
	 * Both start at 0 under the empty constructor.
	 */
	private double x, y;
	
	public Point(){
	}
	
	public Point(int x, int y){
		this.x = x;
		this.y = y;
	}
	
	public Point(double x, double y){
		this.x = x;
		this.y = y;
	}
	
	public int getX(){
		// Math.round rounds halves upward: 2.6 gives 3, -1.4 gives -1 and -1.5 gives -1.
		return (int) Math.round(x);
	}
	
	public int getY(){
		return (int) Math.round(y);
	}
	
	public double rawX(){
		return x;
	}
	
	public double rawY(){
		return y;
	}
	
	// The setters assign the fields directly; Line overrides setX and setY, and Costume.set calls
	// them back.
	public void setX(int x){
		this.x = x;
	}
	
	public void setX(double x){
		this.x = x;
	}
	
	public void setY(int y){
		this.y = y;
	}
	
	public void setY(double y){
		this.y = y;
	}
	
	public void set(int x, int y){
		this.x = x;
		this.y = y;
	}
	
	public void set(double x, double y){
		this.x = x;
		this.y = y;
	}
	
	public void set(Point p){
		// Goes through set(double, double), so the Shape and Costume overrides take part.
		set(p.rawX(), p.rawY());
	}
	
	public void changeX(int amount){
		x += amount;
	}
	
	public void changeX(double amount){
		x += amount;
	}
	
	public void changeY(int amount){
		y += amount;
	}
	
	public void changeY(double amount){
		y += amount;
	}
	
	public void change(int dx, int dy){
		// Through changeX and changeY, so a Line moves both ends.
		changeX(dx);
		changeY(dy);
	}
	
	public void change(double dx, double dy){
		changeX(dx);
		changeY(dy);
	}
	
	public double distanceTo(Point p){
		// From (0.5, 0.5) to (3.5, 4.5) the differences are 3 and 4, so the result is 5.
		return Math.hypot(p.x - x, p.y - y);
	}
	
	/**
	 * Direction to p in radians: 0 along +x, and a quarter turn along +y.
	 */
	public double angleTo(Point p){
		// atan2 gives -π to π; because y grows downward on the canvas, a quarter turn points down
		// the screen.
		return Math.atan2(p.y - y, p.x - x);
	}
	
	public void follow(Point p){
		set(p);
	}
	
}
