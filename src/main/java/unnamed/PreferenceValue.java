/*
 * Caches one string preference. getValue reads it from the store on its first call and gives null
 * when the key is absent. setValue writes it with apply and updates the cache. The key must be
 * non-empty.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceValue {
    public String cachedValue;
    public final String key;
    public boolean initialized;

    public final PreferenceStore store;

    public PreferenceValue(PreferenceStore store, String key, String defaultValue) {
        this.store = store;
        Preconditions2.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!this.initialized) {
            this.initialized = true;
            this.cachedValue = this.store.getPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void setValue(String str) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putString(this.key, str);
        edit.apply();
        this.cachedValue = str;
    }
}
