/*
 * Keeps the photo class name in OBJECT_CLASS and passes the item up to ImageContentItem.
 */
package app.core;

public class PhotoItem extends ImageContentItem {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.item.imageItem.photo");

    public PhotoItem(DidlItem item) {
        super(item);
    }
}
