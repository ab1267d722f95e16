/*
 * Tag 0x04 descriptor with no parsing of its own, so parse skips its content.
 */
package app.core;

@DescriptorTag(tags = 0x04)
public class DecoderConfigDescriptor extends BaseDescriptor {
}
