/*
 * Wraps one image URL as a MediaItem. getImageUrl returns the URL; title, video URL and metadata
 * are always null, so callers must check for null.
 */
package app.core;

/** An image given by its URL. */
public class ImageUrlItem implements MediaItem {
    public final String url;
    /**
     * Marked transient, so Java serialization skips the engine and a deserialized copy holds null
     * here.
     */
    public final transient ImageEngine imageEngine;

    public ImageUrlItem(String url, ImageEngine imageEngine) {
        this.url = url;
        this.imageEngine = imageEngine;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return url;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public ItemMetadata getMetadata() {
        return null;
    }
}
