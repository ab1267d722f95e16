/*
 * Enum of three scope kinds: COOKIE, URL and SSL, in that order.
 */
package app.core;

public enum ScopeType {

    COOKIE,

    URL,

    SSL,

}
