/*
 * Keeps the photo album class name in OBJECT_CLASS and passes the container up to AlbumContainer.
 */
package app.core;

public class PhotoAlbumContainer extends AlbumContainer {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.container.album.photoAlbum");

    public PhotoAlbumContainer(DidlContainer container) {
        super(container);
    }
}
