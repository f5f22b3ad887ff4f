/*
 * Singleton ListProvider3 that returns AppUtils.getDefaultValue(). Reading ListHolder2.ITEMS first
 * makes that class initialize beforehand.
 */
package unnamed;

import java.util.List;

public final class DefaultValueProvider2 implements ListProvider3 {
    public static final DefaultValueProvider2 INSTANCE = new DefaultValueProvider2();

    @Override
    public final Object getValue() {
        List items = ListHolder2.ITEMS;
        return AppUtils.getDefaultValue();
    }
}
