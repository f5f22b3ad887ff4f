package unnamed;

import java.util.List;

/**
 * Singleton provider whose value comes from ListUtils.defaultValue() once ProviderList has been
 * loaded.
 */
public final class DefaultValueProvider implements ListProvider3 {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    @Override
    public final Object get() {
        // Reading the list makes sure ProviderList is initialised first
        List unused = ProviderList.ITEMS;
        return ListUtils.defaultValue();
    }
}
