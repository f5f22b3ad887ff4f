package unnamed;

import java.util.List;

public final class IntegerSupplier implements ListProvider3 {
    @Override
    public final Object get() {
        // reading the field makes sure the holder class is initialised
        List items = ListHolder2.items;
        return Integer.valueOf((int) ListProvider2.getIntValue());
    }

    public static final IntegerSupplier INSTANCE = new IntegerSupplier();
}
