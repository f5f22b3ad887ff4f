/*
 * Wraps AppOpsManager calls behind SDK level checks so callers can query app-op modes on any
 * Android version. On API 29 and up, checkOrNoteProxyOp first checks the op for the calling uid
 * under the proxy package, then for uid under this context's op package, and returns the first
 * mode that is not MODE_ALLOWED. Below 29 it notes a proxy op instead, and below 23 it returns
 * MODE_IGNORED. The nested helpers hold calls that need API 23 or 29.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public abstract class AppOpsCompat {
    /**
     * Returns an AppOpsManager mode; on 29 and up, MODE_ALLOWED comes back only when both the
     * calling uid and the given uid pass their checks.
     */
    public static int checkOrNoteProxyOp(@NonNull Context context, int uid, @NonNull String op,
            @NonNull String proxyPackageName) {
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOps = AppOpsApi29Helper.getAppOpsManager(context);
            int checkMode = AppOpsApi29Helper.checkOpNoThrow(appOps, op, Binder.getCallingUid(),
                    proxyPackageName);
            if (checkMode != AppOpsManager.MODE_ALLOWED) {
                return checkMode;
            }
            String packageName = AppOpsApi29Helper.getOpPackageName(context);
            return AppOpsApi29Helper.checkOpNoThrow(appOps, op, uid, packageName);
        } else {
            // Below API 29 uid is not used; the result comes from noteProxyOpNoThrow, which notes
            // the op rather than only checking it.
            return noteProxyOpNoThrow(context, op, proxyPackageName);
        }
    }

    public static int noteProxyOpNoThrow(@NonNull Context context, @NonNull String op,
            @NonNull String proxyPackageName) {
        if (Build.VERSION.SDK_INT >= 23) {
            AppOpsManager appOps = AppOpsApi23Helper.getSystemService(context,
                    AppOpsManager.class);
            return AppOpsApi23Helper.noteProxyOpNoThrow(appOps, op, proxyPackageName);
        } else {
            // Below API 23 there is no proxy-op call, so MODE_IGNORED is returned for every op.
            return AppOpsManager.MODE_IGNORED;
        }
    }

    @RequiresApi(23)
    public abstract static class AppOpsApi23Helper {
        public static <T> T getSystemService(@NonNull Context context, @NonNull Class<T> type) {
            return context.getSystemService(type);
        }

        @DoNotInline
        public static int noteProxyOp(AppOpsManager appOps, String op, String proxyPackageName) {
            return appOps.noteProxyOp(op, proxyPackageName);
        }

        @DoNotInline
        public static int noteProxyOpNoThrow(AppOpsManager appOps, String op, String proxyPackageName) {
            return appOps.noteProxyOpNoThrow(op, proxyPackageName);
        }

        @DoNotInline
        public static String permissionToOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }
    }

    @RequiresApi(29)
    public abstract static class AppOpsApi29Helper {
        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }

        public static int checkOpNoThrow(@Nullable AppOpsManager appOps, String op, int uid,
                String packageName) {
            // getSystemService can return null; MODE_IGNORED is returned in that case instead of
            // throwing.
            if (appOps == null) {
                return AppOpsManager.MODE_IGNORED;
            }
            return appOps.checkOpNoThrow(op, uid, packageName);
        }
    }

    @Nullable
    public static String permissionToOp(@NonNull String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            return AppOpsApi23Helper.permissionToOp(permission);
        }
        return null;
    }
}
