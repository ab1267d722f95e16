package app.core;

public enum Visibility {

  PUBLIC,

  PROTECTED,

  INTERNAL,

  PRIVATE;

   /** Returns the four allowed Visibility values.
     */

   public static final Visibility[] allValues() {
      // Builds a fresh array on each call, so callers may modify it.
      return new Visibility[] { PUBLIC, PROTECTED, INTERNAL, PRIVATE };
   }

}
