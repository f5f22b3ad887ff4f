/*
 * Sets the RemoteViews a notification shows as its heads-up content by writing its public
 * headsUpContentView field directly.
 */
package unnamed;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class NotificationHeadsUpHelper {
    public static void setHeadsUpContentView(Notification notification, RemoteViews view) {
        notification.headsUpContentView = view;
    }
}
