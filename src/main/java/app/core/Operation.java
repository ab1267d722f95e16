/*
 * Pairs a Session with an AuthToken; both are fixed at construction.
 */
package app.core;

public class Operation {
    public final Session session;
    public final AuthToken authToken;

    public Operation(Session session, AuthToken authToken) {
        this.session = session;
        this.authToken = authToken;
    }
}
