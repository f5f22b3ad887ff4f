/*
 * All three calls post a teleconference_id form through the ApiClient's service.postV2 and hand
 * the request to safeApiResult with a TypeToken, so each result comes back as a Resource.
 */
package vn.brivinia.mytvb2c.network.impl

import com.google.gson.reflect.TypeToken
import unnamed.ApiClient
import unnamed.TeleConferenceRepository
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.data.models.TeleConferenceHomeModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.Resource

/**
 * The tele-conference calls on the main API. The home comes from the menu's own api_url; the
 * watch-URL paths are not in the sources and follow the style of the other repositories' paths.
 */
class ConferenceTVRepositoryImpl : ApiClient(), TeleConferenceRepository {

    override suspend fun getHome(teleconferenceId: String, apiPath: String): Resource<TeleConferenceHomeModel> {
        val param = RequestParam.build().apply {
            put("teleconference_id", teleconferenceId)
        }
        // An empty apiPath falls back to PATH_HOME, so the menu's path wins whenever it is set.
        return safeApiResult({ service.postV2(apiPath.ifEmpty { PATH_HOME }, param) }, object : TypeToken<TeleConferenceHomeModel>() {}, parameter = param)
    }

    override suspend fun getTvodUrl(teleconferenceId: String): Resource<ContentUrlModel> = getUrl(PATH_TVOD_URL, teleconferenceId)

    override suspend fun getLiveUrl(teleconferenceId: String): Resource<ContentUrlModel> = getUrl(PATH_LIVE_URL, teleconferenceId)

    /**
     * Shared by the live and catch-up URL calls, which differ only in path; both parse into
     * ContentUrlModel.
     */
    private suspend fun getUrl(path: String, teleconferenceId: String): Resource<ContentUrlModel> {
        val param = RequestParam.build().apply {
            put("teleconference_id", teleconferenceId)
        }
        return safeApiResult({ service.postV2(path, param) }, object : TypeToken<ContentUrlModel>() {}, parameter = param)
    }

    /**
     * PATH_HOME is only a fallback, while the two URL paths are always used.
     */
    companion object {
        private const val PATH_HOME = "teleconference/home"
        private const val PATH_LIVE_URL = "teleconference/live-url"
        private const val PATH_TVOD_URL = "teleconference/tvod-url"
    }
}
