/*
 * Wraps one long entry in the store's SharedPreferences. The first get reads the entry and caches
 * it, and set writes through with an asynchronous apply and updates the cached value.
 */
package unnamed;

import android.content.SharedPreferences;

public final class CachedLongPreference {
    public final PreferenceStore prefs;
    public final String key;
    public final long defaultValue;

    public boolean loaded;
    public long value;

    public CachedLongPreference(PreferenceStore preferenceStore, String key, long defaultValue) {
        this.prefs = preferenceStore;
        Preconditions2.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        if (!loaded) {
            loaded = true;
            // Only the first get reaches SharedPreferences. Later calls return the field.
            value = prefs.getPreferences().getLong(key, defaultValue);
        }

        return value;
    }

    public final void set(long value) {
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();

        this.value = value;
    }
}
