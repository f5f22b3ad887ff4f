/*
 * Builds a name by appending the literal "[Product Config]" to the config's account id, or to an
 * empty string when the config is null.
 */
package unnamed;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

public abstract class ProductConfigNames {
    public static String getName(CleverTapInstanceConfig cleverTapInstanceConfig) {
        StringBuilder sb = new StringBuilder();
        String str;
        if (cleverTapInstanceConfig != null) {
            str = cleverTapInstanceConfig.getAccountId();
        } else {
            str = "";
        }
        sb.append(str);
        sb.append("[Product Config]");
        return sb.toString();
    }
}
