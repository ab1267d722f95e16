package app.core;

/** A movie fragment held in a file of its own. */
public interface Fragment extends BoxContainer {
}
