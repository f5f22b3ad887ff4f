/*
 * Horizontal content card that keeps the base defaults (horizontal image, title shown) and adds a
 * rank icon laid over the top-start corner. The icon stays hidden until setIconTopTen gets a
 * non-zero drawable id, and a later call with 0 hides it again.
 */
package vn.brivinia.mytvb2c.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.widget.CustomImageView

/**
 * Content card of the list and album rows: the horizontal poster with its title, and the top-ten
 * rank icon over its corner on top-ten rows.
 */
class ItemContentHorizontalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItemContentBaseView(context, attrs, defStyleAttr) {

    /**
     * Starts hidden, so cards on ordinary rows show no icon until one is set.
     */
    private val iconTopTen = CustomImageView(context).apply { visibility = View.GONE }

    init {
        // This init runs after the base class init, so the icon is added after the poster and
        // title and draws above both.
        addView(iconTopTen, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
    }

    override fun errorDrawable(): Drawable? = ContextCompat.getDrawable(context, R.drawable.no_image_horizontal)

    /** Drawable id of the rank icon; 0 hides it. */
    fun setIconTopTen(resId: Int) {
        if (resId == 0) {
            // Clearing the drawable as well as hiding the view means a recycled card never keeps
            // its last rank image.
            iconTopTen.setImageDrawable(null)
            iconTopTen.visibility = View.GONE
        } else {
            iconTopTen.setImageResource(resId)
            iconTopTen.visibility = View.VISIBLE
        }
    }
}
