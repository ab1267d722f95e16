/*
 * VideoItem built from a DidlItem, exposing the object class
 * "object.item.videoItem.videoBroadcast" as a shared constant.
 */
package app.core;

public class VideoBroadcastItem
        extends VideoItem {

    public static final DidlObject.ObjectClass VIDEO_BROADCAST_CLASS =
            new DidlObject.ObjectClass("object.item.videoItem.videoBroadcast");

    public VideoBroadcastItem(DidlItem item) {
        super(item);
    }


}
