/*
 * Static provider returning the SharedPreferences that AppModule.INSTANCE builds for a context,
 * with Dagger's checkNotNullFromProvides rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharedPreferencesModule implements Factory {
   public static SharedPreferences provideSharePreferenceManager(Context context)
   {
       return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharePreferenceManager(context));
   }
}
