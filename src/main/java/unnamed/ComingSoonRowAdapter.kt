/*
 * A ContentRowBaseAdapter fixed to the COMING_SOON section, with two sizes of 120 and 68 sdp
 * converted to whole pixels by truncation.
 */
package unnamed

import android.content.Context
import android.view.View
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.VodRowModel

/** Items of a coming-soon row; the click also reports the bound position. */
class ComingSoonRowAdapter(
    context: Context,
    private val listener: (View, VodRowModel?, Int, Int, ContentModel, Int) -> Unit,
    focusListener: (View, Boolean) -> Unit = { _, _ -> },
) : ContentRowBaseAdapter(
    context, SectionType.COMING_SOON, focusListener,
    context.resources.getDimension(com.intuit.sdp.R.dimen._120sdp).toInt(),
    context.resources.getDimension(com.intuit.sdp.R.dimen._68sdp).toInt()
) {
    // Adds the base adapter's rowInfo and row to the click before calling the listener. The
    // listener's first Int is the row and the second is the position.
    override fun onItemClick(view: View, position: Int, item: ContentModel, bindPosition: Int) {
        listener(view, rowInfo, row, position, item, bindPosition)
    }
}
