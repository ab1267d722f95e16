/*
 * Keeps the music genre class name in OBJECT_CLASS and passes the container up to
 * GenreGroupContainer.
 */
package app.core;

public class MusicGenreContainer extends GenreGroupContainer {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.container.genre.musicGenre");

    public MusicGenreContainer(DidlContainer container) {
        super(container);
    }
}
