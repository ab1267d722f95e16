/*
 * Builds a DIDL video item from an existing item and holds its object.item.videoItem class
 * constant.
 */
package app.core;

public class VideoContentItem extends DidlItem {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.item.videoItem");

    public VideoContentItem(DidlItem item) {
        super(item);
    }
}
