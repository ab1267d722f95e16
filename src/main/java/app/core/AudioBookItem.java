/*
 * Marks a DIDL-Lite audio item as an audio book, built from another item.
 */
package app.core;

public class AudioBookItem extends AudioContentItem {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.item.audioItem.audioBook");

    public AudioBookItem(DidlItem item) {
        super(item);
    }
}
