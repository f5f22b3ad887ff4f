package unnamed;

import java.util.List;

public final class DefaultValueProvider3 implements ListProvider3 {

    public static final DefaultValueProvider3 INSTANCE = new DefaultValueProvider3();

    @Override
    public final Object fetchValue() {
        // Reading the registry makes sure it is initialized first
        List entries = ProviderRegistry.ENTRIES;
        // Returns whatever the item fetch yields, unconverted.
        return ListProvider2.fetchItems();
    }
}
