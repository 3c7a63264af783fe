/*
 * Writes a value to an Encoder and describes its shape through a Descriptor.
 */
package serialization;

import descriptors.Descriptor;
import encoding.Encoder;

public interface SerializationStrategy {
    Descriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
