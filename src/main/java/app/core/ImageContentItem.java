/*
 * Keeps the image item class name in OBJECT_CLASS and passes the item on to DidlItem's
 * constructor.
 */
package app.core;

public class ImageContentItem extends DidlItem {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.item.imageItem");

    public ImageContentItem(DidlItem item) {
        super(item);
    }
}
