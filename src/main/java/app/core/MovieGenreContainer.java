/*
 * Keeps the movie genre class name in OBJECT_CLASS and passes the container up to
 * GenreGroupContainer.
 */
package app.core;

public class MovieGenreContainer extends GenreGroupContainer {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.container.genre.movieGenre");

    public MovieGenreContainer(DidlContainer container) {
        super(container);
    }
}
