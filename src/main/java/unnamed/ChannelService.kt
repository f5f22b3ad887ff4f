/*
 * Declares the requests that a channel and content presenter accepts: paged category lists,
 * favourite and personal lists, categories, banners, recommendations, and coming-soon toggles.
 * Every method returns Unit, so results must reach callers through another route rather than as
 * return values.
 */
package unnamed

interface ChannelService : BasePresenter {
    fun getList(
        cateId: String,
        typeId: String,
        cateCode: String,
        cateNodeType: String,
        parentId: String,
        page: Int,
        pageType: Int,
        apiPath: String,
        sortType: String?,
        moduleId: String
    )

    /**
     * moduleId defaults to an empty string when the caller omits it.
     */
    fun getChannelFavList(moduleId:String = "")

    fun getChannelMyList(moduleId: String)

    fun getCategories(cateId: String, typeId: String, apiPath: String, cateCode: String?)

    fun getTvcBanner(typeId: String, moduleId: String, apiPath: String)

    fun getChannelList()

    fun getMoreRecommendContent(contentId: String)

    fun getRecommendContentWatchingAll(limit: Int)
    fun getRecommendContentWatchedAll(limit: Int)

    fun getRecommendContentWatchLater()

    fun getRecommendContentWatchingInService(serviceId: String)

    /**
     * enabled defaults to false, so callers that omit it pass false.
     */
    fun toggleComingSoon(comingSoonId: String, typeId: String, comingSoonAction: ComingSoonAction, enabled: Boolean = false)
}
