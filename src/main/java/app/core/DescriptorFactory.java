/*
 * Maps a tag to a descriptor class by scanning TYPES in order and checking each class's runtime
 * tag annotations. The first class that lists the tag is built by reflection and parses the
 * buffer. A tag no class lists returns null, and its content is left unread.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Makes the descriptor class whose tag annotation names the tag; unknown tags give null. */
public final class DescriptorFactory {
    static final Class<?>[] TYPES = {ESDescriptor.class, DecoderConfigDescriptor.class, SLConfigDescriptor.class, ExtensionDescriptor.class};

    /** tag -1: read the tag byte from the buffer first. */
    public static BaseDescriptor createDescriptor(int tag, ByteBuffer bb) throws IOException {
        if (tag == -1) tag = ByteReader.readUInt8(bb);
        for (Class<?> c : TYPES) {
            DescriptorTag t = c.getAnnotation(DescriptorTag.class);
            DescriptorTags ts = c.getAnnotation(DescriptorTags.class);
            for (int v : t != null ? t.tags() : ts.tags()) {
                if (v == tag) {
                    try {
                        // Each class needs a no-argument constructor; reflection failures come out
                        // as IOException.
                        BaseDescriptor d = (BaseDescriptor) c.getDeclaredConstructor().newInstance();
                        d.parse(tag, bb);
                        return d;
                    } catch (ReflectiveOperationException e) {
                        throw new IOException(e);
                    }
                }
            }
        }
        return null;
    }
}
