/*
 * Sets up the shared row adapter for square application items, 80sdp on both sides in whole
 * pixels, and relays clicks to the listener.
 */
package unnamed

import android.content.Context
import android.view.View
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.VodRowModel

/** Items of the applications row of the home page; the click also reports the bound position. */
class HomepageApplicationRowAdapter(
    context: Context,
    private val listener: (View, VodRowModel?, Int, Int, ContentModel, Int) -> Unit,
    focusListener: (View, Boolean) -> Unit = { _, _ -> },
) : ContentRowBaseAdapter(
    context, SectionType.APPLICATION, focusListener,
    context.resources.getDimension(com.intuit.sdp.R.dimen._80sdp).toInt(),
    context.resources.getDimension(com.intuit.sdp.R.dimen._80sdp).toInt()
) {
    // Unlike the services and preview rows, this passes the bound position to the listener as a
    // sixth argument.
    override fun onItemClick(view: View, position: Int, item: ContentModel, bindPosition: Int) {
        listener(view, rowInfo, row, position, item, bindPosition)
    }
}
