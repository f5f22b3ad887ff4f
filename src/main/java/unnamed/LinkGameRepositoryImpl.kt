/*
 * Posts the built request parameters to the link-game path through the shared service and returns
 * the reply as safeApiResult wraps it.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.Resource

/**
 * The link-game list on the main API (LinkGamePresenter, EloPlayActivity). The path is not in the
 * sources; it follows the style of the other repositories' paths.
 */
class LinkGameRepositoryImpl : ApiClient(), LinkGameRepository {

    override suspend fun getLinkGame(): Resource<JsonObject> {
        val param = RequestParam.build()
        // The TypeToken makes the reply a raw JsonObject; the same param object goes both into the
        // request and to safeApiResult.
        return safeApiResult({ service.postV2("game/link-game", param) }, object : TypeToken<JsonObject>() {}, parameter = param)
    }
}
