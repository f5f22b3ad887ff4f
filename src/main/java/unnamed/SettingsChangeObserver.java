/*
 * Content observer that, on each change notification, sets the shared flag returned by
 * ChangeFlagHolder.getFlag() to true.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsChangeObserver extends ContentObserver {
    public SettingsChangeObserver(Handler handler) {
        // With a null handler, the platform calls onChange directly on a binder thread instead of
        // posting it.
        super(null);
    }

    @Override
    public final void onChange(boolean z) {
        ChangeFlagHolder.getFlag().set(true);
    }
}
