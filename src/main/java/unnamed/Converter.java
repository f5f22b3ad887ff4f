package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Converts a value into another representation.
 */
public interface Converter {
    /**
     * Converts value into the target representation, and throws IOException if that fails.
     */
    Object convert(Object value) throws IOException;

    /**
     * Creates {@link Converter} instances for a type and its annotations; the request and string
     * converters are null unless overridden.
     */
    abstract class Factory {
        /**
         * The default returns null, so a factory that only converts response bodies needs to
         * override only responseBodyConverter.
         */
        public Converter requestBodyConverter(Type type, Annotation[] annotations,
                                              Annotation[] otherAnnotations, Retrofit retrofit) {
            return null;
        }

        public abstract Converter responseBodyConverter(Type type,
                                                        Annotation[] annotations, Retrofit retrofit);

        public Converter stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        /**
         * This delegates to Utils, so it behaves the same as the shared helper.
         */
        public static Class<?> getRawType(Type type) {
            return Utils.getRawType(type);
        }

        /**
         * index selects one of the type's arguments, and the upper bound of that argument is
         * returned.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return Utils.getParameterUpperBound(index, type);
        }
    }
}
