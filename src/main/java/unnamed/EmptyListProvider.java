package unnamed;

import java.util.List;

/**
 * Stateless supplier shared through INSTANCE; every get call returns a fresh result of
 * ListFactory.create.
 */
public final class EmptyListProvider implements ValueSupplier {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    @Override
    public final Object get() {
        // Reading the field makes sure ListHolder is initialized first
        List list = ListHolder.values;
        return ListFactory.create();
    }
}
