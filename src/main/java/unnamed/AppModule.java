/*
 * Supplies the app's shared objects from a single instance: a watching repository over the app
 * database, a new Gson, and the default shared preferences of the application context. It also
 * builds a preference store from those preferences and that Gson.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import vn.brivinia.mytvb2c.common.App;
import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
   public static final AppModule INSTANCE;

   public final WatchingInServiceDB provideWatchingServiceDB() {
      return new WatchingRepositoryImpl(App.Companion.getAppDatabase());
   }

   public final Gson provideGson() {
      Gson gson = new Gson();
      return gson;
   }

   public final SharedPreferences provideSharePreferenceManager(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Resolving through the application context gives the same default preferences file
      // whichever context the caller passes in.
      SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
      Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferen…ntext.applicationContext)");
      return defaultSharedPreferences;
   }

   public final ApplicationComponent provideCustomSharePref(SharedPreferences sharePrefs, Gson gson) {
      Intrinsics.checkNotNullParameter(sharePrefs, "sharePrefs");
      Intrinsics.checkNotNullParameter(gson, "gson");
      return new SharePreferenceImpl(sharePrefs, gson);
   }

   static {
      AppModule instance = new AppModule();
      INSTANCE = instance;
   }
}
