/*
 * Channel card for rows: the shared content card with a horizontal logo and the title, plus a
 * focus frame drawn as the view's foreground and the channel placeholder when a logo fails to
 * load.
 */
package vn.brivinia.mytvb2c.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import vn.brivinia.mytvb2c.R

/** Channel card of the channel rows: the channel's horizontal logo with its name. */
class ItemChannelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItemContentBaseView(context, attrs, defStyleAttr) {

    override val verticalPoster: Boolean get() = false
    override val showTitle: Boolean get() = true

    /**
     * A view's foreground draws above its children, so neither the logo nor the title can cover
     * the frame.
     */
    init {
        // The focused card is framed, as the other content cards are, so the remote's position shows.
        foreground = ContextCompat.getDrawable(context, R.drawable.fg_focus_card)
    }

    /**
     * Uses the same placeholder as the grid channel card.
     */
    override fun errorDrawable(): Drawable? = ContextCompat.getDrawable(context, R.drawable.no_image_channel)
}
