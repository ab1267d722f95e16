/*
 * Keeps the movie class name in OBJECT_CLASS and passes the item up to VideoContentItem.
 */
package app.core;

public class MovieItem extends VideoContentItem {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.item.videoItem.movie");

    public MovieItem(DidlItem item) {
        super(item);
    }
}
