/*
 * Keeps the person container class name in OBJECT_CLASS and passes the container on to
 * DidlContainer.
 */
package app.core;

public class PersonGroupContainer extends DidlContainer {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.container.person");

    public PersonGroupContainer(DidlContainer container) {
        super(container);
    }
}
