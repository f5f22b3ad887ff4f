/*
 * Runs the SDK-wide lifecycle. init stores the listener, fills the SdkContainer from name and
 * object pairs, and then reports onInitialized. destroy reports onDestroyed to the same listener.
 */
package tv.anypoint.flower.sdk.core;

import java.util.Map;

import tv.anypoint.flower.sdk.core.common.SdkContainer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * 애플리케이션에서 Flower SDK 의 전체 생명주기를 관리하도록 합니다
 */
public final class LifecycleManager {
    /**
     * Static, so one listener is shared by all callers, and a later init replaces it.
     */
    private static SdkLifecycleListener listener;
    /**
     * LifecycleManager 싱글턴 인스턴스
     */
    public static final LifecycleManager INSTANCE = new LifecycleManager();

    private LifecycleManager() {
    }

    public final void init(
            SdkLifecycleListener listener,
            Pair<String, ?>[] instances,
            Pair<String, ?>[] factories) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(instances, "instances");
        Intrinsics.checkNotNullParameter(factories, "factories");
        LifecycleManager.listener = listener;
        SdkContainer.Companion companion = SdkContainer.Companion;
        // Kotlin toMap keeps the last pair when names repeat, and the result is copied into a
        // mutable map for the container.
        Map instancesMap = MapsKt.toMutableMap(MapsKt.toMap(instances));
        Map factoriesMap = MapsKt.toMutableMap(MapsKt.toMap(factories));
        // The container is filled before onInitialized, so the listener is notified only after the
        // registered objects are in place.
        companion.getInstance().init(instancesMap, factoriesMap);
        SdkLifecycleListener sdkLifecycleListener = LifecycleManager.listener;
        if (sdkLifecycleListener != null) {
            sdkLifecycleListener.onInitialized();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
    }

    /**
     * Calling this before init throws UninitializedPropertyAccessException; the listener is kept
     * afterwards, so a second call reports onDestroyed again.
     */
    public final void destroy() {
        SdkLifecycleListener sdkLifecycleListener = listener;
        if (sdkLifecycleListener != null) {
            sdkLifecycleListener.onDestroyed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
    }
}
