package unnamed;

import java.util.List;

/**
 * Stateless singleton. Every provide call asks ProviderDefaults.createDefault for the value, and
 * nothing is cached here.
 */
public final class DefaultProvider implements ListProvider3 {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final Object provide() {
        // Touches the holder so it is initialised before the value is created.
        List items = ListHolder2.ITEMS;
        return ProviderDefaults.createDefault();
    }
}
