/*
 * Result status whose fromString maps any unknown name to CUSTOM with that name stored as its
 * description.
 */
package app.core;

public enum ResultCode {

    OK,
    ERROR_OCCURRED,
    CUSTOM;

    public String description;

    ResultCode() {
        description = name();
    }

    public static ResultCode fromString(String name) {
        try {

            // valueOf is case-sensitive, so "ok" yields CUSTOM with description "ok".
            return ResultCode.valueOf(name);

        } catch (IllegalArgumentException e) {

            return ResultCode.CUSTOM.withDescription(name);

        }
    }

    public ResultCode withDescription(String description) {

        this.description = description;

        return this;

    }

}
