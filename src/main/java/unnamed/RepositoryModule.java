/*
 * A singleton holding provider methods, each of which builds a repository or service interface
 * from its implementation class. Most of them take the shared ApplicationComponent. Each call
 * checks its arguments for null and returns a new instance, so any sharing or scoping is left to
 * the caller.
 */
package unnamed;

import vn.brivinia.mytvb2c.network.impl.AlbumRepositoryImpl;
import vn.brivinia.mytvb2c.network.impl.HomeRepositoryImpl;
import vn.brivinia.mytvb2c.network.impl.microservice.CommonVodMicroserviceRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModule {
  /**
   * The single shared instance, created by the static initializer when the class loads.
   */
  public static final RepositoryModule INSTANCE;
  static {
    INSTANCE = new RepositoryModule();
  }

  public final AlbumRepository provideAlbumRepository(ApplicationComponent sharePrefs) {
    // A null argument throws at this point, and the parameter name appears in the exception
    // message.
    Intrinsics.checkNotNullParameter(sharePrefs, "sharePrefs");
    return new AlbumRepositoryImpl(sharePrefs);
  }

  public final KplusValidator provideChannelPlayerRepository(ApplicationComponent sharePrefs) {
    Intrinsics.checkNotNullParameter(sharePrefs, "sharePrefs");
    return new KplusValidatorImpl(sharePrefs);
  }

  public final ComingSoonRepository provideComingSoonRepository(ApplicationComponent sharePrefs) {
    Intrinsics.checkNotNullParameter(sharePrefs, "sharePrefs");
    return new ComingSoonRepositoryImpl(sharePrefs);
  }

  public final ContentApi provideContentPlayerRepository(ApplicationComponent sharePrefs) {
    Intrinsics.checkNotNullParameter(sharePrefs, "sharePrefs");
    return new MicroserviceContentPlayerRepository(sharePrefs);
  }

  public final HomeDataRepository provideHomeRepository(ApplicationComponent sharePrefs) {
    Intrinsics.checkNotNullParameter(sharePrefs, "sharePrefs");
    return new HomeRepositoryImpl(sharePrefs);
  }

  /**
   * The only provider that needs a second dependency, the watching-in-service database, which is
   * null-checked as well.
   */
  public final HomeRepository provideVodMicroserviceRepository(ApplicationComponent sharePrefs,
      WatchingInServiceDB watchingInServiceDB) {
    Intrinsics.checkNotNullParameter(sharePrefs, "sharePrefs");
    Intrinsics.checkNotNullParameter(watchingInServiceDB, "watchingInServiceDB");
    return new CommonVodMicroserviceRepositoryImpl(sharePrefs, watchingInServiceDB);
  }

  /**
   * Takes no arguments and builds its repository without the shared component.
   */
  public final DrmService provideDrmTodayRepository() {
    return new DrmRepository();
  }
}
