/*
 * A Property holding a PropertyValue, created with null as the second constructor argument.
 */
package app.core;

public class ItemHolder extends DidlObject.Property<PropertyValue> {
    public ItemHolder(PropertyValue value) {
        super(value, null);
    }
}
