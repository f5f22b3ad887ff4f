/*
 * Provider helper that asks the app module for the custom shared-preference wrapper built from the
 * preferences and Gson. checkNotNullFromProvides throws if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

public abstract class SharedPrefModule implements Factory {
    public static ApplicationComponent provideCustomSharePref(SharedPreferences sharedPreferences, Gson gson) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCustomSharePref(sharedPreferences, gson));
    }
}
