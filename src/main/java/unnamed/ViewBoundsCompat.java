/*
 * Sets a view's bounds through the platform setLeftTopRightBottom, guarded by a shared flag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsCompat extends ViewUtilsApi21 {
    // Turned off once the platform method turns out to be missing.
    public static boolean useNativeSetter = true;

    @Override
    @SuppressLint({"NewApi"})
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (useNativeSetter) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The flag is static, so one failure stops every instance from trying again; later
                // calls then do nothing.
                useNativeSetter = false;
            }
        }
    }
}
