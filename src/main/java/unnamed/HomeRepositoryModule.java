/*
 * Dagger provider that takes the home repository from RepositoryModule and throws
 * NullPointerException if that call returns null.
 */
package unnamed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class HomeRepositoryModule implements Factory {
    public static HomeDataRepository provideHomeRepository(ApplicationComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepository(appComponent));
    }
}
