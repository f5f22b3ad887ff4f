/*
 * Sets up the shared content card for default rows and grids: a horizontal poster, no visible
 * title, and the horizontal placeholder when the poster fails to load.
 */
package vn.brivinia.mytvb2c.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import vn.brivinia.mytvb2c.R

/** Content card of the default rows and grids: the horizontal poster alone, without a title. */
class ItemContentHorizontalWithoutTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItemContentBaseView(context, attrs, defStyleAttr) {

    override val verticalPoster: Boolean get() = false
    /**
     * With showTitle false, setItemContent still sets the title text but marks the title view
     * GONE.
     */
    override val showTitle: Boolean get() = false

    override fun errorDrawable(): Drawable? = ContextCompat.getDrawable(context, R.drawable.no_image_horizontal)
}
