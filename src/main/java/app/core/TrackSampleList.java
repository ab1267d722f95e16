/*
 * Presents one track's samples as a list, choosing the backing list once in the constructor by
 * whether a movie-extends box exists; get and size just forward to it.
 */
package app.core;

import com.coremedia.iso.boxes.TrackBox;
import com.coremedia.iso.boxes.fragment.MovieExtendsBox;

import java.util.AbstractList;
import java.util.List;

public class TrackSampleList extends AbstractList<TrackSample> {
    public List<TrackSample> entries;

    public TrackSampleList(TrackBox movieBox, Fragment... fragments) {
        // The box two levels above the track, passed with the track id to either backing list.
        BoxContainer movie = ((NestedBox)movieBox.getParent()).getParent();
        // No movie-extends box means a standard, non-fragmented MP4.
        if (movieBox.getParent().getBoxes(MovieExtendsBox.class).isEmpty()) {
            // Extra fragments only apply to fragmented files, so supplying any here fails at once.
            if (fragments.length > 0) {
                throw new RuntimeException("The TrackBox comes from a standard MP4 file. Only use the additionalFragments param if you are dealing with ( fragmented MP4 files AND additional fragments in standalone files )");
            }

            entries = new StandardTrackList(movieBox.getTrackHeaderBox().getTrackId(), movie);
        } else {
            entries = new FragmentedTrackList(movieBox.getTrackHeaderBox().getTrackId(), movie, fragments);
        }
    }

    @Override
    public TrackSample get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
