/*
 * Factory that hands out one shared factory instance. Each get asks the module for a new store
 * config, and a null result fails in the precondition check. Nothing is cached, so every call
 * reaches the module.
 */
package unnamed;

public final class StoreConfigFactory implements Factory<StoreConfig> {
    public static StoreConfigFactory create() {
        return InstanceHolder.getInstance();
    }

    public static StoreConfig storeConfig() {
        return Preconditions4.checkNotNull(StoreConfigModule.provideStoreConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StoreConfig get() {
        return storeConfig();
    }

    /**
     * The JVM creates INSTANCE when this holder class is first used, which happens on the first
     * create call.
     */
    public static abstract class InstanceHolder {
        public static final StoreConfigFactory INSTANCE = new StoreConfigFactory();

        public static StoreConfigFactory getInstance() {
            return INSTANCE;
        }
    }
}
