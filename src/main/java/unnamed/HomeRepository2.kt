/*
 * Declares suspending fetches for a home page parsed as HomeKidModelV2, plus hashtags, trailers
 * and notifications, each wrapped in a Result around a ResponseModel.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.HomeKidModelV2
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.NotificationGroupModel
import vn.brivinia.mytvb2c.model.ResponseModel

interface HomeRepository2 : ServiceApi, BaseService {

    suspend fun getHome(): Result<ResponseModel<HomeKidModelV2>>

    /**
     * The hashtags come back as an unparsed JsonObject for the caller to read.
     */
    suspend fun getHashtag(): Result<ResponseModel<JsonObject>>

    /**
     * Keyed by title id and title type, unlike HomeRepository.getTrailer, which takes a content id
     * and type.
     */
    suspend fun getTrailer(titleId: String, titleType: String): Result<ResponseModel<ContentUrlModel>>

    suspend fun checkNotifications(): Result<ResponseModel<NotificationGroupModel>>
}
