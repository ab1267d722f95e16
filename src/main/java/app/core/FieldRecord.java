/*
 * Immutable record pairing a label, kind and source with a time in milliseconds, all set once
 * through the constructor.
 */
package app.core;

public class FieldRecord {
    public final String label;
    public final String kind;
    public final String source;
    public final long timeMillis;

    public FieldRecord(
        String label, String kind, String source, 
        long timeMillis
    ) {
        this.label = label;
        this.kind = kind;
        this.source = source;
        this.timeMillis = timeMillis;
    }
}
