/*
 * Callbacks through which presenter results reach the home page, one per request, with separate
 * error callbacks for page 2 and for the two toggles.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.HomepagePage1Model
import vn.brivinia.mytvb2c.data.models.HomepagePage2Model
import vn.brivinia.mytvb2c.data.models.TvcBannerModel
import vn.brivinia.mytvb2c.model.ComingSoonDetailModel
import vn.brivinia.mytvb2c.model.InteractiveModel
import vn.brivinia.mytvb2c.model.NotificationGroupModel
import vn.brivinia.mytvb2c.data.models.ContentModel

/** What HomePresenter3 reports to the home page. */
interface HomePageView : ApiCallback {
    /**
     * HomeFragment treats a non-success code or a null model as a failure and shows the message.
     */
    fun onGetHomepagePage1(code: Int, message: String, model: HomepagePage1Model?, isRefresh: Boolean, isFromCache: Boolean)

    /**
     * A null model leaves the home page with no rows.
     */
    fun onGetHomepagePage2(model: HomepagePage2Model?, isRefresh: Boolean)

    fun onGetHomepagePage2Error(message: String)

    fun onGetComingSoon(list: List<ComingSoonDetailModel>)

    fun onGetTvcBanner(model: TvcBannerModel)

    fun onCheckInteractive(model: InteractiveModel)

    fun onCheckNotification(model: NotificationGroupModel)

    fun onToggleComingSoon(comingSoonId: String, typeId: String, comingSoonAction: ComingSoonAction, enabled: Boolean)

    fun onToggleComingSoonError(message: String)

    /**
     * status is the new watch-later state, which HomeFragment writes onto item.
     */
    fun onToggleWatchLaterStatus(item: ContentModel, position: Int, status: Int)

    fun onToggleWatchLaterError(message: String)
}
