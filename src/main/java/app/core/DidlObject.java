/*
 * Holds one DIDL-Lite object in public fields. The copy and full constructors store the given
 * lists themselves, so a copy shares its descriptions, properties and resources with its source,
 * and edits show in both. ObjectClass wraps the class string, and Property pairs a value with an
 * element name.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** A DIDL-Lite object: ids, title, creator, class, descriptions, properties and resources. */
public class DidlObject {
    public String id, parentID, title, creator;
    public boolean restricted;
    public WriteStatus writeStatus;
    public ObjectClass clazz;
    public List<Description> descriptions = new ArrayList<>();
    public List<Property> properties = new ArrayList<>();
    public List<Resource> resources = new ArrayList<>();

    /**
     * Leaves the strings, writeStatus and clazz null, and the three lists empty.
     */
    public DidlObject() {
    }

    public DidlObject(DidlObject o) {
        this(o.id, o.parentID, o.title, o.creator, o.restricted, o.writeStatus, o.clazz, o.descriptions, o.properties, o.resources);
    }

    /**
     * The list arguments replace the empty defaults, so passing null leaves that field null.
     */
    public DidlObject(String id, String parentID, String title, String creator, boolean restricted, WriteStatus writeStatus,
                      ObjectClass clazz, List<Description> descriptions, List<Property> properties, List<Resource> resources) {
        this.id = id;
        this.parentID = parentID;
        this.title = title;
        this.creator = creator;
        this.restricted = restricted;
        this.writeStatus = writeStatus;
        this.clazz = clazz;
        this.descriptions = descriptions;
        this.properties = properties;
        this.resources = resources;
    }

    /**
     * Returns clazz as stored, which is null for an object built with the no-argument constructor.
     */
    public ObjectClass getObjectClass() {
        return clazz;
    }

    /** The upnp:class value, e.g. object.item.videoItem. */
    public static class ObjectClass {
        public final String value;

        public ObjectClass(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** A property value with its element name (null: the value's own). */
    public static class Property<V> {
        public final V value;
        public final String name;

        public Property(V value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Narrows Property to values of type PropertyValue.
         */
        public static class ValueProperty extends Property<PropertyValue> {
            public ValueProperty(PropertyValue value, String name) {
                super(value, name);
            }
        }
    }
}
