package unnamed;

import android.os.Build;
import android.view.View;

/**
 * Helper for setting tooltip text on a {@link android.view.View} in a backwards compatible
 * fashion.
 */
public abstract class TooltipCompat {

    /**
     * Kept in its own class so that the API 26 method is only referenced on devices that have it.
     */
    public static abstract class Api26Impl {
        public static void setTooltipText(View view, CharSequence tooltipText) {
            view.setTooltipText(tooltipText);
        }
    }

    /**
     * Set the tooltip text which will be displayed in a small popup next to the view.
     *
     * @param view the view to set tooltip text on
     * @param tooltipText the tooltip text
     */
      public static void setTooltipText(View view, CharSequence tooltipText) {
        // Below API 26 a compatibility version provides the tooltip.
        if (Build.VERSION.SDK_INT >= 26) {
          Api26Impl.setTooltipText(view, tooltipText);
        } else {
          TooltipCompatBase.setTooltipText(view, tooltipText);
        }
      }
}
