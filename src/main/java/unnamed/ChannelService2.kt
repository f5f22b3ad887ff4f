package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.Resource

interface ChannelService2 {

    fun getChannelCateList(): ResultSingle<cd3>

    suspend fun getChannelCateListV2(): ResultValue<cd3>

    fun getChannelFavoriteList(): ResultSingle<cd3>

    suspend fun getChannelFavoriteListV2(): ResultValue<cd3>

    suspend fun getHome(
        cateId: String = "",
        zoneId: String = "",
        pageIndex: String,
        pageSize: String,
        sort: String = "0",
    ): ResultValue<cd3>

    fun getChannelMyList(): ResultSingle<cd3>

    suspend fun getChannelMyListV2(type: String = ""): ResultValue<cd3>

    suspend fun getChannelsConfigSortOrder(): ResultValue<cd3>

    suspend fun updateChannelSortOrder(
        sortOrder: String,
        type: String,
    ): Resource<List<ContentModel>>

    suspend fun resetChannelSortOrder(): ResultValue<cd3>


    fun getSchedule(channelId: String): ResultSingle<cd3>

    fun getTimeshiftUrl(
        channelId: String,
        params: RequestParam,
    ): ResultSingle<cd3>

    suspend fun getChannelList(): ResultValue<cd3>

    fun toggleMyListStatus(
        objectType: MyListObjectType,
        objectId: String,
        objectTitle: String?,
        objectImage: String?,
        objectUrl: String?,
        orderItem: String?,
    ): ResultSingle<cd3>

}
