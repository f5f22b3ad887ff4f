/*
 * Singleton holder for one shared CleverTap client. init creates the client from a context on the
 * first call and starts the inbox, and the two push methods forward inbox viewed and clicked
 * events. init must run before getCleverTap, which throws a NullPointerException while the client
 * is still null.
 */
package unnamed;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import kotlin.jvm.internal.Intrinsics;

public final class CleverTapManager {
  public static final CleverTapManager INSTANCE = new CleverTapManager();

  public static CleverTapAPI cleverTapInstance;

  public final void init(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Later calls reuse the first instance but still call initializeInbox again.
    if (cleverTapInstance == null) { // Only initialize if not already set
      cleverTapInstance = CleverTapAPI.getDefaultInstance(context);
    }
    CleverTapAPI cleverTap = cleverTapInstance;
    Intrinsics.checkNotNull(cleverTap);
    cleverTap.initializeInbox();
  }

  public final void pushInboxNotificationViewedEvent(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    CleverTapAPI cleverTap = cleverTapInstance;
    // Events pushed before init are dropped instead of failing.
    if (cleverTap != null) {
      cleverTap.pushInboxNotificationViewedEvent(messageId);
    }
  }

  public final void pushInboxNotificationClickedEvent(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    CleverTapAPI cleverTap = cleverTapInstance;
    if (cleverTap != null) {
      cleverTap.pushInboxNotificationClickedEvent(messageId);
    }
  }

  public final CleverTapAPI getCleverTap() {
    CleverTapAPI cleverTap = cleverTapInstance;
    Intrinsics.checkNotNull(cleverTap);
    return cleverTap;
  }
}
