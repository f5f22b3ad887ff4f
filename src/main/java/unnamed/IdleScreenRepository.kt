/*
 * Fetches the idle screen list from the idle-screen/list path on the base API URL through
 * RxApiCaller.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.IdleScreenModel
import vn.brivinia.mytvb2c.model.ResponseModel

/** The idle (waiting) screen carousel on the main API server. */
class IdleScreenRepository : IdleScreenDataSource {

    /**
     * Each call builds a fresh ApiService client. The anonymous TypeToken keeps the
     * ArrayList<IdleScreenModel> type available to Gson at runtime, and the unchecked cast narrows
     * the result to that type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getIdleScreenList(): Result<ResponseModel<ArrayList<IdleScreenModel>>> =
        RxApiCaller.call(
            ApiClientFactory.create(ApiService::class.java, EnvironmentHelper.getBaseApiUrl()),
            "idle-screen/list", RequestParam.build(), object : TypeToken<ArrayList<IdleScreenModel>>() {}
        ) as Result<ResponseModel<ArrayList<IdleScreenModel>>>
}
