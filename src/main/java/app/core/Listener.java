/*
 * A transition-end callback; subclasses supply onEnd, and the public transitionHolder list starts
 * null.
 */
package app.core;

import java.util.List;

/** Told when a shared-element transition ends; transitionHolder keeps its views until then. */
public abstract class Listener {
    public List<Object> transitionHolder;

    public abstract void onEnd();
}
