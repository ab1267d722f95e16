/*
 * Base type for annotation visitors; it declares no members itself.
 */
package app.core;

public abstract class AnnotationVisitor {
}
