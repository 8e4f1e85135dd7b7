/*
 * Base for drawable points that records whether a position was ever given: only the no-argument
 * constructor leaves it unset, and any set call marks it.
 */
package zen.shape;

import zen.core.Zen;
import zen.math.Point;

public abstract class Shape extends Point{
	
	private String color;
	private boolean positioned;

	public Shape(){
		super(0, 0);
		positioned = false;
	}
	
	public Shape(int x, int y){
		super(x, y);
		positioned = true;
	}
	
	public Shape(double x, double y){
		super(x, y);
		positioned = true;
	}
	
	public void set(int x, int y){
		positioned = true;
		super.set(x, y);
	}
	
	public void set(double x, double y){
		positioned = true;
		super.set(x, y);
	}
	
	public void set(Point p){
		positioned = true;
		super.set(p);
	}
	
	public abstract void draw();
	
	public void setColor(String color){
		// A non-null colour also becomes the current drawing colour at once; null is stored, so
		// draw keeps whatever colour is current.
		if(color != null)
			Zen.setColor(color);
		this.color = color;
	}
	
	public String getColor(){
		return color;
	}
	
	public boolean isPositioned(){
		return positioned;
	}
	
}
