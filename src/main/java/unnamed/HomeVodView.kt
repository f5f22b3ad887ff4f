package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV3
import vn.brivinia.mytvb2c.data.models.VodRowModel

/**
 * Callbacks the home VOD screen receives from its data source.
 */
interface HomeVodView : ApiCallback{
    fun onDataNull()
    fun onSuccess(data: HomeVodModelV3)
    fun onErrorWithResult(code: Int, message: String)
    fun onWatching(data: List<VodRowModel>)
    /**
     * source defaults to an empty string when the caller does not supply it.
     */
    fun onGetTrailer(id: Int, title: String, content: ContentModel?, trailerUrl: ContentUrlModel, source: String = "")

    /**
     * isComingSoon carries the toggled state, so the view can update without reloading.
     */
    fun onToggleComingSoon(title: String, source: String, type: ComingSoonAction, isComingSoon: Boolean)
    fun onToggleComingSoonError(error: String)
}
