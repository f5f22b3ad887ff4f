package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/**
 * Helper for loading color state lists and drawables through a {@link Context}.
 */
public abstract class ContextCompat2 {

  public static ColorStateList getColorStateList(Context context, @ColorRes int id) {
    return ContextCompat.getColorStateList(context, id);
  }

  public static Drawable getDrawable(Context context, @DrawableRes int id) {
    // Drawables load through DrawableManager, while color state lists above go through
    // ContextCompat.
    return DrawableManager.get().getDrawable(context, id);
  }
}
