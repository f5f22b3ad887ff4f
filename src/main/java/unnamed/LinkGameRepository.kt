/*
 * Suspends for the link-game list and wraps the JSON reply in a Resource.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.model.Resource

/**
 * The link-game request LinkGamePresenter makes.
 */
interface LinkGameRepository : BaseService {

    suspend fun getLinkGame(): Resource<JsonObject>
}
