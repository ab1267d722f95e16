/*
 * Mutable holder for four edge offsets and a depth, all public ints.
 */
package app.core;

public class Dimensions {
	
    public int left;
    public int top;
    public int bottom;
    public int right;
    public int depth;
}
