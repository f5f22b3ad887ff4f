/*
 * Reuses the shared content-row adapter for livestream rows, fixing the section type and a poster
 * size in scalable dp, and forwards clicks with the row's context.
 */
package unnamed

import android.content.Context
import android.view.View
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.VodRowModel

/** Items of a livestream row: horizontal posters of the live events. */
class LivestreamRowAdapter(
    context: Context,
    private val listener: (View, VodRowModel?, Int, Int, ContentModel) -> Unit,
    focusListener: (View, Boolean) -> Unit = { _, _ -> },
) : ContentRowBaseAdapter(
    context, SectionType.LIVESTREAM, focusListener,
    context.resources.getDimension(com.intuit.sdp.R.dimen._120sdp).toInt(),
    context.resources.getDimension(com.intuit.sdp.R.dimen._68sdp).toInt()
) {
    override fun onItemClick(view: View, position: Int, item: ContentModel, bindPosition: Int) {
        // Adds the row model and row index from the base adapter, so the listener learns which row
        // and item position were clicked; bindPosition is not passed on.
        listener(view, rowInfo, row, position, item)
    }
}
