/*
 * Annotation readable at runtime that names a serializer class; nullSafe defaults to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerRef {
   Class value();
   boolean nullSafe() default true;
}
