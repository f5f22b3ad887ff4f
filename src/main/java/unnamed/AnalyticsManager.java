package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.clevertap.android.sdk.CTInAppNotification;
import com.clevertap.android.sdk.p;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AnalyticsManager {
    public static p cleverTap;
    public static FirebaseAnalytics firebaseAnalytics;
    public static InAppDisplayListener inAppListener;

    public interface InAppDisplayListener {
        void onInAppDisplay(CTInAppNotification cTInAppNotification);
    }

    public static InAppDisplayListener getInAppListener() {
        return inAppListener;
    }

    public static void initial(Context context) {
        p pVarDefaultInstance = p.getDefaultInstance(context);
        cleverTap = pVarDefaultInstance;
        // If no default instance exists, cleverTap stays null and every later push or upload call
        // will throw.
        if (pVarDefaultInstance != null) {
            pVarDefaultInstance.initNewData();
            cleverTap.setInAppCallback(new p.o0() {
                @Override
                public void onInAppReady(CTInAppNotification cTInAppNotification) {
                    // Read at callback time, so a listener set after initial() still receives
                    // in-app notifications.
                    if (AnalyticsManager.getInAppListener() != null) {
                        AnalyticsManager.getInAppListener().onInAppDisplay(cTInAppNotification);
                    }
                }
            });
        }
    }

    public static void pushInAppNotificationClicked(CTInAppNotification cTInAppNotification, String str) {
        Bundle bundle = new Bundle();
        // Clicked events carry the campaign id and the call-to-action text; viewed events send no
        // extras.
        bundle.putString("wzrk_id", cTInAppNotification.getCampaignId());
        bundle.putString("wzrk_c2a", str);
        cleverTap.pushInAppNotificationStateEvent(true, cTInAppNotification, bundle);
    }

    public static void pushInAppNotificationViewed(CTInAppNotification cTInAppNotification) {
        cleverTap.pushInAppNotificationStateEvent(false, cTInAppNotification, null);
    }

    public static void setIdentity(String str, String str2) {
        // Empty or null identities are ignored, so no login event is sent.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        String str3 = str;
        try {
            str = new Encryptor().encrypt(str);
            cleverTap.getConfigLogger().debug(cleverTap.getAccountId(), "###setIdentity: " + str);
        } catch (Exception e2) {
            cleverTap.getConfigLogger().debug(cleverTap.getAccountId(), "###setIdentity exception: " + str3);
            e2.printStackTrace();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("Identity", str);
        map.put("DeviceID", str2);
        cleverTap.onUserLogin(map);
    }

    public final void logFirebaseEvent(String str, Map map) {
        // Silently skips when Firebase was never assigned or there are no parameters.
        if (map == null || firebaseAnalytics == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Every key and value is cast to String; any other type throws and the catch drops
                // the whole event.
                bundle.putString((String) entry.getKey(), (String) entry.getValue());
            }
            firebaseAnalytics.logEvent(str, bundle);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            firebaseAnalytics.setSessionTimeoutDuration(500L);
        } catch (Exception unused) {
        }
    }

    public void setCjmInAppCallback(InAppDisplayListener inAppDisplayListener) {
        inAppListener = inAppDisplayListener;
    }

    public void upload(String str, Map<String, Object> map) {
        cleverTap.getConfigLogger().debug(cleverTap.getAccountId(), "###upload");
        // Events are not queued here; without a CleverTap ID the event is lost for both CleverTap
        // and Firebase.
        if (TextUtils.isEmpty(cleverTap.getCleverTapID())) {
            cleverTap.getConfigLogger().debug(cleverTap.getAccountId(), "###upload CleverTap Id not finalized, unable to send queue");
            return;
        }
        cleverTap.cev(str, map);
        // Firebase receives the same name and map only after CleverTap accepted the event.
        logFirebaseEvent(str, map);
    }
}
