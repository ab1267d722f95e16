/*
 * Keeps the music album class name in OBJECT_CLASS and passes the container up to AlbumContainer.
 */
package app.core;

public class MusicAlbumContainer extends AlbumContainer {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.container.album.musicAlbum");

    public MusicAlbumContainer(DidlContainer container) {
        super(container);
    }
}
