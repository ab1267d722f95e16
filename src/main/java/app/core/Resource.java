/*
 * Two public string fields, value and protocolInfo, both null until set.
 */
package app.core;

/** A res element: the URL and its protocolInfo. */
public class Resource {
    public String value, protocolInfo;
}
