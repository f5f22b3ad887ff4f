/*
 * Holds process-wide debug flags in static fields behind a singleton. Debug mode is on when either
 * flag is set or the stored environment id is not 1.
 */
package unnamed;

import vn.brivinia.mytvb2c.common.AppConfig;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfig2 {

    public static final AppConfig2 INSTANCE = new AppConfig2();
    public static boolean userDebug;
    public static boolean forceEnableDebug;

    public final boolean isUserDebug() {
        return userDebug || forceEnableDebug || StorageUtils.INSTANCE.getEnvironmentId() != 1;
    }

    public final void setDebugInfo(boolean z) {
        // User type "2" turns user debug on even when z is false.
        userDebug = z || Intrinsics.areEqual(AppConfig.INSTANCE.getUserType(), "2");
    }

    public final void setForceEnableDebug(boolean z) {
        forceEnableDebug = z;
    }
}
