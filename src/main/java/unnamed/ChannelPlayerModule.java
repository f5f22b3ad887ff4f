/*
 * Supplies a KplusValidator for injection by delegating to RepositoryModule.INSTANCE, with
 * checkNotNullFromProvides rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class ChannelPlayerModule implements Factory {

    public static KplusValidator provideChannelPlayerRepository(ApplicationComponent sharePrefs){
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideChannelPlayerRepository(sharePrefs));
    }
}
