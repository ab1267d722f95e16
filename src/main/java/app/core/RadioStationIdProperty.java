/*
 * String-valued DidlObject.Property built with the fixed second argument "radioStationID".
 */
package app.core;

public class RadioStationIdProperty extends DidlObject.Property<String> {
    public RadioStationIdProperty(String value) {
        super(value,  "radioStationID");
    }
}
