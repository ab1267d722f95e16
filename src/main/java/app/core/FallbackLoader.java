/*
 * Subclass of CallbackBase that declares no members and inherits all behaviour.
 */
package app.core;

public class FallbackLoader extends CallbackBase{
}
