/*
 * Serializable media entry with a title, image and video URLs, and metadata.
 */
package app.core;

import java.io.Serializable;

public interface MediaItem extends Serializable {
    String getTitle();
    String getImageUrl();
    String getVideoUrl();
    ItemMetadata getMetadata();
}
