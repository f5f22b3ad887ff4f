/*
 * Static pass-through to NotificationManager.getActiveNotifications, returning the notifications
 * typed as a Parcelable array.
 */
package unnamed;

import android.app.NotificationManager;
import android.os.Parcelable;

public abstract class NotificationUtils {
  public static Parcelable[] getActiveNotifications(NotificationManager manager) {
    return manager.getActiveNotifications();
  }
}
