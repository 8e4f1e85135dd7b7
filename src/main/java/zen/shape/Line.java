/*
 * A straight segment from the shape's own position to a separate end point. Every position change
 * of the start goes through changeX and changeY, which move the end by the same amount, so the
 * segment moves without changing shape. Rotation keeps the start and the length fixed and moves
 * only the end. Drawing uses a one-pixel line for thickness 1, a filled quadrilateral for greater
 * thickness, and nothing for zero or less.
 */
package zen.shape;

import zen.core.Zen;
import zen.math.Point;

public class Line extends Shape{

	private Point end;
	private int thickness;
	
	public Line(Point start, Point end){
		this(start, end, 1, null);
	}
	
	public Line(Point start, Point end, int thickness){
		// Goes through int coordinates, so both points are copied and fractions are truncated; the
		// other Point constructors keep the given end object itself.
		this(start.getX(), start.getY(), end.getX(), end.getY(), thickness, null);
	}
	
	public Line(Point start, Point end, int thickness, String color){
		set(start);
		if(end != null)
			this.end = end;
		else
			this.end = new Point();
		this.thickness = thickness;
		setColor(color);
	}
	
	public Line(int x1, int y1, int x2, int y2){
		this(new Point(x1, y1), new Point(x2, y2), 1, null);
	}
	
	public Line(int x1, int y1, int x2, int y2, int thickness){
		this(new Point(x1, y1), new Point(x2, y2), thickness, null);
	}
	
	public Line(int x1, int y1, int x2, int y2, String color){
		this(new Point(x1, y1), new Point(x2, y2), 1, color);
	}
	
	public Line(int x1, int y1, int x2, int y2, int thickness, String color){
		this(new Point(x1, y1), new Point(x2, y2), thickness, color);
	}

	@Override
	public void draw() {
		if(getColor() != null)
			Zen.setColor(getColor());
		if(thickness > 1){
			double dx = end.rawX() - rawX();
			if(dx != 0){
				double theta = angleTo(end);
				// Offsets perpendicular to the line by half the thickness: a horizontal line of
				// thickness 4 gives xr 0 and yr 2, a band from y - 2 to y + 2, and the int cast
				// makes thickness 3 only 2 pixels wide.
				int xr = (int) (Math.sin(theta) * thickness / 2.0);
				int yr = (int) (Math.cos(theta) * thickness / 2.0);
				Zen.fillPolygon(new int[]{getX() + xr, end.getX() + xr, end.getX() - xr, getX() - xr}, new int[]{getY() - yr, end.getY() - yr, end.getY() + yr, getY() + yr});
			}
			else
				// vertical line: widen horizontally
				Zen.fillPolygon(new int[]{getX() + thickness / 2, end.getX() + thickness / 2, end.getX() - thickness / 2, getX() - thickness / 2}, new int[]{getY(), end.getY(), end.getY(), getY()});
		}
		else if(thickness == 1)
			Zen.drawLine(getX(), getY(), end.getX(), end.getY());
	}
	
	public void degreeRotate(double degrees){
		// Keeps the length and turns the end about the start: start (0, 0), end (10, 0) and 90
		// degrees give an end at about (0, 10).
		double length = distanceTo(end);
		double theta = angleTo(end) + Math.toRadians(degrees);
		end.set(Math.cos(theta) * length + rawX(), Math.sin(theta) * length + rawY());
	}
	
	public void polarRotate(double radians){
		double length = distanceTo(end);
		double theta = angleTo(end) + radians;
		end.set(Math.cos(theta) * length + rawX(), Math.sin(theta) * length + rawY());
	}
	
	public void rotateTo(double degrees){
		double length = distanceTo(end);
		double theta = Math.toRadians(degrees);
		end.set(Math.cos(theta) * length + rawX(), Math.sin(theta) * length + rawY());
	}
	
	public double angle(){
		return Math.toDegrees(angleTo(end));
	}
	
	public Point end(){
		return end;
	}
	
	public void setX(int x){
		// changeX and changeY move both ends, so the line keeps its length and angle.
		changeX(x - getX());
	}
	
	public void setX(double x){
		changeX(x - rawX());
	}
	
	public void setY(int y){
		changeY(y - getY());
	}
	
	public void setY(double y){
		changeY(y - rawY());
	}
	
	public void changeX(int amount){
		super.changeX(amount);
		if(end != null)
			end.changeX(amount);
	}
	
	public void changeX(double amount){
		super.changeX(amount);
		if(end != null)
			end.changeX(amount);
	}
	
	public void changeY(int amount){
		super.changeY(amount);
		if(end != null)
			end.changeY(amount);
	}
	
	public void changeY(double amount){
		super.changeY(amount);
		if(end != null)
			end.changeY(amount);
	}
	
	public void setEnd(int x, int y){
		if(end != null)
			end.set(x, y);
	}
	
	public void setEndX(int x){
		if(end != null)
			end.setX(x);
	}
	
	public void setEndX(double x){
		if(end != null)
			end.setX(x);
	}
	
	public void setEnd(Point p){
		// Stores the reference, so later changes to p move this end; a null end makes the end
		// getters return 0.
		end = p;
	}
	
	public int getEndX(){
		if(end != null)
			return end.getX();
		else
			return 0;
	}
	
	public double rawEndX(){
		if(end != null)
			return end.rawX();
		else
			return 0;
	}
	
	public void setEndY(int y){
		if(end != null)
			end.setY(y);
	}
	
	public void setEndY(double y){
		if(end != null)
			end.setY(y);
	}
	
	public int getEndY(){
		if(end != null)
			return end.getY();
		else
			return 0;
	}
	
	public double rawEndY(){
		if(end != null)
			return end.rawY();
		else
			return 0;
	}
	
	public void setThickness(int thickness){
		this.thickness = thickness;
	}
	
	public int getThickness(){
		return thickness;
	}

}
