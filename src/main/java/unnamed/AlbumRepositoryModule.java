/*
 * Supplies an album repository for dependency injection by delegating to the shared repository
 * module, and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class AlbumRepositoryModule implements Factory {
    public static AlbumRepository provideAlbumRepository(ApplicationComponent component) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAlbumRepository(component));
    }
}
