/*
 * Declares no members of its own; all behavior comes from GestureBase.
 */
package app.core;

public class SimpleView extends GestureBase {



}
