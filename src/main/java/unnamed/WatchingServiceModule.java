/*
 * Supplies the WatchingInServiceDB from AppModule and throws if that provider returns null.
 */
package unnamed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class WatchingServiceModule implements Factory {
  public static WatchingInServiceDB provideWatchingServiceDB() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWatchingServiceDB());
  }
}
