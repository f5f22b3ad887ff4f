package unnamed;

public abstract class WatchingServiceModule implements DaggerModule {
  public static WatchingDatabase provideWatchingServiceDB() {
    // Static, so it can be called without a module instance.
    return DaggerNullChecks.checkNotNullFromProvides(AppModule.INSTANCE.provideWatchingServiceDB());
  }
}
