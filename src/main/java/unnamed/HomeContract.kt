package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * Presenter for the home screen. Only getWatching accepts a null androidId.
 */
interface HomeContract : BasePresenter {
    fun getHome(cateId: String?, typeId: String?, gender: String?, androidId: String)

    fun getChannelHome(cateId: String?, typeId: String?, gender: String?, androidId: String)

    fun getWatching(androidId: String?)

    fun toggleComingSoon(contentId: String, typeId: String, action: ComingSoonAction, update: Boolean = false)

    fun getTrailer(content: ContentModel, token: String?)
}
