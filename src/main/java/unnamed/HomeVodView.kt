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
     * adTag defaults to an empty string when the caller does not supply it; url is null when the
     * request failed.
     */
    fun onGetTrailer(code: Int, message: String, item: ContentModel, url: ContentUrlModel?, adTag: String = "")

    /**
     * enabled carries the toggled state, so the view can update without reloading.
     */
    fun onToggleComingSoon(comingSoonId: String, typeId: String, comingSoonAction: ComingSoonAction, enabled: Boolean)
    fun onToggleComingSoonError(error: String)
}
