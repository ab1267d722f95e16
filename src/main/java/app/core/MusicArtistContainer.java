/*
 * Keeps the music artist class name in OBJECT_CLASS and passes the container up to
 * PersonGroupContainer.
 */
package app.core;

public class MusicArtistContainer extends PersonGroupContainer {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.container.person.musicArtist");

    public MusicArtistContainer(DidlContainer container) {
        super(container);
    }
}
