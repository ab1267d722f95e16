/*
 * A DidlObject that adds one string value, with a copy constructor and two constructors that
 * forward to DidlObject.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class DidlItem extends DidlObject {

    public String value;

    public DidlItem() {
    }

    public DidlItem(DidlItem source) {
        // The DidlObject part is built by the superclass copy constructor; only value is copied
        // here.
        super(source);
        setValue(source.getValue());
    }

    public DidlItem(
            String id,
            String parentID,
            String title,
            String creator,
            ObjectClass clazz
    ) {
        // Defaults are: not restricted, a null write status, and new empty lists for descriptions,
        // properties and resources, so each item gets its own lists.
        this(id, parentID, title, creator, false, null, clazz, new ArrayList<Description>(), new ArrayList<Property>(), new ArrayList<Resource>());
    }

    public DidlItem(
            String id,
            String parentID,
            String title,
            String creator,
            boolean restricted,
            WriteStatus parentTrusted,
            ObjectClass clazz,
            List<Description> descriptions,
            List<Property> properties,
            List<Resource> resources
    ) {
        super(id, parentID, title, creator, restricted, parentTrusted, clazz, descriptions, properties, resources);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
