/*
 * Row adapter for HORIZONTAL_LARGE sections. It passes the _160sdp and _90sdp dimensions to
 * ContentRowBaseAdapter and sends item clicks to the listener it is given.
 */
package unnamed

import android.content.Context
import android.view.View
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.VodRowModel

/** Items of a large horizontal row: large horizontal posters. */
class VodHorizontalLargeRowAdapter(
    context: Context,
    private val listener: (View, VodRowModel?, Int, Int, ContentModel) -> Unit,
    focusListener: (View, Boolean) -> Unit = { _, _ -> },
) : ContentRowBaseAdapter(
    context, SectionType.HORIZONTAL_LARGE, focusListener,
    context.resources.getDimension(com.intuit.sdp.R.dimen._160sdp).toInt(),
    context.resources.getDimension(com.intuit.sdp.R.dimen._90sdp).toInt()
) {
    /** The row is a top-ten row (toptenStatus 1). */
    var topTenRow = false

    override fun onItemClick(view: View, position: Int, item: ContentModel, bindPosition: Int) {
        // Adds the inherited rowInfo and row to the clicked view, position and item; bindPosition
        // is not passed on.
        listener(view, rowInfo, row, position, item)
    }
}
