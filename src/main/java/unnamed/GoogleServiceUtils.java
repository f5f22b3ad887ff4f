/*
 * Static helpers: one looks up a value in two parallel arrays, the other resolves the
 * google_app_id string resource for a package.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public abstract class GoogleServiceUtils {
    public static String findMatchingValue(String itemValue, String[] itemKeys, String[] itemValues) {
        Preconditions2.checkNotNull(itemKeys);
        Preconditions2.checkNotNull(itemValues);
        // Keys past the shorter array are ignored; the first matching key wins, and a null item
        // matches a null key.
        int length = Math.min(itemKeys.length, itemValues.length);
        int i = 0;
        while (i < length) {
            String key = itemKeys[i];
            if ((itemValue == null && key == null) || (itemValue != null && itemValue.equals(key))) {
                return itemValues[i];
            }
            i++;
        }
        return null;
    }

    public static String getGoogleAppId(Context context, String name, String appId) {
        Preconditions2.checkNotNull(context);
        // A null or empty appId falls back to the package that StringResourceReader derives from
        // the context.
        if (TextUtils.isEmpty(appId)) {
            appId = StringResourceReader.getPackageName(context);
        }
        return StringResourceReader.getString("google_app_id", context.getResources(), appId);
    }
}
