package vn.brivinia.mytvb2c.player

import android.content.Context
import android.util.AttributeSet
import androidx.leanback.widget.HorizontalGridView

/**
 * Horizontal row of the player overlay (seek thumbnails, recommendations, player lists): a leanback
 * grid, so the controllers can select a position and hear which child is selected.
 */
open class PlayerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalGridView(context, attrs, defStyleAttr)
