package zen.math;

/**
 * Its components live in x and y. Only the text form differs from Point.
 */
public class Vector extends Point {
	
	/**
	 * Return the String representation of the vector
	 *  in the form <2, 3>
	 */
	@Override
	public String toString(){
		return "<" + rawX() + ", " + rawY() + ">";
	}
}
