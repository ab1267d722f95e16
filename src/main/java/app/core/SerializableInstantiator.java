/*
 * Creates instances of a Serializable class without running its constructors, by feeding
 * ObjectInputStream a generated endless byte stream. The constructor builds that stream and the
 * reader once; each newInstance then reads the next object from it. SerialDataStream serves three
 * byte segments in a fixed order and never reaches end of stream.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.Serializable;

public class SerializableInstantiator<T> implements Instantiator<T> {
    /**
     * Shared by all calls, so objects come out one after another and the stream is never reset.
     */
    public ObjectInputStream input;

    public SerializableInstantiator(Class<T> clazz) {
        if (!Serializable.class.isAssignableFrom(clazz)) {
            throw new InstantiationException(new NotSerializableException(clazz + " not serializable"));
        }

        try {
            // ObjectInputStream reads the stream header here, consuming the prefix segment before
            // any object is read.
            this.input = new ObjectInputStream(new SerialDataStream(clazz));
        } catch (IOException ioe) {
            throw new Error("IOException: " + ioe.getMessage());
        }
    }

    @Override
    public T newInstance() {
        try {
            return (T) input.readObject();
        } catch (ClassNotFoundException cnfe) {
            throw new Error("ClassNotFoundException: " + cnfe.getMessage());
        } catch (Exception e) {
            throw new InstantiationException(e);
        }
    }

    /**
     * Endless stream of serialized data: the stream header, then one object of the
     * class, then back references to that object, repeated.
     */
    public static class SerialDataStream extends InputStream {
        public static byte[] prefixBytes, suffixBytes;

        public final byte[] classHeader;
        public byte[][] segments;
        // index of the segment that follows each segment
        public static final int[] nextSegment = {1, 2, 2};
        public int position = 0;
        public byte[] currentSegment;
        public int segmentIndex = 0;

        static {
            initConstants();
        }

        public SerialDataStream(Class<?> clazz) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);

            try {
                // One new object whose descriptor names the class and its serialVersionUID, marks
                // it serializable, declares zero fields, ends the annotations and has a null
                // superclass descriptor, so no field data follows.
                dos.writeByte(ObjectStreamConstants.TC_OBJECT);
                dos.writeByte(ObjectStreamConstants.TC_CLASSDESC);
                dos.writeUTF(clazz.getName());
                dos.writeLong(ObjectStreamClass.lookup(clazz).getSerialVersionUID());
                dos.writeByte(ObjectStreamConstants.SC_SERIALIZABLE);
                dos.writeShort(0);
                dos.writeByte(ObjectStreamConstants.TC_ENDBLOCKDATA);
                dos.writeByte(ObjectStreamConstants.TC_NULL);
            } catch (IOException ioe) {
                throw new Error("IOException: " + ioe.getMessage());
            }

            this.classHeader = bos.toByteArray();
            this.segments = new byte[][]{prefixBytes, classHeader, suffixBytes};
            this.currentSegment = prefixBytes;
        }

        public static void initConstants() {
            try {
                ByteArrayOutputStream bos;
                DataOutputStream dos;

                bos = new ByteArrayOutputStream();
                dos = new DataOutputStream(bos);

                dos.writeShort(ObjectStreamConstants.STREAM_MAGIC);
                dos.writeShort(ObjectStreamConstants.STREAM_VERSION);
                prefixBytes = bos.toByteArray();

                bos = new ByteArrayOutputStream();
                dos = new DataOutputStream(bos);

                dos.writeByte(ObjectStreamConstants.TC_OBJECT);
                // A new object whose class descriptor is a back reference to the first assigned
                // handle, which the stream gave to the descriptor in the class header.
                dos.writeByte(ObjectStreamConstants.TC_REFERENCE);
                dos.writeInt(ObjectStreamConstants.baseWireHandle);
                suffixBytes = bos.toByteArray();
            } catch (IOException ioe) {
                throw new Error("IOException: " + ioe.getMessage());
            }
        }

        public final void advanceSegment() {
            position = 0;
            segmentIndex = nextSegment[segmentIndex];
            currentSegment = segments[segmentIndex];
        }

        @Override
        public int available() throws IOException {
            // The stream never ends, so any read size is reported as available.
            return Integer.MAX_VALUE;
        }

        @Override
        public int read() throws IOException {
            int b = currentSegment[position++];

            // Advancing as soon as a segment is used up keeps position below the segment length on
            // entry to any read.
            if (position >= currentSegment.length) {
                advanceSegment();
            }

            return b;
        }

        @Override
        public int read(byte[] buf, int off, int len) throws IOException {
            int blockLen = currentSegment.length - position;
            int remaining = len;

            // Copies whole segments while they fit. For example, at position 0 of a 6-byte suffix
            // with len 10, it copies 6 and advances, then copies the remaining 4 and leaves
            // position at 4; len is always returned in full.
            while (blockLen <= remaining) {
                System.arraycopy(currentSegment, position, buf, off, blockLen);
                off += blockLen;
                remaining -= blockLen;
                advanceSegment();
                blockLen = currentSegment.length - position;
            }

            if (remaining > 0) {
                System.arraycopy(currentSegment, position, buf, off, remaining);
                position += remaining;
            }

            return len;
        }
    }
}
