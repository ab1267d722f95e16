package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

/** One sample (frame) of a track. */
public interface TrackSample {
    ByteBuffer asByteBuffer() throws IOException;
}
