package app.core;

/**
 * Receives a boolean result.
 */
public interface BoolCallback {
    /**
     * Receives the boolean result of one finished operation.
     */
    void onResult(boolean success);
}
