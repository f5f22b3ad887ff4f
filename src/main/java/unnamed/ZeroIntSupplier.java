/*
 * Shared singleton ListProvider3 whose get() boxes ListProvider2.getLongValue() as an Integer, and
 * the int cast keeps only the low 32 bits of the long.
 */
package unnamed;

import java.util.List;

public final class ZeroIntSupplier implements ListProvider3 {
    public static final ZeroIntSupplier INSTANCE = new ZeroIntSupplier();

    @Override
    public final Object get() {
        List list = SupplierRegistry.entries;
        return Integer.valueOf((int)ListProvider2.getLongValue());
    }
}
