/*
 * Runs a fixed-rate game. A subclass supplies setup and loop, and run creates the window, calls
 * setup once, then repeats forever: call loop, move and draw every sprite in layer order, then add
 * any sprites that arrived during that pass. The sprite list stays sorted by layer as sprites are
 * inserted, and the useSpriteBuffer flag decides whether an addition goes straight in or waits in
 * the buffer.
 */
package zen.game;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import zen.core.Zen;
import zen.math.Size;

public abstract class Game {
	
	private int width, height, fps;
	private String name;
	private boolean running, useSpriteBuffer;
	private ArrayList<Sprite> spriteBuffer;
	private Map<Sprite, Integer> spriteIndex;
	private ArrayList<Sprite> sprites;
	
	public Game(){
		width = 500;
		height = 500;
		fps = 30;
		name = "Zen";
		running = false;
		useSpriteBuffer = false;
	}
	
	public abstract void setup();
	public abstract void loop();
	
	
	public void setFPS(int fps){
		this.fps = fps;
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	public void setSize(int width, int height){
		this.width = width;
		this.height = height;
	}
	
	public void initializeSpriteData(){
		sprites = new ArrayList<Sprite>();
		spriteBuffer = new ArrayList<Sprite>();
		spriteIndex = new HashMap<Sprite,Integer>();
	}
	
	public void addSprite(Sprite sprite, int x, int y){
		addSprite(sprite);
		sprite.set(x, y);
	}
	
	public void addSprite(Sprite sprite){
		if(sprites != null){
			// A buffered sprite was set up when it was added, so the flush only inserts it.
			if(!spriteBuffer.contains(sprite)){
				sprite.setGame(this);
				sprite.setup();
			}
			// During a frame the sprite waits in the buffer until the pass ends.
			if(useSpriteBuffer)
				spriteBuffer.add(sprite);
			else{
				// Inserts before the first sprite with a higher layer, so equal layers keep
				// insertion order; adding layer 2 to layers [1, 1, 3] puts it at index 2.
				if(sprites.size() != 0){
					for(int i = 0; i < sprites.size(); i++){
						if(sprites.get(i).getLayer() > sprite.getLayer()){
							sprites.add(i, sprite);
							break;
						}
						else if(i + 1 == sprites.size()){
							sprites.add(sprite);
							break;
						}
					}
					
				}
				else
					sprites.add(sprite);
			}
		}
		else{
			// The lists are created on first use, then the call repeats with them in place.
			initializeSpriteData();
			addSprite(sprite);
		}
	}
	
	public boolean hasSprite(Class cls){
		return getSprites(cls).notEmpty();
	}
	
	public Sprite removeSprite(Sprite sprite){
		for(int i = 0; i < sprites.size(); i++)
			if(sprites.get(i) == sprite)
				return sprites.remove(i);
		return null;
	}
	
	public void clearSprites(){
		if(sprites != null)
			sprites.clear();
	}
	
	public SpriteList getSprites(Class cls){
		SpriteList list = new SpriteList();
		// Matches the exact class, so instances of subclasses are not included.
		for(Sprite sprite : sprites)
			if(sprite.getClass().equals(cls))
				list.add(sprite);
		return list;
	}
	
	public void run(){
		if(!running){
			// This replaces the lists, so sprites added before run are dropped; add them in setup.
			initializeSpriteData();
			createWindow();
			while(true){
				loop();
				useSpriteBuffer = true;
				// The pass runs over a copy, so a sprite may remove sprites during it.
				for(Sprite sprite : new ArrayList<Sprite>(sprites)){
					sprite.move();
					Zen.setColor("black");
					sprite.draw();
					
				}
				// The flag is cleared first so each addSprite below inserts into sprites instead
				// of appending to the buffer being iterated.
				useSpriteBuffer = false;
				for(Sprite sprite : spriteBuffer)
					addSprite(sprite);
				spriteBuffer.clear();
				// At 30 fps this waits 33 ms; an fps of 0 throws ArithmeticException.
				Zen.buffer(1000 / fps);
			}
			
		}
		
	}
	
	private void createWindow(){
		Zen.setWindowName(name);
		Zen.create(width, height);
		running = true;
		setup();
	}
	
	public Size getSize(){
		return new Size(width, height);
	}
	
	public int getWidth(){
		return width;
	}
	
	public int getHeight(){
		return height;
	}
	
}
