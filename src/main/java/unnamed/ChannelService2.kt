package unnamed

import io.reactivex.Observable

import vn.privavel.b2c.androidtv.common.model.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.Resource
import com.google.gson.JsonObject

interface ChannelService2 {

    fun getChannelCateList(): Observable<JsonObject>

    suspend fun getChannelCateListV2(): ResultValue<JsonObject>

    fun getChannelFavoriteList(): Observable<JsonObject>

    suspend fun getChannelFavoriteListV2(): ResultValue<JsonObject>

    suspend fun getHome(
        cateId: String = "",
        zoneId: String = "",
        pageIndex: String,
        pageSize: String,
        sort: String = "0",
    ): ResultValue<JsonObject>

    fun getChannelMyList(): Observable<JsonObject>

    suspend fun getChannelMyListV2(type: String = ""): ResultValue<JsonObject>

    suspend fun getChannelsConfigSortOrder(): ResultValue<JsonObject>

    suspend fun updateChannelSortOrder(
        sortOrder: String,
        type: String,
    ): Resource<List<ContentModel>>

    suspend fun resetChannelSortOrder(): ResultValue<JsonObject>


    fun getSchedule(channelId: String): Observable<JsonObject>

    fun getTimeshiftUrl(
        channelId: String,
        params: RequestParam,
    ): Observable<JsonObject>

    suspend fun getChannelList(): ResultValue<JsonObject>

    fun toggleMyListStatus(
        objectType: MyListObjectType,
        objectId: String,
        objectTitle: String?,
        objectImage: String?,
        objectUrl: String?,
        orderItem: String?,
    ): Observable<JsonObject>

}
