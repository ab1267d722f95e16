package app.core;

/**
 * A function that carries its "arity".
 */
public interface ArityFunction<R> extends Function3<R> {
   /**
    * Number of arguments this function takes.
    */
   int getArity();
}
