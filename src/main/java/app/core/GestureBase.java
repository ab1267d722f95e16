/*
 * Subclass of GestureCallback that declares no members and adds no behaviour.
 */
package app.core;

public class GestureBase extends GestureCallback {
}
