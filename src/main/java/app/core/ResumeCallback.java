/*
 * A continuation that takes an untyped result. GeneratorIterator resumes steps through it and
 * learns through it that the block has ended.
 */
package app.core;

public interface ResumeCallback<T> {
    void resumeWith(Object result);
}
