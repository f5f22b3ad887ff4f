package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

@SuppressWarnings("deprecation")
public abstract class ConfigurationCompat {

    /**
     * Helper method to get the locales list from the configuration object.
     *
     * @param config the configuration object, must be non-null.
     * @return the locale list.
     */
    public static LocaleListCompat getLocales(Configuration config) {
        // LocaleList exists only from API 24; older configurations expose just a single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleListCompat.wrap(Api24Impl.getLocales(config));
        } else {
            return LocaleListCompat.create(config.locale);
        }
    }

    /**
     * Separate class keeps the API 24 call out of code paths that run on older devices.
     */
    public abstract static class Api24Impl {
        public static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }
}
