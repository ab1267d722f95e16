/*
 * Marks a DIDL-Lite item as an audio item, built from another item.
 */
package app.core;

public class AudioContentItem extends DidlItem {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.item.audioItem");

    public AudioContentItem(DidlItem item) {
        super(item);
    }
}
