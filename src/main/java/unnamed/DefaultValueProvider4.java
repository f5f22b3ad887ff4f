/*
 * Shared singleton whose provide returns DefaultValueFactory.create().
 */
package unnamed;

import java.util.List;

public final class DefaultValueProvider4 implements ListProvider3 {
    public static final DefaultValueProvider4 INSTANCE = new DefaultValueProvider4();

    @Override
    public final Object provide() {
        List items = ListHolder.items;
        return DefaultValueFactory.create();
    }
}
