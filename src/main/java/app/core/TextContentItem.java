/*
 * DIDL item type tagged with the textItem object class; it is built by handing an existing item to
 * the superclass.
 */
package app.core;

public class TextContentItem extends DidlItem {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.item.textItem");

    public TextContentItem(DidlItem item) {
        super(item);
    }
}
