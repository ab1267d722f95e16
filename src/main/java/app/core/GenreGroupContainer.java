/*
 * Keeps the genre container class name in OBJECT_CLASS and passes the container on to
 * DidlContainer's constructor.
 */
package app.core;

public class GenreGroupContainer extends DidlContainer {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.container.genre");

    public GenreGroupContainer(DidlContainer container) {
        super(container);
    }
}
