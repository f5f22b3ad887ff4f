/*
 * Sets up the shared row adapter for vertical-with-preview rows, with sizes of 70sdp and then
 * 105sdp truncated to whole pixels, and passes clicks to the listener it was given.
 */
package unnamed

import android.content.Context
import android.view.View
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.VodRowModel

/** Items of a vertical row with preview: vertical posters. */
class HomeVerticalWithPreviewRowAdapter(
    context: Context,
    private val listener: (View, VodRowModel?, Int, Int, ContentModel) -> Unit,
    focusListener: (View, Boolean) -> Unit = { _, _ -> },
) : ContentRowBaseAdapter(
    context, SectionType.VERTICAL_WITH_PREVIEW, focusListener,
    context.resources.getDimension(com.intuit.sdp.R.dimen._70sdp).toInt(),
    context.resources.getDimension(com.intuit.sdp.R.dimen._105sdp).toInt()
) {
    // Hands the listener the row info, the row index and the clicked position; bindPosition is
    // dropped, as it is in the services row.
    override fun onItemClick(view: View, position: Int, item: ContentModel, bindPosition: Int) {
        listener(view, rowInfo, row, position, item)
    }
}
