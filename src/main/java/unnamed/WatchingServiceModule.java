package unnamed;

import dagger.internal.Preconditions;

public abstract class WatchingServiceModule implements DaggerModule {
  public static WatchingDatabase provideWatchingServiceDB() {
    // Static, so it can be called without a module instance.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWatchingServiceDB());
  }
}
