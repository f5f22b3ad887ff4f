package unnamed;

import java.util.List;

public final class ConstantProvider implements ListProvider3 {
    public static final ConstantProvider INSTANCE = new ConstantProvider();

    @Override
    public final Object get() {
        // Reading the field makes sure ListHolder is initialised.
        List list = ListHolder.items;
        return Helpers.getValue();
    }
}
