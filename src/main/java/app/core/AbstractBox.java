/*
 * Default Box behaviour: describing a box writes only its header line, and that header is the
 * class's simple name, an @ and hashCode in hex, e.g. FooBox@1b6d3586.
 */
package app.core;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;

public abstract class AbstractBox implements Box {
    public void appendHeader(Appendable out) throws IOException {
        out.append(getHeaderText()).append('\n');
    }

    public Collection<?> getDisplayFields() {
        return Collections.emptyList();
    }

    public String getHeaderText() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
    }

    public void describeTo(Appendable out, String indent) throws IOException {
        appendHeader(out);
    }
}
