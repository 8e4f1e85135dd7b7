/*
 * Groups several shapes into one shape whose position is a handle for all of them: every set or
 * change shifts the handle and each component by the same delta, and drawing draws only the
 * components, in list order.
 */
package zen.game;

import java.util.ArrayList;
import java.util.Collections;

import zen.math.Point;
import zen.shape.Shape;

public class Costume extends Shape{

	private ArrayList<Shape> components;
	
	public Costume(Shape... components){
		this(new Point(0,0), components);
	}
	
	public Costume(int x, int y, Shape... components){
		this(new Point(x, y), components);
	}
	
	public Costume(double x, double y, Shape... components){
		this(new Point(x, y), components);
	}
	
	public Costume(Point center, Shape... components){
		// The list is built before set(center), because this class's overridden set and change
		// methods iterate it.
		this.components = new ArrayList<Shape>();
		if(components != null)
			Collections.addAll(this.components, components);
		set(center);
	}

	@Override
	public void set(int x, int y) {
		// Moving by the difference shifts each component as well, so a costume at (10, 10) set to
		// (15, 10) moves every component 5 to the right.
		change(x - rawX(), y - rawY());
		setX(x);
		setY(y);
	}
	
	public void add(int x, int y){
		
	}

	@Override
	public void change(int dx, int dy) {
		super.change(dx, dy);
		for(Shape component : components)
			component.change(dx, dy);
	}
	
	@Override
	public void change(double dx, double dy) {
		super.change(dx, dy);
		for(Shape component : components)
			component.change(dx, dy);
	}
	

	@Override
	public void set(double x, double y) {
		change(x - rawX(), y - rawY());
		setX(x);
		setY(y);
	}

	@Override
	public void draw() {
		for(Shape component : components)
			component.draw();
	}

}
