package unnamed;

import dagger.internal.Preconditions;

public abstract class ChannelPlayerModule implements ProviderFactory {

    public static ChannelPlayerRepository provideChannelPlayerRepository(ApiService apiService){
        // Dagger provides may not yield null, so a null repository throws here instead.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideChannelPlayerRepository(apiService));
    }
}
