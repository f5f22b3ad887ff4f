/*
 * Static provider that returns the HomeRepository built by RepositoryModule.INSTANCE from its two
 * arguments, and throws NullPointerException if that result is null.
 */
package unnamed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class VodRepositoryModule implements Factory {

    public static HomeRepository provideVodMicroserviceRepository(ApplicationComponent applicationComponent, WatchingInServiceDB watchingInServiceDB) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVodMicroserviceRepository(applicationComponent, watchingInServiceDB));
    }
}
