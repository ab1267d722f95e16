/*
 * A list of track samples that also keeps its track id, its box container and the fragments given
 * at construction.
 */
package app.core;

import java.util.ArrayList;

/** The samples of one track of a fragmented mp4 and its extra fragments, in decoding order. */
public class FragmentedTrackList extends ArrayList<TrackSample> {
    public final long trackId;
    public final BoxContainer container;
    /**
     * Built with no fragments this is an empty array, not null; an explicit null argument stays
     * null.
     */
    public final Fragment[] fragments;

    public FragmentedTrackList(long trackId, BoxContainer container, Fragment... fragments) {
        this.trackId = trackId;
        this.container = container;
        this.fragments = fragments;
    }
}
