/*
 * Both calls wrap the server's ResponseModel in a Kotlin Result, so a failure comes back as a
 * value that the caller unwraps instead of a thrown exception.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.data.models.StoreContentWatchingModel
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * Recommendation server calls: the home page rows and storing a watched content.
 */
interface RecommendRepository {
    suspend fun getRecommendContentHome(logScreen: LogScreen): Result<ResponseModel<List<VodRowModel>>>

    suspend fun saveContentWatched(params: RequestParam): Result<ResponseModel<StoreContentWatchingModel>>
}
