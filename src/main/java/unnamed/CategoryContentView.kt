/*
 * Callbacks a presenter uses to give a category screen its results: categories, channels, a
 * banner, a VOD list, an empty-data signal, and the outcome of toggling a coming-soon reminder.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.ListVodModel
import vn.brivinia.mytvb2c.data.models.TvcBannerModel

/**
 * Callbacks of a category content screen (CategoryContentFragment), fed by ContentPresenter2.
 */
interface CategoryContentView : ApiCallback {
    /**
     * Carries the error code together with the message, unlike onToggleComingSoonError.
     */
    fun onErrorWithResult(errorCode: Int, message: String)

    fun onCategories(data: MutableList<CategoryModel>)

    fun onDataNull()

    fun onChannelList(data: MutableList<ContentModel>)

    fun onGetTvcBanner(data: TvcBannerModel)

    fun onSuccess(data: ListVodModel)

    /**
     * Echoes the ids, the action and the notify flag, so the screen knows which item and which
     * action succeeded.
     */
    fun onToggleComingSoon(comingSoonId: String, typeId: String, comingSoonAction: ComingSoonAction, notify: Boolean)

    fun onToggleComingSoonError(message: String)
}
