/*
 * FieldRecord with a fixed sequence number and an attempts counter starting at 1.
 */
package app.core;

public class ResourceEntry
        extends FieldRecord {

    public final int sequence;

    public int attempts = 1;

    public ResourceEntry(String uri, String date, String status, int sequence) {
        super(uri, date, status, 0L);

        this.sequence = sequence;
    }

}
