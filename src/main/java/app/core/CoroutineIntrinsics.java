/*
 * An empty class with no members of its own.
 */
package app.core;

public class CoroutineIntrinsics {
}
