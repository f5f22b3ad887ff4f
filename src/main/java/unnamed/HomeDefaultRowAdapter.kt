/*
 * Configures the shared content row for horizontal posters of 120 by 68 sdp, read in pixels and
 * cut to whole numbers, and forwards item clicks to listener.
 */
package unnamed

import android.content.Context
import android.view.View
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.VodRowModel

/** Items of a horizontal home row (and of rows of any other layout): horizontal posters. */
class HomeDefaultRowAdapter(
    context: Context,
    private val listener: (View, VodRowModel?, Int, Int, ContentModel) -> Unit,
    focusListener: (View, Boolean) -> Unit = { _, _ -> },
) : ContentRowBaseAdapter(
    context, SectionType.HORIZONTAL, focusListener,
    context.resources.getDimension(com.intuit.sdp.R.dimen._120sdp).toInt(),
    context.resources.getDimension(com.intuit.sdp.R.dimen._68sdp).toInt()
) {
    /** The row is a top-ten row (toptenStatus 1). */
    var topTenRow = false

    override fun onItemClick(view: View, position: Int, item: ContentModel, bindPosition: Int) {
        // Adds the base adapter's rowInfo and row to the click; bindPosition is not passed on.
        listener(view, rowInfo, row, position, item)
    }
}
