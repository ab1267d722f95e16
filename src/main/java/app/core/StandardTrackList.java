/*
 * A list of track samples that also keeps its track id and the box container it was built for.
 */
package app.core;

import java.util.ArrayList;

/** The samples of one track of a plain mp4, in decoding order. */
public class StandardTrackList extends ArrayList<TrackSample> {
    public final long trackId;
    public final BoxContainer container;

    public StandardTrackList(long trackId, BoxContainer container) {
        this.trackId = trackId;
        this.container = container;
    }
}
