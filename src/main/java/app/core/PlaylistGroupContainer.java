/*
 * Keeps the playlist container class name in OBJECT_CLASS and passes the container on to
 * DidlContainer's constructor.
 */
package app.core;

public class PlaylistGroupContainer extends DidlContainer {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.container.playlistContainer");

    public PlaylistGroupContainer(DidlContainer container) {
        super(container);
    }
}
