/*
 * Keeps the flags array exactly as given.
 */
package app.core;

public class Requirements {
    public final RequirementFlag[] flags;

    public Requirements(RequirementFlag[] flags) {
        this.flags = flags;
    }
}
