/*
 * Reflection helpers for primitive types. isPrimitive accepts any Type but is true only for a
 * Class that is primitive, and wrap maps each of the nine primitive classes, void included, to its
 * wrapper class.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class TypeUtils {

    public static boolean isPrimitive(Type type) {
        // Generic types such as List<String> are not Class instances, so they give false.
        return type instanceof Class && ((Class<?>) type).isPrimitive();
    }

    /** Converts primitive type into wrapper */
    public static <T> Class<T> wrap(Class<T> cls) {
        if (cls == int.class) {
            return (Class<T>) Integer.class;
        } else if (cls == float.class) {
            return (Class<T>) Float.class;
        } else if (cls == byte.class) {
            return (Class<T>) Byte.class;
        } else if (cls == double.class) {
            return (Class<T>) Double.class;
        } else if (cls == long.class) {
            return (Class<T>) Long.class;
        } else if (cls == char.class) {
            return (Class<T>) Character.class;
        } else if (cls == boolean.class) {
            return (Class<T>) Boolean.class;
        } else if (cls == short.class) {
            return (Class<T>) Short.class;
        } else if (cls == void.class) {
            return (Class<T>) Void.class;
        }
        // Any other class, including wrappers and arrays such as int[], comes back unchanged; e.g.
        // wrap(Integer.class) returns Integer.class.
        return cls;
    }
}
