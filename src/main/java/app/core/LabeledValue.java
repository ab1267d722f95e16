/*
 * Operation that also carries a string label and an arbitrary payload object.
 */
package app.core;

public class LabeledValue extends Operation {
    public String label;

    public Object payload;

    public LabeledValue(Session session, AuthToken authToken, String label, Object payload) {
        super(session, authToken);
        this.label = label;
        this.payload = payload;
    }
}
