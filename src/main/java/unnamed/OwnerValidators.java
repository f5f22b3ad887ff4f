/*
 * Static lifecycle hooks, one for each stage from onCreate to onDestroy, that only null-check the
 * owner and never read the Lifecycle.
 */
package unnamed;

public abstract class OwnerValidators {

    public static void onCreate(Lifecycle lifecycle, LifecycleOwner owner) {
        // checkNotNullParameter throws when owner is null and names "owner" in its message; a null
        // lifecycle passes.
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onStart(Lifecycle lifecycle, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onResume(Lifecycle lifecycle, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onPause(Lifecycle lifecycle, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onStop(Lifecycle lifecycle, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void onDestroy(Lifecycle lifecycle, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

}
