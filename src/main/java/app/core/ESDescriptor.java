/*
 * Parses an element descriptor tagged 0x03 from a ByteBuffer. It reads a 16-bit ID and a flag
 * byte, then the optional fields those flags enable, then up to two nested descriptors and a list
 * of further ones. bytesparsed counts consumed bytes against size() to decide whether another
 * nested descriptor fits. After each nested descriptor, positionAfter moves the buffer to the end
 * of that descriptor's declared size.
 */
package app.core;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

@DescriptorTag(tags = 0x03)
public class ESDescriptor extends BaseDescriptor {

    public static Logger logger = Logger.getLogger(ESDescriptor.class.getName());

    public int esId;
    public int streamDependenceFlag;
    public int URLFlag;
    public int oCRstreamFlag;
    public int streamPriority;
    /**
     * Stays 0 unless the URL flag is set, so the byte count and equals see a consistent value.
     */
    public int URLLength = 0;
    public String URLString;
    public int remoteODFlag;
    public int dependsOnEsId;
    public int oCREsId;
    public DecoderConfigDescriptor decoderConfigDescriptor;
    public SLConfigDescriptor slConfigDescriptor;
    public List<BaseDescriptor> descriptors = new ArrayList<BaseDescriptor>();

    @Override
    public void parseContent(ByteBuffer bb) throws IOException {
        esId = ByteReader.readUInt16(bb);

        // flags byte: 1 bit dependence, 1 bit URL, 1 bit OCR stream, 5 bits priority
        int data = ByteReader.readUInt8(bb);
        // Worked example: data 0xA3 gives dependence 1, URL 0, OCR 1 and priority 3.
        streamDependenceFlag = data >>> 7;
        URLFlag = data >>> 6 & 1;
        oCRstreamFlag = data >>> 5 & 1;
        streamPriority = data & 0x1F;
        if (streamDependenceFlag == 1) {
            dependsOnEsId = ByteReader.readUInt16(bb);
        }
        if (URLFlag == 1) {
            URLLength = ByteReader.readUInt8(bb);
            URLString = ByteReader.readString(bb, URLLength);
        }
        if (oCRstreamFlag == 1) {
            oCREsId = ByteReader.readUInt16(bb);
        }
        // The count is headerSize() plus four fixed bytes, then 2 for dependsOnEsId, URLLength+1
        // for the length byte and string, and 2 for the OCR ID. For example, a header of 2 with
        // only the URL flag set and length 10 gives 2+4+11 = 17.
        int bytesparsed = headerSize() + 1 + 2 + 1 + (streamDependenceFlag == 1 ? 2 : 0) + (URLFlag == 1 ? URLLength + 1 : 0) + (oCRstreamFlag == 1 ? 2 : 0);

        int start = bb.position();
        // A nested descriptor is tried only when more than two bytes remain beyond the count. For
        // example, size 30 with 28 counted skips it.
        if (size() > bytesparsed + 2) {
            BaseDescriptor descriptor = DescriptorFactory.createDescriptor(-1, bb);
            // read is how far the factory advanced the buffer, used when it returns null.
            long read = bb.position() - start;
            logger.finer(descriptor + " - ESDescriptor1 read: " + read + ", size: " + (descriptor != null ? descriptor.size() : null));
            if (descriptor != null) {
                // The buffer is repositioned to start plus the declared size, so the next read
                // begins after this descriptor however much its parser consumed.
                positionAfter(bb, start, descriptor.size());
                bytesparsed += descriptor.size();
            } else {
                bytesparsed += read;
            }
            // The first nested descriptor is kept only if it is a DecoderConfigDescriptor;
            // otherwise it is still counted but dropped.
            if (descriptor instanceof DecoderConfigDescriptor) {
                decoderConfigDescriptor = (DecoderConfigDescriptor) descriptor;
            }
        }
        start = bb.position();
        if (size() > bytesparsed + 2) {
            BaseDescriptor descriptor = DescriptorFactory.createDescriptor(-1, bb);
            long read = bb.position() - start;
            logger.finer(descriptor + " - ESDescriptor2 read: " + read + ", size: " + (descriptor != null ? descriptor.size() : null));
            if (descriptor != null) {
                positionAfter(bb, start, descriptor.size());
                bytesparsed += descriptor.size();
            } else {
                bytesparsed += read;
            }
            // The second nested descriptor is likewise counted but kept only if it is an
            // SLConfigDescriptor.
            if (descriptor instanceof SLConfigDescriptor) {
                slConfigDescriptor = (SLConfigDescriptor) descriptor;
            }
        } else {
            // Reached only when too few bytes remain for a second nested descriptor.
            logger.warning("SLConfigDescriptor is missing!");
        }

        while (size() - bytesparsed > 2) {
            start = bb.position();
            BaseDescriptor descriptor = DescriptorFactory.createDescriptor(-1, bb);
            long read = bb.position() - start;
            logger.finer(descriptor + " - ESDescriptor3 read: " + read + ", size: " + (descriptor != null ? descriptor.size() : null));
            if (descriptor != null) {
                positionAfter(bb, start, descriptor.size());
                bytesparsed += descriptor.size();
            } else {
                // A null result that consumed nothing would never advance bytesparsed, so the loop
                // stops here.
                if (read <= 0) {
                    break;
                }
                bytesparsed += read;
            }
            // Null results that did consume bytes are also appended to the list.
            descriptors.add(descriptor);
        }

    }

