/*
 * Wraps a DIDL item as a typed item for the object.item.audioItem.audioBroadcast object class.
 */
package app.core;

public class AudioBroadcastItem extends AudioContentItem {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.item.audioItem.audioBroadcast");

    public AudioBroadcastItem(DidlItem item) {
        super(item);
    }
}
