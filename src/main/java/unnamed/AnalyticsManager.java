/*
 * Sends app events and user identity to CleverTap and, while a Firebase instance is set, to
 * Firebase Analytics, all through static state shared by every instance. initial must run first.
 * It stores the default CleverTap instance and installs a replacement in-app controller, so
 * prepared in-app notifications go to the listener stored by setCjmInAppCallback. The push,
 * identity and upload methods then use the stored instance, and upload forwards each event to both
 * services.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.CoreState;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.clevertap.android.sdk.inapp.InAppController;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AnalyticsManager {
    /**
     * Null until initial runs, and still null if no default instance exists; the push, identity
     * and upload methods dereference it without a check.
     */
    public static CleverTapAPI cleverTap;
    /**
     * logFirebaseEvent returns early while this is null.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * Static, so there is one listener for the whole process, and each setCjmInAppCallback call
     * replaces it.
     */
    public static InAppDisplayListener inAppListener;

    public interface InAppDisplayListener {
        void onInAppDisplay(CTInAppNotification cTInAppNotification);
    }

    public static InAppDisplayListener getInAppListener() {
        return inAppListener;
    }

    public static void initial(Context context) {
        CleverTapAPI pVarDefaultInstance = CleverTapAPI.getDefaultInstance(context);
        cleverTap = pVarDefaultInstance;
        if (pVarDefaultInstance != null) {
            // CleverTap 4.6.4 hands a prepared in-app to InAppController.notificationReady; this
            // controller takes its place and passes the notification on.
            CoreState state = pVarDefaultInstance.getCoreState();
            // Built from the parts of the existing core state, so the replacement works on the
            // same context, config and managers.
            InAppController inAppController = new InAppController(state.getContext(), state.getConfig(),
                    state.getMainLooperHandler(), state.getControllerManager(), state.getCallbackManager(),
                    state.getAnalyticsManager(), state.getCoreMetaData()) {
                @Override
                public void notificationReady(CTInAppNotification cTInAppNotification) {
                    // The listener is read when the notification arrives, so one set after initial
                    // still receives later notifications.
                    if (AnalyticsManager.getInAppListener() != null) {
                        AnalyticsManager.getInAppListener().onInAppDisplay(cTInAppNotification);
                    }
                }
            };
            // Registered in both places so the core state and its controller manager hold the same
            // replacement controller.
            state.setInAppController(inAppController);
            state.getControllerManager().setInAppController(inAppController);
        }
    }

    public static void pushInAppNotificationClicked(CTInAppNotification cTInAppNotification, String str) {
        Bundle bundle = new Bundle();
        bundle.putString("wzrk_id", cTInAppNotification.getCampaignId());
        bundle.putString("wzrk_c2a", str);
        // Differs from the viewed case only in the true flag and in a bundle carrying the campaign
        // id and the call-to-action text.
        cleverTap.getCoreState().getAnalyticsManager().pushInAppNotificationStateEvent(true, cTInAppNotification, bundle);
    }

    public static void pushInAppNotificationViewed(CTInAppNotification cTInAppNotification) {
        cleverTap.getCoreState().getAnalyticsManager().pushInAppNotificationStateEvent(false, cTInAppNotification, null);
    }

    public static void setIdentity(String str, String str2) {
        // A null or empty identity returns without any login call.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        String str3 = str;
        try {
            // If encryption throws, str still holds the input, so the map receives the value
            // unchanged.
            str = new Encryptor().encrypt(str);
            cleverTap.getCoreState().getConfig().getLogger().debug(cleverTap.getAccountId(), "###setIdentity: " + str);
        } catch (Exception e2) {
            cleverTap.getCoreState().getConfig().getLogger().debug(cleverTap.getAccountId(), "###setIdentity exception: " + str3);
            e2.printStackTrace();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("Identity", str);
        map.put("DeviceID", str2);
        cleverTap.onUserLogin(map);
    }

    public final void logFirebaseEvent(String str, Map map) {
        if (map == null || firebaseAnalytics == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            // A key that is not a String throws ClassCastException, which the empty catch
            // swallows, so the whole event is lost. A value of Integer 5 is sent as "5".
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Every key is cast to String; each non-null value is sent as its text form.
                bundle.putString((String) entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
            firebaseAnalytics.logEvent(str, bundle);
            // Collection is enabled and the session timeout is set to 500 ms after every event
            // that logs without an exception.
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            firebaseAnalytics.setSessionTimeoutDuration(500L);
        } catch (Exception unused) {
        }
    }

    public void setCjmInAppCallback(InAppDisplayListener inAppDisplayListener) {
        inAppListener = inAppDisplayListener;
    }

    public void upload(String str, Map<String, Object> map) {
        cleverTap.getCoreState().getConfig().getLogger().debug(cleverTap.getAccountId(), "###upload");
        // With an empty CleverTap ID the event reaches neither service.
        if (TextUtils.isEmpty(cleverTap.getCleverTapID())) {
            cleverTap.getCoreState().getConfig().getLogger().debug(cleverTap.getAccountId(), "###upload CleverTap Id not finalized, unable to send queue");
            return;
        }
        cleverTap.pushEvent(str, map);
        // The same map is sent to Firebase after CleverTap.
        logFirebaseEvent(str, map);
    }
}
