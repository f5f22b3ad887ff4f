package unnamed;

import java.util.List;

public final class DefaultIntProvider implements ListProvider3 {

    public static final DefaultIntProvider INSTANCE = new DefaultIntProvider();

    @Override
    public final Object fetchValue() {
        // Reading the registry makes sure it is initialized first
        List entries = ProviderRegistry.ENTRIES;
        // The count is narrowed to int and boxed.
        return (int) ListProvider2.fetchCount();
    }
}
