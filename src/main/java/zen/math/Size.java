/*
 * A point read as dimensions, with x as width and y as height; the int getters come from getX and
 * getY, the raw ones keep the underlying value, and the default is 1 by 1.
 */
package zen.math;

public class Size extends Point{

	
	public Size(){
		super(1, 1);
	}
	
	public Size(int width, int height){
		super(width, height);
	}
	
	public Size(double width, double height){
		super(width, height);
	}
	
	public void setWidth(int width){
		setX(width);
	}
	
	public void setWidth(double width){
		setX(width);
	}
	
	public int getWidth(){
		return getX();
	}
	
	public double rawWidth(){
		return rawX();
	}
	
	public void setHeight(int height){
		setY(height);
	}
	
	public void setHeight(double height){
		setY(height);
	}
	
	public int getHeight(){
		return getY();
	}
	
	public double rawHeight(){
		return rawY();
	}
	
	@Override
	public String toString(){
		return rawX() + " by " + rawY();
	}
	
}
