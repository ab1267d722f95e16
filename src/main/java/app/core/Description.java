/*
 * A plain holder; all three fields are public and start as null.
 */
package app.core;

/** A desc element: its id, name space and content. */
public class Description {
    public String id, nameSpace, content;
}
