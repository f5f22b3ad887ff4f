package unnamed;

import java.util.List;

/**
 * A stateless singleton that returns a fresh list on each get.
 */
public final class ListSupplier implements ListProvider3 {
    public static final ListSupplier INSTANCE = new ListSupplier();

    @Override
    public final Object get() {
        // Reading the holder makes sure its static state is initialized first
        List list = ListHolder2.LIST;
        return ListFactory.create();
    }
}
