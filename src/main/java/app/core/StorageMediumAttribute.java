/*
 * DIDL property named "storageMedium" whose value is a RequirementFlag.
 */
package app.core;

public class StorageMediumAttribute
        extends DidlObject.Property<RequirementFlag> {

    public StorageMediumAttribute(RequirementFlag mediums) {
        super(mediums, "storageMedium");
    }

}
