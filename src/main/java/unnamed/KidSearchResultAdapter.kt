/*
 * Fixes the row type and card size from viewType when it is built. A viewType of
 * SectionType.CHANNEL_KID gives CHANNEL cells of 80sdp by 48sdp; any other value gives HORIZONTAL
 * cells of 120sdp by 68sdp. getDimension returns pixels, and toInt truncates them.
 */
package unnamed

import android.content.Context
import android.view.View
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.VodRowModel

/**
 * The result grid of the kids search: one poster card per found item, channel logos when
 * viewType is SectionType.CHANNEL_KID and horizontal posters otherwise. Clicks report the item
 * with its position to vodCallback; load-more pages are appended with updateData.
 */
class KidSearchResultAdapter(
    context: Context,
    viewType: Int,
    private val vodCallback: (View, VodRowModel?, Int, Int, ContentModel) -> Unit,
    focusListener: (View, Boolean) -> Unit = { _, _ -> },
) : ContentRowBaseAdapter(
    context,
    if (viewType == SectionType.CHANNEL_KID.value) SectionType.CHANNEL else SectionType.HORIZONTAL,
    focusListener,
    context.resources.getDimension(
        if (viewType == SectionType.CHANNEL_KID.value) com.intuit.sdp.R.dimen._80sdp else com.intuit.sdp.R.dimen._120sdp
    ).toInt(),
    context.resources.getDimension(
        if (viewType == SectionType.CHANNEL_KID.value) com.intuit.sdp.R.dimen._48sdp else com.intuit.sdp.R.dimen._68sdp
    ).toInt()
) {
    // Forwards the base adapter's rowInfo and row with the clicked position and item; bindPosition
    // is not passed on.
    override fun onItemClick(view: View, position: Int, item: ContentModel, bindPosition: Int) {
        vodCallback(view, rowInfo, row, position, item)
    }

    /** Appends a further page to the items shown. */
    fun updateData(newData: List<ContentModel>) {
        // Concatenation builds a new list, so the earlier items keep their places and duplicates
        // of them are not removed.
        submitList(currentList + newData)
    }
}
