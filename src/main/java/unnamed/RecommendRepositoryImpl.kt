/*
 * A repository reads home recommendation rows from the recommend server and stores watched-content
 * events there. Each method first checks the base URL through RxApiCaller.validateBaseUrl. If that
 * check fails, the response it returns is cast and wrapped in Result.success, so callers get a
 * success rather than a failure. Otherwise the method builds a RecommendApi client, fills the
 * request parameters and runs the call through RxApiCaller.exec, casting the untyped result to the
 * expected ResponseModel type.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.data.models.StoreContentWatchingModel
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.log.behaviour.LogBehaviourManager

/**
 * Calls the recommendation server. Requests go through ApiCallConfig.defaultWithoutReAuthenticate.
 */
class RecommendRepositoryImpl : RecommendRepository, ApiClient() {
    override suspend fun getRecommendContentHome(logScreen: LogScreen): Result<ResponseModel<List<VodRowModel>>> {
        val (success, response) = RxApiCaller.validateBaseUrl<Any?>(ApiConfig.apiRecommendServer, false)

        if (!success)
            @Suppress("UNCHECKED_CAST")
            return Result.success(response as ResponseModel<List<VodRowModel>>)

        val api = ApiClientFactory.create(
            RecommendApi::class.java,
            baseUrl = ApiConfig.apiRecommendServer,
            10L,
            true,
        )

        val params = RequestParam.createParamsForMicroservice()
        params["ver_api"] = "1"

        // screen_name is sent only for a defined screen, using the enum constant's name such as
        // "HOME".
        if (logScreen != LogScreen.UNDEFINED)
            params["screen_name"] = logScreen.name

        @Suppress("UNCHECKED_CAST")
        val res = RxApiCaller.exec<ResponseModel<List<VodRowModel>>>(
            apiCall = {
                api.getRecommendHome(params)
            },
            apiPath = "api/v1/recommend/homepage-v2",
            params = params,
            baseUrl = ApiConfig.apiRecommendServer,
            method = "GET",
            playbackOptions = ApiCallConfig.getDefaultWithoutReAuthenticate(),
        ) as Result<ResponseModel<List<VodRowModel>>>

        // The flags are written onto the same row objects held in res, so callers see them. A
        // failed result skips this block.
        res.onSuccess { result ->
            result.data?.apply {
                // The category name is compared after lowercasing, and only the first matching row
                // is changed.
                val index = indexOfFirst { it.cateName.lowercase() == "đã lưu" }

                // Items of the saved row with type id 79 are flagged as coming soon.
                if (index != -1) {
                    get(index).data!!.map {
                        // Every item in that row is reset, to 0 unless its typeId is "79". The
                        // row's data is force-unwrapped, so a matching row with null data throws.
                        it.isComingSoon = if (it.typeId == "79") 1 else 0
                    }
                }
            }
        }

        return res
    }

    override suspend fun saveContentWatched(
        params: RequestParam,
    ): Result<ResponseModel<StoreContentWatchingModel>> {
        val (success, response) = RxApiCaller.validateBaseUrl<Any?>(ApiConfig.apiRecommendServer, false)

        if (!success)
            @Suppress("UNCHECKED_CAST")
            return Result.success(response as ResponseModel<StoreContentWatchingModel>)

        val api = ApiClientFactory.create(
            RecommendApi::class.java,
            baseUrl = ApiConfig.apiRecommendServer,
            10L,
            true,
        )

        // These keys are written into the caller's RequestParam in place, replacing any values it
        // already held under the same keys.
        params["platform"] = "ANDROID_TV"
        params["ver"] = "494"
        params["uuid"] = LogBehaviourManager.logBehaviourUUID
        params["event_connection"] = LogBehaviourManager.evenConnection.get().toString()

        @Suppress("UNCHECKED_CAST")
        return RxApiCaller.exec<ResponseModel<StoreContentWatchingModel>>(
            apiCall = {
                api.saveContentWatched(params)
            },
            apiPath = "api/v1/recommend/store-content-v4",
            params = params,
            baseUrl = ApiConfig.apiRecommendServer,
            playbackOptions = ApiCallConfig.getDefaultWithoutReAuthenticate(),
        ) as Result<ResponseModel<StoreContentWatchingModel>>
    }
}
