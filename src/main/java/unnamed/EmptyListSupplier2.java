/*
 * Shared singleton ListProvider3 whose get() returns whatever ValueProvider.getValue() yields,
 * keeping no state of its own.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier2 implements ListProvider3 {
    public static final EmptyListSupplier2 INSTANCE = new EmptyListSupplier2();

    @Override
    public final Object get() {
        List list = SupplierRegistry.entries;
        return ValueProvider.getValue();
    }
}
