/*
 * Appends an indented, tree-style listing: one " +- " line for each field in iteration order, then
 * one " +~ " line for the note.
 */
package app.core;

import java.io.IOException;
import java.util.Collection;

public final class ToStringHelper {
    /** One line per field, then the note, each under the indent. */
    public static void appendFields(Appendable out, String indent, Collection<?> fields, String note) throws IOException {
        for (Object f : fields) out.append(indent).append(" +- ").append(String.valueOf(f)).append('\n');
        // A null note throws NullPointerException here, while an empty note adds no line.
        if (!note.isEmpty()) out.append(indent).append(" +~ ").append(note).append('\n');
    }
}
