/*
 * Declares no members of its own; all behavior comes from FallbackLoader.
 */
package app.core;

public class SimpleAdapter extends FallbackLoader {


}
