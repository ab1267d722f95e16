package app.core;

/** Loads images for the viewer. */
public interface ImageEngine {
}
