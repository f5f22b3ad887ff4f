package unnamed;

import java.util.List;

public final class CountValueProvider implements ListProvider3 {

    public static final CountValueProvider INSTANCE = new CountValueProvider();

    @Override
    final public Object provideValue() {
        // Reading the field makes sure ListHolder2 is initialized
        List list = ListHolder2.items;
        // The count is narrowed to int, then boxed as an Integer.
        return ((int) ListProvider2.count());
    }

}
