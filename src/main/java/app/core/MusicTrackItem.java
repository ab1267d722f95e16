/*
 * Keeps the music track class name in OBJECT_CLASS and passes the item up to AudioContentItem.
 */
package app.core;

public class MusicTrackItem extends AudioContentItem {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.item.audioItem.musicTrack");

    public MusicTrackItem(DidlItem item) {
        super(item);
    }
}
