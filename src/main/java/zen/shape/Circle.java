/*
 * Fills a circle on the Zen canvas, centred on the shape's rounded position, in the shape's own
 * colour when it has one and otherwise in Zen's current colour.
 */
package zen.shape;

import zen.core.Zen;

/**
 * Positioned by its centre, like Rectangle.
 */
public class Circle extends Shape {
	
	private int radius;
	
	public Circle(int radius){
		this(radius, null);
	}
	
	public Circle(int radius, String color){
		this.radius = radius;
		setColor(color);
	}
	
	public void draw(){
		if(getColor() != null)
			Zen.setColor(getColor());
		// The oval's bounding box starts one radius up and left: radius 10 at (70, 70) fills
		// within 60 to 80 on both axes. A set colour stays as Zen's current colour afterward.
		Zen.fillOval(getX() - radius, getY() - radius, radius * 2, radius * 2);
	}
	
}
