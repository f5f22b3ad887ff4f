package unnamed;

import java.util.List;

/**
 * Stateless supplier shared through INSTANCE; every get call returns a fresh result of
 * CollectionFactory.create.
 */
public final class EmptyCollectionProvider implements ValueSupplier {
    public static final EmptyCollectionProvider INSTANCE = new EmptyCollectionProvider();

    @Override
    public final Object get() {
        // Reading the field makes sure ListHolder is initialized first
        List list = ListHolder.values;
        return CollectionFactory.create();
    }
}
