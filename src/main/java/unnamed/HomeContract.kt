/*
 * Declares the home-screen presenter calls: loading home and channel-home modules from an API path
 * and parameters, the watching list, coming-soon toggles and trailers.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * Presenter for the home screen (HomePresenter).
 */
interface HomeContract : BasePresenter {
    fun getHome(typeId: String, moduleId: String, apiPath: String, paramsApi: String)

    fun getChannelHome(typeId: String, moduleId: String, apiPath: String, paramsApi: String)

    fun getWatching(moduleId: String)

    fun toggleComingSoon(comingSoonId: String, typeId: String, comingSoonAction: ComingSoonAction, enabled: Boolean = false)

    fun getTrailer(item: ContentModel, adTag: String)
}
