package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class PushUtils {

    // Reads the account id from a notification bundle
    public static String getAccountIdFromNotificationBundle(Bundle extras) {
        // A missing bundle or key yields an empty string, never null.
        String accountId = "";
        if (extras != null) {
            accountId = extras.getString("wzrk_acct_id", "");
        }

        return accountId;
    }

    /**
     * Get array list of the names of all push types
     */
    public static ArrayList<String> getAll() {
        // Names come in enum declaration order.
        ArrayList<String> all = new ArrayList<>();

        PushConstants.Type[] types = PushConstants.Type.values();
        for (PushConstants.Type type : types) {
            all.add(type.name());
        }

        return all;
    }

    /**
     * Convert from Arraylist to Array of Type
     */
    public static PushConstants.Type[] getPushTypes(ArrayList<String> notificationTypes) {
        PushConstants.Type[] pushTypes = new PushConstants.Type[0];
        // A null or empty list gives a zero-length array.
        if (notificationTypes != null && !notificationTypes.isEmpty()) {
            pushTypes = new PushConstants.Type[notificationTypes.size()];
            for (int i = 0; i < notificationTypes.size(); i++) {
                // An unknown name makes valueOf throw IllegalArgumentException, and a null element
                // throws NullPointerException.
                pushTypes[i] = PushConstants.Type.valueOf(notificationTypes.get(i));
            }
        }

        return pushTypes;
    }
}
