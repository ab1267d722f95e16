/*
 * Descriptor registered for tag 19 that keeps its body as raw bytes and prints them as hex.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

@DescriptorTags(tags = 19)
public class ExtensionDescriptor extends BaseDescriptor {

    public byte[] bytes;

    @Override
    public void readBody(ByteBuffer bb) throws IOException {
        // With size zero, bytes stays null and toString shows "null". Otherwise exactly getSize()
        // bytes are taken from the buffer, which advances its position.
        if (getSize() > 0) {
            bytes = new byte[getSize()];
            bb.get(bytes);
        }
    }

    @Override
    public String toString() {
        return "ExtensionDescriptor" +
                "{bytes=" + ((bytes == null) ? "null" : HexCodec.encodeHex(bytes)) +
                '}';
    }
}
