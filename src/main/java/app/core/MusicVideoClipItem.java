/*
 * Keeps the music video clip class name in OBJECT_CLASS and passes the item up to
 * VideoContentItem.
 */
package app.core;

public class MusicVideoClipItem extends VideoContentItem {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.item.videoItem.musicVideoClip");

    public MusicVideoClipItem(DidlItem item) {
        super(item);
    }
}
