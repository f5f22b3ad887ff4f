/*
 * Per-page results: the items, an empty page, or a failed code with its message; thrown errors
 * arrive through ApiCallback.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * Callbacks of the VOD list screen (VodListFragment), fed by VodListPresenterImpl one page at a
 * time.
 */
interface VodListView : ApiCallback {
    fun onErrorWithResult(code: Int, message: String)

    fun onDataNull()

    fun onSuccess(data: MutableList<ContentModel>)
}
