/*
 * Singleton ListProvider3 whose get() returns the result of ListUtils.emptyList(); callers share
 * the INSTANCE object.
 */
package unnamed;

import java.util.List;

public final class DefaultSupplier implements ListProvider3 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        List list = ListHolder2.items;
        return ListUtils.emptyList();
    }
}
