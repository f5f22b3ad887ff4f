/*
 * Sets up the shared content card for coming-soon lists: a horizontal image, the title shown, and
 * the horizontal placeholder when the poster fails to load.
 */
package vn.brivinia.mytvb2c.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import vn.brivinia.mytvb2c.R

/** Coming-soon card of the content lists: the horizontal poster with its title. */
class ItemComingSoonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItemContentBaseView(context, attrs, defStyleAttr) {

    override val verticalPoster: Boolean get() = false
    override val showTitle: Boolean get() = true

    /**
     * setItemContent calls this on every bind, so the placeholder is fetched again for each load.
     */
    override fun errorDrawable(): Drawable? = ContextCompat.getDrawable(context, R.drawable.no_image_horizontal)
}
