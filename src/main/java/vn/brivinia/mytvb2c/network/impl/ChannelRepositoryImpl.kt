/*
 * Every channel request posts RequestParam form data to the main API base URL. Observable methods
 * go through post and RxApiCaller.execRx and return the raw JsonObject. Suspend methods go through
 * call and RxApiCaller.call, with a TypeToken that fixes the type of ResponseModel.data.
 * updateChannelSortOrder alone uses ApiClient.safeApiResult and returns a Resource. Being open,
 * the class lets a subclass override any single call.
 */
package vn.brivinia.mytvb2c.network.impl

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import unnamed.ApiClient
import unnamed.ApiClientFactory
import unnamed.ApiEndpoint
import unnamed.ApiPaths
import unnamed.ApiService
import unnamed.ChannelService2
import unnamed.MyListAction
import unnamed.RxApiCaller
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV3
import vn.brivinia.mytvb2c.data.models.ListVodModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.Resource
import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * The channel calls on the main API server (ChannelService2). MicroserviceChannelRepository
 * sends them to the API gateway instead when use_channel_microservice is on.
 */
open class ChannelRepositoryImpl : ApiClient(), ChannelService2 {

    /**
     * A new ApiService is built per call, on EnvironmentHelper.getBaseApiUrl() as it stands at
     * that moment.
     */
    private fun api(): ApiService = ApiClientFactory.create(ApiService::class.java, EnvironmentHelper.getBaseApiUrl())

    /**
     * The default params are a fresh RequestParam.build(); execRx receives the path and params as
     * well as the request itself.
     */
    private fun post(path: String, params: RequestParam = RequestParam.build()): Observable<JsonObject> =
        RxApiCaller.execRx(api().post(path, params), path, params)

    /**
     * The cast is unchecked because RxApiCaller.call's result type is not tied to T, so the
     * TypeToken passed in must describe T exactly.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(path: String, token: TypeToken<T>, params: RequestParam = RequestParam.build()): Result<ResponseModel<T>> =
        RxApiCaller.call(api(), path, params, token) as Result<ResponseModel<T>>

    override fun getChannelCateList(): Observable<JsonObject> = post(ApiEndpoint.ChannelCateList.path)

    override suspend fun getChannelCateListV2(): Result<ResponseModel<List<CategoryModel>>> =
        call(ApiEndpoint.ChannelCateList.path, object : TypeToken<List<CategoryModel>>() {})

    override fun getChannelFavoriteList(): Observable<JsonObject> = post(ApiEndpoint.ChannelFavoriteList.path)

    override suspend fun getChannelFavoriteListV2(): Result<ResponseModel<List<ContentModel>>> =
        call(ApiEndpoint.ChannelFavoriteList.path, object : TypeToken<List<ContentModel>>() {})

    override suspend fun getHome(
        typeId: String,
        moduleId: String,
        apiPath: String,
        paramsApi: String,
    ): Result<ResponseModel<HomeVodModelV3>> {
        val params = RequestParam.build().apply {
            put("type_id", typeId)
            put("module_service_id", moduleId)
            put("param_api", paramsApi)
        }
        // The page's own path is used when the menu names one.
        val path = apiPath.ifEmpty { ApiEndpoint.ChannelHome.path }
        // The data is parsed as HomeVodModelV3.Data and then wrapped in HomeVodModelV3, keeping
        // result, message and optionalObj; a failed Result passes through map unchanged.
        return call(path, object : TypeToken<HomeVodModelV3.Data>() {}, params).map { model ->
            ResponseModel(model.result, model.message, HomeVodModelV3(model.data), model.optionalObj)
        }
    }

    override fun getChannelMyList(): Observable<JsonObject> = post(ApiEndpoint.ChannelMyList.path)

    override suspend fun getChannelMyListV2(type: String): Result<ResponseModel<ListVodModel>> {
        // An empty type leaves the module_service_id key out entirely.
        val params = RequestParam.build().apply {
            if (type.isNotEmpty()) put("module_service_id", type)
        }
        return call(ApiEndpoint.ChannelMyList.path, object : TypeToken<ListVodModel>() {}, params)
    }

    override suspend fun getChannelsConfigSortOrder(): Result<ResponseModel<List<ContentModel>>> =
        call(ApiEndpoint.ChannelSortOrder.path, object : TypeToken<List<ContentModel>>() {})

    /** ChannelPresenter hands the channel's id and its new number (ChannelService2 names them sortOrder and type). */
    override suspend fun updateChannelSortOrder(sortOrder: String, type: String): Resource<List<ContentModel>> {
        val params = RequestParam.build().apply {
            put("channel_id", sortOrder)
            put("sort_order", type)
        }
        // safeApiResult gets the params twice: inside the lambda that posts them and again as
        // parameter.
        return safeApiResult(
            { api().postAsync(ApiEndpoint.ChannelUpdateSortOrder.path, params) },
            object : TypeToken<List<ContentModel>>() {},
            parameter = params
        )
    }

    override suspend fun resetChannelSortOrder(): Result<ResponseModel<List<ContentModel>>> =
        call(ApiEndpoint.ChannelResetSortOrder.path, object : TypeToken<List<ContentModel>>() {})

    /**
     * The schedule path comes from ApiPaths rather than ApiEndpoint; channel_id is the only extra
     * field.
     */
    override fun getSchedule(channelId: String): Observable<JsonObject> =
        post(ApiPaths.channelSchedulePath, RequestParam.build().apply { put("channel_id", channelId) })

    /**
     * The caller's RequestParam is mutated in place, with channel_id added to it before it is
     * posted.
     */
    override fun getTimeshiftUrl(channelId: String, params: RequestParam): Observable<JsonObject> =
        post(ApiEndpoint.ChannelTimeshift.path, params.apply { put("channel_id", channelId) })

    override suspend fun getChannelList(): Result<ResponseModel<List<ContentModel>>> =
        call(ApiEndpoint.ChannelList.path, object : TypeToken<List<ContentModel>>() {})

    override fun toggleMyListStatus(
        action: MyListAction,
        typeId: String,
        contentId: String,
        isChannel: String,
        isHBO: String,
        moduleServiceId: String,
    ): Observable<JsonObject> {
        // isChannel and isHBO are sent as the strings given; module_service_id is left out when it
        // is empty.
        val params = RequestParam.build().apply {
            put("type_id", typeId)
            put("content_id", contentId)
            put("is_channel", isChannel)
            put("is_hbo", isHBO)
            if (moduleServiceId.isNotEmpty()) put("module_service_id", moduleServiceId)
        }
        // ADD posts to AddMyList; every other action posts to RemoveMyList.
        return post(if (action == MyListAction.ADD) ApiEndpoint.AddMyList.path else ApiEndpoint.RemoveMyList.path, params)
    }
}
