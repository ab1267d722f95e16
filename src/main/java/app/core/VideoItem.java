package app.core;

/** A video item (VideoContentItem under the name its subclasses use). */
public class VideoItem extends VideoContentItem {
    public VideoItem(DidlItem item) {
        super(item);
    }
}
