/*
 * A single shared Supplier whose get returns DefaultValueProvider's default value each time it is
 * called.
 */
package unnamed;

import java.util.List;

public final class EmptyDataSupplier implements Supplier {

    public static final EmptyDataSupplier INSTANCE = new EmptyDataSupplier();

    @Override
    public final Object get() {
        List list = ListHolder.list;
        return DefaultValueProvider.getDefaultValue();
    }
}
