/*
 * Fetches and changes a profile's coming-soon list through the gateway API and caches the returned
 * list in shared preferences, keyed by the current profile id. Both calls first check the gateway
 * base URL with RxApiCaller.validateBaseUrl; when that check fails they hand back its ready-made
 * response as a success and make no network call. Otherwise they build an authenticated client
 * with a timeout of 10, send profile_id, and on a successful response with data copy
 * popupDatetimeRange from cached items with the same id before storing the new list. Exceptions
 * come back as Result.failure instead of being thrown.
 */
package unnamed

import com.google.gson.Gson
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ComingSoonDetailModel
import vn.brivinia.mytvb2c.model.ResponseModel

class ComingSoonRepositoryImpl(
    private val sharePrefs: ApplicationComponent,

    ) : BaseApi(), ComingSoonRepository {
    /**
     * Returns one of three things: the validation response, the server response whether its code
     * is a success or not, or a failure wrapping any exception from the call.
     */
    override suspend fun getListComingSoon(): Result<ResponseModel<List<ComingSoonDetailModel>>> {
        val result = RxApiCaller.validateBaseUrl<List<ComingSoonDetailModel>>(ApiConfig.apiGatewayServer, false)
        // A false first value means the base URL check failed; the second value is then returned
        // with an unchecked cast as the list response.
        if (!result.first) {
            @Suppress("UNCHECKED_CAST")
            return Result.success(result.second as ResponseModel<List<ComingSoonDetailModel>>)
        }
        val manufactureId = AppConfig.manufactureId
        val api = ApiClientFactory.create(
            GatewayApiService::class.java,
            ApiConfig.apiGatewayServer,
            timeout = 10,
            withAuth = true
        )
        val params = RequestParam.build()
        params.put("profile_id", AccountProfileManager.currentProfileId)
        return try {
            val response = api.getListCommingSoon(manufactureId, params)
                //lấy thời gian
                if (isResponseCodeSuccess(response.result) && response.data != null) {
                    // merge popup_datetime_range từ comingSoonMap cũ
                    val oldList = sharePrefs.comingSoonList?.get(AccountProfileManager.currentProfileId)
                    // Example: cache holds A with range r1 and B with r2, and the server returns B
                    // and C. B takes r2, C keeps the server's value, and A is gone after the map
                    // is rewritten below.
                    if (!oldList.isNullOrEmpty()) {
                        response.data!!.forEach { newItem ->
                            val oldItem = sharePrefs.comingSoonList!![AccountProfileManager.currentProfileId]
                                ?.find { it.id == newItem.id }
                            // The server's value is kept when no cached item matches the id.
                            if (oldItem != null) newItem.popupDatetimeRange = oldItem.popupDatetimeRange
                        }
                    }
                    // The map is replaced by a single entry, so cached lists for any other profile
                    // are not kept.
                    sharePrefs.comingSoonList = mapOf((AccountProfileManager.currentProfileId) to (response.data!!))
                    Logger2.d(
                        "tammm",
                        "${Gson().toJson(sharePrefs.comingSoonList)}, ${response.data?.let { Gson().toJson(it) }}"
                    )
                }
            // A non-success result code still yields Result.success, so callers must check
            // response.result themselves.
            Result.success(response)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    override suspend fun toggleComingSoon(
        comingSoonId: String,
        action: ComingSoonAction
    ): Result<ResponseModel<List<ComingSoonDetailModel>>> {
        val result = RxApiCaller.validateBaseUrl<List<ComingSoonDetailModel>>(ApiConfig.apiGatewayServer, false)
        if (!result.first) {
            @Suppress("UNCHECKED_CAST")
            return Result.success(result.second as ResponseModel<List<ComingSoonDetailModel>>)
        }
        var response: ResponseModel<List<ComingSoonDetailModel>>
        val manufactureId = AppConfig.manufactureId
        val params = RequestParam.build()
        params.put("profile_id", AccountProfileManager.currentProfileId)
        params.put("commingsoon_id", comingSoonId)
        val api = ApiClientFactory.create(
            GatewayApiService::class.java,
            ApiConfig.apiGatewayServer,
            timeout = 10,
            withAuth = true
        )
        try {
            // Only ADD sends format=json and calls the add endpoint; every other action calls the
            // remove endpoint, which takes comingSoonId as an argument as well as in params.
            when (action) {
                ComingSoonAction.ADD -> {
                    params.put("format", "json")
                    response = api.addCommingSoon(manufactureId, params)
                }

                else -> {
                    response = api.removeCommingSoon(comingSoonId, manufactureId, params)
                }
            }
            //lấy thời gian
            if (isResponseCodeSuccess(response.result) && response.data != null) {
                // merge popup_datetime_range từ comingSoonMap cũ
                val oldList = sharePrefs.comingSoonList?.get(AccountProfileManager.currentProfileId)
                // This is the same merge as in getListComingSoon, so cached popup ranges survive
                // an add or remove for items the server still returns.
                if (!oldList.isNullOrEmpty()) {
                    response.data!!.forEach { newItem ->
                        val oldItem = sharePrefs.comingSoonList!![AccountProfileManager.currentProfileId]
                            ?.find { it.id == newItem.id }
                        if (oldItem != null) newItem.popupDatetimeRange = oldItem.popupDatetimeRange
                    }
                }
                sharePrefs.comingSoonList = mapOf((AccountProfileManager.currentProfileId) to (response.data!!))
            }
            return Result.success(response)
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
    }

}
