/*
 * Wraps ContextCompat.getDrawable, which resolves the id with the context's theme and throws for
 * an unknown id.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Drawable look-up by resource id, themed by the given context (BasePlayerController). */
object DrawableUtils {
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
