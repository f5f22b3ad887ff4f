/*
 * Opens the preferences file once per instance and offers only booleans. Each write is applied
 * asynchronously, but reads see it at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key/value access to the app's default shared preferences (the file Android names
 * "<package>_preferences").
 */
public final class PreferenceHelper {
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // The default comes back for a key that was never written.
        return preferences.getBoolean(key, defaultValue);
    }
}
