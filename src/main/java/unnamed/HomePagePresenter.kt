/*
 * Lists the requests the home page makes; each answer comes back through a HomePageView callback
 * rather than as a return value.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel

/** The home page's requests (HomePresenter3). */
interface HomePagePresenter : BasePresenter {
    fun checkABTesting()

    fun checkInteractive()

    fun checkNotifications()

    /**
     * isFromCache defaults to false, and HomeFragment passes only isRefresh.
     */
    fun getHomepagePage1(isRefresh: Boolean, isFromCache: Boolean = false)

    fun getHomepagePage2(isRefresh: Boolean)

    fun getListComingSoon()

    /**
     * HomeFragment passes "HOME" with an empty typeId and homepageId.
     */
    fun getTvcBanner(adScreen: String, typeId: String, homepageId: String)

    fun getWatchLaterList()

    fun isGettingDataPage2(): Boolean

    fun toggleComingSoon(comingSoonId: String, typeId: String, comingSoonAction: ComingSoonAction, enabled: Boolean)

    fun toggleWatchLaterStatus(item: ContentModel, position: Int)
}