    private static void positionAfter(ByteBuffer bb, int start, int descriptorSize) throws IOException {
        // A size of zero or less, or one that runs past the buffer limit, throws instead of moving
        // the position, so a bad size cannot stall parsing or jump outside the data.
        if (descriptorSize <= 0 || descriptorSize > bb.limit() - start) {
            throw new IOException("Descriptor size " + descriptorSize + " does not fit into remaining data");
        }
        ((Buffer) bb).position(start + descriptorSize);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class comparison means an instance of a subclass never equals an ESDescriptor.
        if (o == null || ESDescriptor.class != o.getClass()) return false;

        ESDescriptor that = (ESDescriptor) o;

        if (URLFlag != that.URLFlag) return false;
        if (URLLength != that.URLLength) return false;
        if (dependsOnEsId != that.dependsOnEsId) return false;
        if (esId != that.esId) return false;
        if (oCREsId != that.oCREsId) return false;
        if (oCRstreamFlag != that.oCRstreamFlag) return false;
        if (remoteODFlag != that.remoteODFlag) return false;
        if (streamDependenceFlag != that.streamDependenceFlag) return false;
        if (streamPriority != that.streamPriority) return false;
        if (URLString != null ? !URLString.equals(that.URLString) : that.URLString != null) return false;
        if (decoderConfigDescriptor != null ? !decoderConfigDescriptor.equals(that.decoderConfigDescriptor) : that.decoderConfigDescriptor != null)
            return false;

        if (descriptors != null ? !descriptors.equals(that.descriptors) : that.descriptors != null) return false;

        if (slConfigDescriptor != null ? !slConfigDescriptor.equals(that.slConfigDescriptor) : that.slConfigDescriptor != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // It combines the same fields that equals compares.
        int result = esId;
        result = 31 * result + streamDependenceFlag;
        result = 31 * result + URLFlag;
        result = 31 * result + oCRstreamFlag;
        result = 31 * result + streamPriority;
        result = 31 * result + URLLength;
        result = 31 * result + (URLString != null ? URLString.hashCode() : 0);
        result = 31 * result + remoteODFlag;
        result = 31 * result + dependsOnEsId;
        result = 31 * result + oCREsId;
        result = 31 * result + (decoderConfigDescriptor != null ? decoderConfigDescriptor.hashCode() : 0);
        result = 31 * result + (slConfigDescriptor != null ? slConfigDescriptor.hashCode() : 0);
        result = 31 * result + (descriptors != null ? descriptors.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // The descriptors list is left out of this text.
        return "ESDescriptor{" +
                "esId=" + esId +
                ", streamDependenceFlag=" + streamDependenceFlag +
                ", URLFlag=" + URLFlag +
                ", oCRstreamFlag=" + oCRstreamFlag +
                ", streamPriority=" + streamPriority +
                ", URLLength=" + URLLength +
                ", URLString='" + URLString + '\'' +
                ", remoteODFlag=" + remoteODFlag +
                ", dependsOnEsId=" + dependsOnEsId +
                ", oCREsId=" + oCREsId +
                ", decoderConfigDescriptor=" + decoderConfigDescriptor +
                ", slConfigDescriptor=" + slConfigDescriptor +
                '}';
    }
}
