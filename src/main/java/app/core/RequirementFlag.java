/*
 * The only requirement flag is NETWORK.
 */
package app.core;

public enum RequirementFlag {
    NETWORK
}
