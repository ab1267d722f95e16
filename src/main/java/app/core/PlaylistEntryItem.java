/*
 * Keeps the playlist item class name in OBJECT_CLASS and passes the item on to DidlItem.
 */
package app.core;

public class PlaylistEntryItem extends DidlItem {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.item.playlistItem");

    public PlaylistEntryItem(DidlItem item) {
        super(item);
    }
}
