package unnamed;

import java.util.List;

/**
 * Singleton provider whose value comes from ScheduleValues.create() once ProviderList has been
 * loaded.
 */
public final class ScheduleProvider implements ListProvider3 {
    public static final ScheduleProvider INSTANCE = new ScheduleProvider();

    @Override
    public final Object get() {
        // Reading the list makes sure ProviderList is initialised first
        List unused = ProviderList.ITEMS;
        return ScheduleValues.create();
    }
}
