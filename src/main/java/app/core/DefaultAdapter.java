/*
 * Value property holding the given PropertyValue, with null as the parent's second constructor
 * argument.
 */
package app.core;

public class DefaultAdapter extends DidlObject.Property.ValueProperty {
    public DefaultAdapter(PropertyValue value) {
        super(value, null);
    }
}
