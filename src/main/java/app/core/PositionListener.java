/*
 * Callback that receives a position together with a duration, both as floats.
 */
package app.core;

public interface PositionListener {

   void onPositionChanged(float position, float duration);
}
