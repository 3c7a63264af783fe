/*
 * Reads an object from a Decoder and describes its shape through a Descriptor.
 */
package serialization;

import descriptors.Descriptor;
import encoding.Decoder;

public interface DeserializationStrategy {
    Descriptor getDescriptor();
    Object deserialize(Decoder decoder);
}
