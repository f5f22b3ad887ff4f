/*
 * Gives a component the SDK instance config, device info, context and remote error queue through
 * four accessors.
 */
package unnamed;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

public interface CleverTapDependencies {
    CleverTapInstanceConfig config();

    DeviceInfo deviceInfo();

    Context context();

    ValidationResultQueue remoteErrorLogger();
}
