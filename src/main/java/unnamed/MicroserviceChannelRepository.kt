/*
 * Routes channel requests either to the inherited ChannelRepositoryImpl behaviour or to a gateway
 * microservice, choosing per call from runtime config flags. Every override reads its flag on each
 * invocation, so a flag change takes effect on the next request without rebuilding the repository.
 * On the microservice path a ChannelMicroService client is built, request params are prepared, and
 * the call is handed to RxApiCaller: execRx for the Observable methods and exec for the suspend
 * methods that return Result. getHome also fetches an advert through getAdsHome and merges it into
 * the home model.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV3
import vn.brivinia.mytvb2c.data.models.ListVodModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.data.models.create
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.AdInfo
import vn.brivinia.mytvb2c.network.impl.ChannelRepositoryImpl
import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * The class holds no fields of its own, and buildMicroService is called inside each request rather
 * than kept between calls.
 */
class MicroserviceChannelRepository : ChannelRepositoryImpl() {
    override fun getChannelCateList(): Observable<JsonObject> {
        // When the flag is false the parent implementation runs unchanged, so this subclass only
        // adds behaviour when the flag is on.
        return if (!ConfigManager.getConfig("use_channel_microservice")) {
            super.getChannelCateList()
        } else {
            val wb = buildMicroService(ChannelMicroService::class.java)
            val params = RequestParam.createParamsForMicroservice()
            // RxApiCaller receives the call together with its path, params, gateway base URL, HTTP
            // method and default call config.
            RxApiCaller.execRx(
                wb.getCateList(params),
                "api/v1/channel-tv/cate",
                params,
                ApiConfig.apiGatewayServer,
                "GET",
                ApiCallConfig.getDefault()
            )
        }
    }

    override fun getChannelFavoriteList(): Observable<JsonObject> {
        return if (!ConfigManager.getConfig("use_channel_microservice")) {
            super.getChannelFavoriteList()
        } else {
            val wb = buildMicroService(ChannelMicroService::class.java)
            val params = RequestParam.createParamsForMicroservice()
            // This follows the same pattern as getChannelCateList and differs only in the service
            // method and the cate-favorite path.
            RxApiCaller.execRx(
                wb.getCateFavoriteList(params),
                "api/v1/channel-tv/cate-favorite",
                params,
                ApiConfig.apiGatewayServer,
                "GET",
                ApiCallConfig.getDefault()
            )
        }
    }

    override suspend fun getChannelList(): Result<ResponseModel<List<ContentModel>>> {
        return if (!ConfigManager.getConfig("use_channel_microservice")) {
            super.getChannelList()
        } else {
            val wb = buildMicroService(ChannelMicroService::class.java)
            val params = RequestParam.createParamsForMicroservice()
            // The unchecked cast relies on erasure, so a payload of the wrong type is only noticed
            // when a caller reads the value.
            @Suppress("UNCHECKED_CAST")
            RxApiCaller.exec<ResponseModel<List<ContentModel>>>(
                apiCall = { wb.getList(params) },
                apiPath = "api/v1/channel-tv/list",
                params = params,
                baseUrl = ApiConfig.apiGatewayServer,
                method = "GET",
                playbackOptions = ApiCallConfig.getDefault()
            ) as Result<ResponseModel<List<ContentModel>>>
        }
    }

    override fun getChannelMyList(): Observable<JsonObject> {
        return if (!ConfigManager.getConfig("use_channel_microservice")) {
            super.getChannelMyList()
        } else {
            val wb = buildMicroService(ChannelMicroService::class.java)
            val params = RequestParam.createParamsForMicroservice()
            // This is the Observable variant of the my-list endpoint; getChannelMyListV2 targets
            // the same path but returns a typed result.
            RxApiCaller.execRx(
                wb.getMyList(params),
                "api/v1/channel-tv/my-list",
                params,
                ApiConfig.apiGatewayServer,
                "GET",
                ApiCallConfig.getDefault()
            )
        }
    }

    /**
     * serviceId is used only on the parent path; the microservice request is built from the
     * default params alone.
     */
    override suspend fun getChannelMyListV2(serviceId: String): Result<ResponseModel<ListVodModel>> {
        return if (!ConfigManager.getConfig("use_channel_microservice")) {
            super.getChannelMyListV2(serviceId)
        } else {
            val wb = buildMicroService(ChannelMicroService::class.java)
            val params = RequestParam.createParamsForMicroservice()
            @Suppress("UNCHECKED_CAST")
            RxApiCaller.exec<ResponseModel<ListVodModel>>(
                apiCall = { wb.getMyListV2(params) },
                apiPath = "api/v1/channel-tv/my-list",
                params = params,
                baseUrl = ApiConfig.apiGatewayServer,
                method = "GET",
                playbackOptions = ApiCallConfig.getDefault()
            ) as Result<ResponseModel<ListVodModel>>
        }
    }

