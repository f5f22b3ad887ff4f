package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharedPreferencesModule implements DaggerModule {
   public static SharedPreferences provideSharePreferenceManager(Context context)
   {
       // Delegates to AppModule.INSTANCE and returns the result of passing it through
       // checkNotNullFromProvides.
       return NullCheckUtils.checkNotNullFromProvides(AppModule.INSTANCE.provideSharePreferenceManager(context));
   }
}
