/*
 * Singleton provider whose get hands back whatever ListProvider2.getValue() returns.
 */
package unnamed;

import java.util.List;

public final class EmptyListProvider3 implements ListProvider3 {

    public static final EmptyListProvider3 INSTANCE = new EmptyListProvider3();

    @Override
    public final Object get() {
        List defaults = ListDefaults.DEFAULT_LIST;
        return ListProvider2.getValue();
    }
}
