/*
 * A kotlin FunctionBase that adds no members of its own.
 */
package app.core;

public interface Function3<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
