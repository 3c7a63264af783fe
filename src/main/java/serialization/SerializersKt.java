/*
 * Static entry points that each forward their arguments unchanged to the matching
 * SerializerResolver method and return its result. A KSerializer can be resolved from a class
 * reference alone, from a type reference alone, or from a type reference looked up against a
 * SerializerRegistry.
 */
package serialization;

import java.util.List;

import functions.Callback;
import modules.SerializerRegistry;
import reflect.ClassRef;
import reflect.TypeRef;

public abstract class SerializersKt {
    /**
     * The class reference, its type argument list and the array-element callback are passed on
     * exactly as given, so any null or empty handling is SerializerResolver's.
     */
    public static final KSerializer serializerForTypeArgs(ClassRef that, List typeArguments, Callback elementClassifierIfArray) {
        return SerializerResolver.serializerForTypeArgs(that, typeArguments, elementClassifierIfArray);
    }

    public static final KSerializer serializerForKType(SerializerRegistry that, TypeRef type) {
        return SerializerResolver.serializerForKType(that, type);
    }

    public static final KSerializer serializerForType(TypeRef type) {
        return SerializerResolver.serializerForType(type);
    }

    public static final KSerializer nullableSerializerForKType(SerializerRegistry that, TypeRef type) {
        return SerializerResolver.nullableSerializerForKType(that, type);
    }

    public static final KSerializer serializerForClass(ClassRef that) {
        return SerializerResolver.serializerForClass(that);
    }

    public static final List typeArgumentSerializers(SerializerRegistry that, List typeArguments, boolean isNullable) {
        return SerializerResolver.typeArgumentSerializers(that, typeArguments, isNullable);
    }
}
