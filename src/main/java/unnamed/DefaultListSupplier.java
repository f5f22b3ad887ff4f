package unnamed;

import java.util.List;

public final class DefaultListSupplier implements ListProvider3 {
    @Override
    public final Object get() {
        // reading the field makes sure the holder class is initialised
        List items = ListHolder2.items;
        return ListFactory.create();
    }

    public static final DefaultListSupplier INSTANCE = new DefaultListSupplier();
}
