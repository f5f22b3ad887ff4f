package unnamed;

import java.util.List;

public final class DefaultListProvider2 implements ListProvider3 {
    /**
     * Shared single instance. provideDefaults keeps no state of its own.
     */
    public static final DefaultListProvider2 INSTANCE = new DefaultListProvider2();

    @Override
    public final Object provideDefaults() {
        // Reading the list forces its holder to be initialized first
        List list = ListHolder2.list;
        return ConfigFlags.getDoubleFlag();
    }
}
