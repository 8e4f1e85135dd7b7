/*
 * A filled rectangle centred on the shape's position and sized by a Size object; a null size draws
 * nothing.
 */
package zen.shape;

import zen.core.Zen;
import zen.math.Size;

public class  Rectangle extends Shape {
	
	private Size size;
	
	
	public Rectangle(){
		this(25, 25, null);
	}
	
	public Rectangle(int width, int height){
		this(width, height, null);
	}
	
	public Rectangle(int width, int height, String color){
		size = new Size(width, height);
		setColor(color);
	}
	
	public Rectangle(Size size, String color){
		// The given Size is kept rather than copied, so changing it resizes this rectangle.
		this.size = size;
		setColor(color);
	}
	
	public void draw(){
		if(size != null){
			if(getColor() != null)
				Zen.setColor(getColor());
			// The top-left corner is the centre minus half the size in integer division, so width
			// 25 at x 100 starts at 88 and runs for 25 pixels.
			Zen.fillRect(getX() - size.getWidth() / 2, getY() - size.getHeight() / 2, size.getWidth(), size.getHeight());		
		}
	}
	
	public void setDimensions(int width, int height){
		size.set(width, height);
	}
	
	public void setSize(Size size){
		this.size = size;
	}
	
	public Size getSize(){
		return size;
	}
	
	public int getHeight(){
		return size.getHeight();
	}
	
	public void setHeight(int height){
		size.setHeight(height);
	}
	
	public int getWidth(){
		return size.getWidth();
	}
	
	public void setWidth(int width){
		size.setWidth(width);
	}
	
}
