/*
 * Reports debug logging as enabled only when the config allows logging and Log reports the
 * configured tag loggable at level 3, which is Log.DEBUG.
 */
package unnamed;

import android.util.Log;

public final class DebugLoggingCheck implements EnabledCheck {
    public final ProviderConfig config;

    public DebugLoggingCheck(RequestItem visibilityMetadata, ProviderConfig config) {
        this.config = config;
    }

    @Override
    public final boolean isEnabled() {
        return this.config.isLoggingEnabled() && Log.isLoggable(this.config.getLog().getLogTag(), 3);
    }

}
