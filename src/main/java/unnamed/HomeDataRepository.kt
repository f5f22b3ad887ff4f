/*
 * Declares the home page's suspending queries. Each returns a Kotlin Result holding the server's
 * ResponseModel, so success or failure arrives in the returned value. The watch-later calls share
 * one return type, the whole list.
 */
package unnamed

import com.google.gson.JsonElement
import vn.brivinia.mytvb2c.data.models.HomepagePage1Model
import vn.brivinia.mytvb2c.data.models.HomepagePage2Model
import vn.brivinia.mytvb2c.data.models.TvcBannerModel
import vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel
import vn.brivinia.mytvb2c.model.InteractiveModel
import vn.brivinia.mytvb2c.model.NotificationGroupModel
import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * The home page's data (RepositoryModule.provideHomeRepository): its two pages, the advertising
 * banner, the background checks, and the watch-later list.
 */
interface HomeDataRepository {
    suspend fun getHomePagePage1(): Result<ResponseModel<HomepagePage1Model>>

    suspend fun getHomePagePage2(): Result<ResponseModel<HomepagePage2Model>>

    suspend fun checkNotifications(): Result<ResponseModel<NotificationGroupModel>>

    suspend fun checkInteractive(): Result<ResponseModel<InteractiveModel>>

    suspend fun checkABTesting(): Result<ResponseModel<JsonElement>>

    /**
     * Besides the three ids, a LogScreen value goes with the request.
     */
    suspend fun getTvcBanner(adScreen: String, typeId: String, homepageId: String, logScreen: LogScreen): Result<ResponseModel<TvcBannerModel>>

    suspend fun getWatchLaterList(): Result<ResponseModel<List<WatchLaterSimpleModel>>>

    /**
     * Adding and removing both answer with the watch-later list, like getWatchLaterList does.
     */
    suspend fun addWatchLater(contentId: String, typeId: String): Result<ResponseModel<List<WatchLaterSimpleModel>>>

    suspend fun removeWatchLater(contentId: String, typeId: String): Result<ResponseModel<List<WatchLaterSimpleModel>>>
}
