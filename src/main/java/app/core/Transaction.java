/*
 * Contract with a begin() and an end() call; implementations decide what each one does.
 */
package app.core;

public interface Transaction {
    void begin();

    void end();
}
