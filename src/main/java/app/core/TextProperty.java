/*
 * String-valued DidlObject.Property built with null as its second constructor argument.
 */
package app.core;

public class TextProperty extends DidlObject.Property<String> {
    public TextProperty(String value) {
        super(value, null);
    }
}
