/*
 * Creates the component from Provider2 on the first generatedComponent call, then returns that
 * same instance to every later caller on any thread.
 */
package unnamed;

public final class ComponentSingleton implements GeneratedComponentManager {

    public final Provider2 mProvider;
    // Acts as lock when creating instance.
    public final Object mProviderLock = new Object();
    public volatile Object mCreatedInstance;

    public ComponentSingleton(Provider2 provider) {

        mProvider = provider;
    }

    @Override
    public Object generatedComponent() {

        // Double-checked: once the volatile field is set, calls skip the lock.
        if (mCreatedInstance == null) {
            synchronized (mProviderLock) {
                if (mCreatedInstance == null) {
                    mCreatedInstance = mProvider.get();
                }
            }
        }
        return mCreatedInstance;
    }
}
