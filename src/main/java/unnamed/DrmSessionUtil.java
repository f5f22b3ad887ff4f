/*
 * DRM helpers that do no DRM work. acquireSession ignores its manager, dispatcher and format and
 * returns the EMPTY reference, and prepare and release have empty bodies.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public abstract class DrmSessionUtil {
    public static DrmSessionManager.DrmSessionReference acquireSession(DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // Every call gets the same shared EMPTY reference, so callers hold no real session.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void prepare(DrmSessionManager drmSessionManager) {
    }

    public static void release(DrmSessionManager drmSessionManager) {
    }
    static {
        DrmSessionManager drmSessionManager = DrmSessionManager.a;
    }
}
