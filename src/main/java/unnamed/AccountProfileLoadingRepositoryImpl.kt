/*
 * Calls the API for the app configuration and for switching profile, each wrapped in runCatching,
 * so an exception comes back as a failed Result instead of being thrown.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.RequestParam

/**
 * What the profile-loading screen calls: the app configuration of the chosen profile (applied to
 * AppConfig) and the change of the session's profile. Both answer the server's JSON, or a failure
 * when the call could not be made.
 */
class AccountProfileLoadingRepositoryImpl : AccountProfileLoadingRepository {

    /**
     * This is a getter, so ApiClientFactory.create runs on every access, not once.
     */
    private val service: ApiService
        get() = ApiClientFactory.create(ApiService::class.java)

    suspend fun getConfig(): Result<JsonObject> = runCatching {
        val json = service.postV2(ApiPaths.pathGetConfig, RequestParam.build().apply {
            put("ver_menu", "6")
            put("drm_level", App.drmLevel)
            put("has_google_play", ErrorCodeHelper.isGooglePlayAvailable().toString())
            put("is_tv", ErrorCodeHelper.isAndroidTv(App.instance).toString())
            put("is_tv_box", ErrorCodeHelper.isTvOrBox(App.instance).toString())
        })
        // The "result" field, read as -1 when it is absent, decides whether the configuration is
        // applied; a success without "data" applies an empty object.
        if (isResponseCodeSuccess(json.getInt("result", -1))) {
            AppConfig.updateConfig(json.getJsonObj("data") ?: JsonObject())
        }
        // The JSON is returned even when the result code is not a success, so callers must check
        // it themselves.
        json
    }

    suspend fun changeProfile(profileId: String): Result<JsonObject> = runCatching {
        service.postV2("profile/change", RequestParam.build().apply { put("profile_id", profileId) })
    }

    // The contract's forms (the repository interface is written in Java).
    override suspend fun getConfig_IoAF18A(): Result<*> = getConfig()

    override suspend fun changeProfile_gIAlu_s(profileId: String): Result<*> = changeProfile(profileId)
}
