package app.core;

/** Marks the unsigned-value collections. */
public interface UCollection {
}
