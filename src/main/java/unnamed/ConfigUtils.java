package unnamed;

import android.content.res.Configuration;

/**
 * A utility class to set Configuration attributes
 *
 */
public abstract class ConfigUtils {

    /**
     * Sets {@link Configuration#colorMode}
     *
     */
    public static void setColorMode(Configuration config, int val) {
        // Stores val as given, replacing the whole color mode without masking.
        config.colorMode = val;
    }

}