    override suspend fun getHome(
        typeId: String,
        moduleId: String,
        apiPath: String,
        paramsApi: String
    ): Result<ResponseModel<HomeVodModelV3>> {
        if (ConfigManager.getConfig("use_channel_microservice")) {
            // The paramsApi argument is sent as param_api; typeId and apiPath are used only on
            // the non-microservice path.
            val params = RequestParam.createParamsForMicroservice().apply {
                put("param_api", paramsApi)
            }
            val wb = buildMicroService(ChannelMicroService::class.java)
            @Suppress("UNCHECKED_CAST")
            val result = RxApiCaller.exec<ResponseModel<HomeVodModelV3.Data>>(
                apiCall = { wb.getHome(params) },
                apiPath = "api/v1/channel-tv/home",
                params = params,
                baseUrl = ApiConfig.apiGatewayServer,
                method = "GET",
                playbackOptions = ApiCallConfig.getDefault()
            ) as Result<ResponseModel<HomeVodModelV3.Data>>

            // A failure keeps its original exception, and a placeholder Throwable is used only if
            // none is attached.
            return if (result.isFailure) {
                Result.failure(
                    result.exceptionOrNull() ?: Throwable("General exception")
                )
            } else {
                val info = result.getOrNull()
                // An error code or a missing payload still yields Result.success, so callers must
                // check the result field. For example, if info is null the model gets result -1,
                // message "" and data HomeVodModelV3(null).
                if (info?.result != ApiErrorCode.SUCCESS.value || info.data == null) {
                    Result.success(
                        create<HomeVodModelV3> {
                            this.result = info?.result ?: -1
                            this.message = info?.message ?: ""
                            this.data = HomeVodModelV3(info?.data)
                        }
                    )
                } else {
                    // The home data is combined with the advert, which may be missing
                    val ads = getAdsHome(moduleId)
                    // On this branch result is set to 0 rather than copied from info.
                    Result.success(
                        create<HomeVodModelV3> {
                            this.result = 0
                            this.message = info.message
                            // If the advert request fails, ads.getOrNull() is null and the home
                            // data is returned without an advert, so an ad failure never fails the
                            // home load.
                            this.data = HomeVodModelV3(info.data, ads.getOrNull()?.data)
                        }
                    )
                }
            }
        } else {
            return super.getHome(typeId, moduleId, apiPath, paramsApi)
        }
    }

    override fun getSchedule(channelId: String): Observable<JsonObject> {
        return if (!ConfigManager.getConfig("use_channel_microservice")) {
            super.getSchedule(channelId)
        } else {
            val wb = buildMicroService(ChannelMicroService::class.java)
            val params = RequestParam.createParamsForMicroservice()
            // The path string keeps the {channelId} placeholder unfilled; the real id reaches the
            // request only through wb.getSchedules.
            RxApiCaller.execRx(
                wb.getSchedules(channelId, params),
                "api/v1/channel-tv/{channelId}/schedule",
                params,
                ApiConfig.apiGatewayServer,
                "GET",
                ApiCallConfig.getDefault()
            )
        }
    }

    override fun getTimeshiftUrl(channelId: String, params: RequestParam): Observable<JsonObject> {
        // Timeshift is switched by its own flag, use_channel_play_microservice, so it can move to
        // the gateway independently of the other channel calls.
        return if (!ConfigManager.getConfig("use_channel_play_microservice")) {
            super.getTimeshiftUrl(channelId, params)
        } else {
            val wb = buildMicroService(ChannelMicroService::class.java)
            // The caller's params are forwarded as given instead of being built by
            // createParamsForMicroservice. No method is passed, so RxApiCaller's default applies.
            RxApiCaller.execRx(
                wb.getLinkTimeShift(channelId, params),
                "api/v1/channel-tv/{channelId}/timeshift",
                params,
                ApiConfig.apiGatewayServer,
                playbackOptions = ApiCallConfig.getDefault()
            )
        }
    }

    override fun toggleMyListStatus(
        action: MyListAction,
        typeId: String,
        contentId: String,
        isChannel: String,
        isHBO: String,
        moduleServiceId: String,
    ): Observable<JsonObject> {
        if (!ConfigManager.getConfig("use_channel_microservice")) {
            return super.toggleMyListStatus(action, typeId, contentId, isChannel, isHBO, moduleServiceId)
        } else {
            // These params come from RequestParam.build() and not from
            // createParamsForMicroservice, which the other channel calls use. module_service_id is
            // left out entirely when it is empty rather than sent blank.
            val params = RequestParam.build().apply {
                put("type_id", typeId)
                put("content_id", contentId)
                put("is_channel", isChannel)
                put("is_hbo", isHBO)
                if (moduleServiceId.isNotEmpty()) {
                    put("module_service_id", moduleServiceId)
                }
            }
            val wb = buildMicroService(ChannelMicroService::class.java)
            // Any action other than ADD is treated as removal. The path chosen below uses the same
            // test, so both must change together.
            val wsVOD = if (action == MyListAction.ADD)
                wb.addMyList(params)
            else
                wb.removeMyList(params)
            return RxApiCaller.execRx(
                wsVOD,
                if (action == MyListAction.ADD) "api/v1/channel-tv/add-mylist" else "api/v1/channel-tv/remove-mylist",
                params,
                ApiConfig.apiGatewayServer,
                playbackOptions = ApiCallConfig.getDefault()
            )
        }
    }

    // Loads the TVC advert for the given module service
    private suspend fun getAdsHome(moduleId: String): Result<ResponseModel<AdInfo>> {
        // The ad_screen value is fixed, and the moduleId from getHome becomes module_service_id.
        val ps = RequestParam.build().apply {
            put("ad_screen", "3")
            put("module_service_id", moduleId)
        }
        // The advert uses AdApi on EnvironmentHelper.getBaseApiUrl() rather than the channel
        // gateway. No method or call config is given, so RxApiCaller's defaults apply.
        val wb = ApiClientFactory.create(AdApi::class.java, EnvironmentHelper.getBaseApiUrl())
        @Suppress("UNCHECKED_CAST")
        return RxApiCaller.exec<ResponseModel<AdInfo>>(
            apiCall = { wb.getTvcVideo(ps) },
            apiPath = "admedia/get-advertise-tvc",
            params = ps
        ) as Result<ResponseModel<AdInfo>>
    }

}
