/*
 * Caches one boolean from a shared-preferences store. The first get reads the stored value, or the
 * default when the key is absent, and later gets return the in-memory copy. put writes through
 * with apply and then updates that copy.
 */
package unnamed;

import android.content.SharedPreferences;

public final class CachedBooleanPreference {
    public final boolean defaultValue;
    public final String key;
    public boolean loaded;
    public final PreferenceStore preferences;
    public boolean value;

    public CachedBooleanPreference(PreferenceStore preferenceStore, String key, boolean defaultValue) {
        this.preferences = preferenceStore;
        ArgumentChecks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getSharedPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void put(boolean newValue) {
        SharedPreferences.Editor edit = this.preferences.getSharedPreferences().edit();
        edit.putBoolean(this.key, newValue);
        edit.apply();
        // Loaded is not set here, so if get has not run yet, the first get still reads the store
        // once.
        this.value = newValue;
    }
}
