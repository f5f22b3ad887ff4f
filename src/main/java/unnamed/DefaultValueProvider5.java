package unnamed;

import java.util.List;

/**
 * Singleton provider that returns DefaultValueSource's default value.
 */
public final class DefaultValueProvider5 implements ListProvider3 {

    public static final DefaultValueProvider5 INSTANCE = new DefaultValueProvider5();

    @Override
    public final Object provideValue() {
        // Reading the field makes sure ListHolder2 is initialized
        List list = ListHolder2.items;
        return DefaultValueSource.defaultValue();
    }

}
