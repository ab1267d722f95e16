/*
 * Callback that receives each Element passed to visit.
 */
package app.core;

public interface Visitor {
    void visit(Element element);
}
