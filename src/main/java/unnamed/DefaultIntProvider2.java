/*
 * Shared singleton provider whose getValue returns ListProvider2.currentValue() cast to int and
 * boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class DefaultIntProvider2 implements ListProvider3 {
    public static final DefaultIntProvider2 instance = new DefaultIntProvider2();

    @Override // unnamed.ListProvider3
    public final Object getValue() {
        List list = ListHolder2.items;
        return (int) ListProvider2.currentValue();
    }
}
