/*
 * Holds sprites and answers queries on them: the nearest, the farthest, those within a distance
 * band from the origin, or those inside a rectangle, with each subset returned as a new list.
 */
package zen.game;

import java.util.ArrayList;

import zen.math.Point;
import zen.shape.Rectangle;

public class SpriteList {
	
	private ArrayList<Sprite> sprites;
	
	public SpriteList(Sprite... initialSprites){
		sprites = new ArrayList<Sprite>();
		for(Sprite sprite : initialSprites)
			sprites.add(sprite);
	}
	
	public SpriteList add(Sprite sprite){
		sprites.add(sprite);
		return this;
	}
	
	public Sprite closestTo(int x, int y){
		return closestTo(new Point(x, y));
	}
	
	public Sprite closestTo(Point p){
		Sprite closest = null;
		double distance = Double.MAX_VALUE;
		for(Sprite sprite : sprites){
			double d = sprite.distanceTo(p);
			// With <=, the later of two tied sprites wins, and an empty list returns null.
			if(d <= distance){
				closest = sprite;
				distance = d;
			}
		}
		return closest;
	}
	
	public Sprite farthestFrom(int x, int y){
		return farthestFrom(new Point(x, y));
	}
	
	public Sprite farthestFrom(Point p){
		Sprite farthest = null;
		// Starting at -1 lets a sprite at distance 0 be chosen; ties go to the later sprite.
		double distance = -1;
		for(Sprite sprite : sprites){
			double d = sprite.distanceTo(p);
			if(d >= distance){
				farthest = sprite;
				distance = d;
			}
		}
		return farthest;
	}
	
	public SpriteList within(int max){
		return within(0, max);
	}
	
	public SpriteList within(int min, int max){
		SpriteList subset = new SpriteList();
		// Distances are measured from the origin.
		Point p = new Point(0, 0);
		for(Sprite sprite : sprites){
			double d = sprite.distanceTo(p);
			if(d <= max && d >= min)
				subset.add(sprite);
		}
		return subset;
	}
	
	public SpriteList within(Rectangle r){
		SpriteList subset = new SpriteList();
		for(Sprite sprite : sprites)
			if(Math.abs(sprite.getX() - r.getX()) < r.getWidth() / 2 && Math.abs(sprite.getY() - r.getY()) < r.getHeight() / 2)
				subset.add(sprite);
		return subset;
	}
	
	public boolean notEmpty(){
		if(sprites.size() > 0)
			return true;
		return false;
	}
	
	public boolean empty(){
		if(sprites.size() == 0)
			return true;
		return false;
	}
	
	public int size(){
		return sprites.size();
	}
	
	public ArrayList<Sprite> getList(){
		// Returns the internal list itself, so changes made through it change this list.
		return sprites;
	}
	
}
