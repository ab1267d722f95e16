/*
 * A singly linked node holding a Label, an int index and the next node.
 */
package app.core;

public class ChainNode {
    public Label child;
    public int index;
    public ChainNode next;
}
