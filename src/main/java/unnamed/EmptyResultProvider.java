/*
 * Singleton ValueSupplier whose empty value is whatever ValueSource.get() returns, after reading
 * ListRegistry.items into a local.
 */
package unnamed;

import java.util.List;

public final class EmptyResultProvider implements ValueSupplier {
    public static final EmptyResultProvider INSTANCE = new EmptyResultProvider();

    @Override
    public final Object emptyValue() {
        List items = ListRegistry.items;
        return ValueSource.get();
    }
}
