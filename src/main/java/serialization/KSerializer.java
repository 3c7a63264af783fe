/*
 * Joins both strategies, and the redeclared getDescriptor gives them one shared descriptor method.
 */
package serialization;

import descriptors.Descriptor;

public interface KSerializer extends SerializationStrategy, DeserializationStrategy {
    @Override
    Descriptor getDescriptor();
}
