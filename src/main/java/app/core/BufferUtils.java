/*
 * Allocates direct buffers in native byte order with the limit set to the full capacity, for byte
 * or float elements. The float variant sizes its backing byte buffer at four bytes per element and
 * returns a float view of it.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class BufferUtils {

    // One byte per element; the whole capacity is usable.
    public static final ByteBuffer allocateBuffer(int size) {
        // A negative size makes allocateDirect throw IllegalArgumentException.
        ByteBuffer buffer = ByteBuffer.allocateDirect(size * 1).order(ByteOrder.nativeOrder());
        ((Buffer) buffer).limit(buffer.capacity());
        Intrinsics.checkNotNullExpressionValue(buffer,
                "allocateDirect(size * Egloo.SIZE_OF_BYTE)\n        .order(ByteOrder.nativeOrder())\n        .also { it.limit(it.capacity()) }");
        return buffer;
    }

    // Four bytes per float element.
    public static final FloatBuffer allocateFloatBuffer(int size) {
        // For example, size 3 allocates 12 bytes, and the float view over those 12 bytes has
        // capacity 3.
        FloatBuffer buffer = allocateBuffer(size * 4).asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(buffer, "byteBuffer(size * Egloo.SIZE_OF_FLOAT).asFloatBuffer()");
        return buffer;
    }

}
