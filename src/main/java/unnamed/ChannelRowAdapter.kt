/*
 * Shows the items of a channel row through ContentRowBaseAdapter, with SectionType.CHANNEL and
 * item sizes taken from the _80sdp and _48sdp dimensions. A click is passed to listener together
 * with the row's rowInfo, the row index, the clicked position and the item.
 */
package unnamed

import android.content.Context
import android.view.View
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.VodRowModel

/** Items of a channel row: channel logos. */
class ChannelRowAdapter(
    context: Context,
    private val listener: (View, VodRowModel?, Int, Int, ContentModel) -> Unit,
    focusListener: (View, Boolean) -> Unit = { _, _ -> },
) : ContentRowBaseAdapter(
    context, SectionType.CHANNEL, focusListener,
    context.resources.getDimension(com.intuit.sdp.R.dimen._80sdp).toInt(),
    context.resources.getDimension(com.intuit.sdp.R.dimen._48sdp).toInt()
) {
    override fun onItemClick(view: View, position: Int, item: ContentModel, bindPosition: Int) {
        listener(view, rowInfo, row, position, item)
    }
}
