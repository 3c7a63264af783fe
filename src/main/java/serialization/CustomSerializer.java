/*
 * Runtime-visible annotation naming a serializer class, with KSerializer itself as the default.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CustomSerializer {
    Class with() default KSerializer.class;
}
