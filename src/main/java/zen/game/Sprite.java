/*
 * A movable point with a heading and a drawing layer. Game links it through setGame, calls setup
 * when it is added, and calls move and draw each frame. The heading is stored in radians, and
 * move(distance) steps along it.
 */
package zen.game;

import zen.math.Point;
import zen.shape.Line;

public abstract class Sprite extends Point{

	private Game myGame;
	private int layer;
	private double direction;
	
	public Sprite(){
		layer = 1;
		direction = 0;
	}
	
	public Sprite(int x, int y){
		super(x, y);
		layer = 1;
		direction = 0;
	}
	
	public Sprite(double x, double y){
		super(x, y);
		layer = 1;
		direction = 0;
	}
	
	public abstract void setup();
	public abstract void draw();
	public abstract void move();
	
	public int getRotation(){
		return (int)Math.toDegrees(direction);
	}
	
	public void rotate(int degrees){
		// Uses the whole-degree heading, so the fractional part is lost: 10.7 degrees rotated by 5
		// becomes 15.
		direction = Math.toRadians(getRotation() + degrees);
	}
	
	public void rotate(double degrees){
		direction = Math.toRadians(Math.toDegrees(direction) + degrees);
	}
	
	public void rotateTo(int degrees){
		direction = Math.toRadians(degrees);
	}
	
	public void rotateTo(double degrees){
		direction = Math.toRadians(degrees);
	}
	
	public void rotateToward(Point p){
		Line l = new Line(this, p);
		// Line.angle gives the angle in degrees from this point to p, which is converted back to
		// radians.
		direction = Math.toRadians(l.angle());
	}
	
	public void move(int distance){
		move((double)distance);
	}
	
	public void move(double distance){
		changeX(Math.cos(direction) * distance);
		changeY(Math.sin(direction) * distance);
	}
	
	public double distanceTo(Sprite other){
		return Math.sqrt(Math.pow(rawX() - other.rawX(), 2) + Math.pow(rawY() - other.rawY(), 2));
	}
	
	public int getLayer(){
		return layer;
	}
	
	public void setLayer(int layer){
		this.layer = layer;
	}
	
	public boolean inGame(){
		if(myGame != null)
			return true;
		return false;
	}
	
	public Game getGame(){
		return myGame;
	}
	
	public void setGame(Game game){
		myGame = game;
	}
	
}
