/*
 * Singleton ListProvider3 whose get returns the list produced by ListProvider2.emptyList().
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier5 implements ListProvider3 {
    public static final EmptyListSupplier5 INSTANCE = new EmptyListSupplier5();

    @Override
    public final Object get() {
        List list = ListHolder2.ITEMS;
        return ListProvider2.emptyList();
    }
}
