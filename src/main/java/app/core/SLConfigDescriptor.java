/*
 * A BaseDescriptor subclass marked with a DescriptorTag annotation; it adds no members.
 */
package app.core;

@DescriptorTag(tags = 0x06)
public class SLConfigDescriptor extends BaseDescriptor {
}
