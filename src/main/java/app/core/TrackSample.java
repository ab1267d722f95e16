package app.core;

/** One sample (frame) of a track. */
public interface TrackSample {
}
