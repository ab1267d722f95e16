/*
 * Reads one system property once, at class load, into a static flag.
 */
package app.core;

public final class CollectionFlags {
    public static final CollectionFlags INSTANCE = new CollectionFlags();
    public static final boolean convertArgToSetInRemoveAll;

    static {
        final String s = System.getProperty("kotlin.collections.convert_arg_to_set_in_removeAll");
        // An absent property gives false, and so does any value other than "true" in any case.
        convertArgToSetInRemoveAll = s != null ? Boolean.parseBoolean(s) : false;
    }
}
