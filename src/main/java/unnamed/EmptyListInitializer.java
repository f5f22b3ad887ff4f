package unnamed;

import java.util.List;

/**
 * Holds no state, so the shared INSTANCE can serve every caller.
 */
public final class EmptyListInitializer implements ListProvider3 {

    public static final EmptyListInitializer INSTANCE = new EmptyListInitializer();

    @Override // unnamed.ListProvider3
    public Object get() {
        // Reading the field makes sure ListHolder is initialized first.
        List list;
        list = ListHolder.list;
        // The field value read above is discarded; the result always comes from
        // ListFactory.create().
        return ListFactory.create();
    }
}
