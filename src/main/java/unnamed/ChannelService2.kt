/*
 * Declares the remote calls for channels: category, favourite and personal lists, home modules,
 * sort order, schedules, timeshift URLs and my-list toggling. Many lists come in two forms: an
 * RxJava Observable of raw JsonObject that the caller must parse, and a suspend V2 form returning
 * a Result that wraps a typed ResponseModel.
 */
package unnamed

import io.reactivex.Observable

import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV3
import vn.brivinia.mytvb2c.data.models.ListVodModel
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.Resource
import com.google.gson.JsonObject

interface ChannelService2 {

    fun getChannelCateList(): Observable<JsonObject>

    suspend fun getChannelCateListV2(): Result<ResponseModel<List<CategoryModel>>>

    fun getChannelFavoriteList(): Observable<JsonObject>

    suspend fun getChannelFavoriteListV2(): Result<ResponseModel<List<ContentModel>>>

    suspend fun getHome(
        typeId: String,
        moduleId: String,
        apiPath: String,
        paramsApi: String,
    ): Result<ResponseModel<HomeVodModelV3>>

    fun getChannelMyList(): Observable<JsonObject>

    suspend fun getChannelMyListV2(type: String = ""): Result<ResponseModel<ListVodModel>>

    suspend fun getChannelsConfigSortOrder(): Result<ResponseModel<List<ContentModel>>>

    /**
     * Unlike its neighbours, this returns a Resource rather than a Result, so callers must unpack
     * it differently.
     */
    suspend fun updateChannelSortOrder(
        sortOrder: String,
        type: String,
    ): Resource<List<ContentModel>>

    suspend fun resetChannelSortOrder(): Result<ResponseModel<List<ContentModel>>>


    fun getSchedule(channelId: String): Observable<JsonObject>

    fun getTimeshiftUrl(
        channelId: String,
        params: RequestParam,
    ): Observable<JsonObject>

    suspend fun getChannelList(): Result<ResponseModel<List<ContentModel>>>

    /**
     * The isChannel and isHBO flags are passed as strings, not booleans, and the answer comes back
     * as raw JSON.
     */
    fun toggleMyListStatus(
        action: MyListAction,
        typeId: String,
        contentId: String,
        isChannel: String,
        isHBO: String,
        moduleServiceId: String,
    ): Observable<JsonObject>

}
