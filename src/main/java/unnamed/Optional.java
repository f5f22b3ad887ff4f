/*
 * Base for a value that is either present or absent. absent returns one shared absent instance,
 * and of wraps the given reference in a new present instance.
 */
package unnamed;

import java.io.Serializable;

/**
 * Simplified {@code Optional} object.
 */
public abstract class Optional implements Serializable {

    public static Optional absent() {
        return AbsentOptional.INSTANCE;
    }

    public static  Optional of(Object reference) {
        return new PresentOptional(reference);
    }

    public abstract boolean isPresent();

    public abstract Object get();
}
