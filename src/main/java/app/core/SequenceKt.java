/*
 * Turns a generator block, taking a yield scope and a resume callback, into iterators: iterator
 * wraps the block in a GeneratorIterator whose next step comes from CoroutineStarter.create, and
 * sequence wraps iterator in a reusable iterable.
 */
package app.core;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public class SequenceKt {

  public static final <T> Iterator<T> iterator(Function2<? super YieldScope<? super T>, ? super ResumeCallback<? super Unit>, ? extends Object> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    GeneratorIterator generator = new GeneratorIterator<T>();
    generator.setNextStep(CoroutineStarter.create(block, generator, generator));
    return generator;
  }

  public static final <T> TypedIterable<T> sequence(Function2<? super YieldScope<? super T>, ? super ResumeCallback<? super Unit>, ? extends Object> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    // Each iterator() call builds a new generator, so every traversal runs the block again from
    // its start.
    return new TypedIterable<T>() {
      @Override
      public Iterator<T> iterator() {
        return SequenceKt.iterator(block);
      }
    };
  }
}
