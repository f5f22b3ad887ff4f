/*
 * Mixes two styles. The document and guide lookups suspend and return a Result, while the list,
 * URL and points calls return RxJava Observables of raw JsonObject that callers parse themselves.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import vn.brivinia.mytvb2c.data.models.DocumentModel
import vn.brivinia.mytvb2c.data.models.GuideModel
import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * Guide, document and points queries; the first two are suspending calls.
 */
interface GuideRepository : BaseService {
    suspend fun getDocumentInfo(id: String): Result<ResponseModel<DocumentModel>>

    suspend fun getGuide(id: String): Result<ResponseModel<GuideModel>>

    fun getGuideList(): Observable<JsonObject>

    fun getGuideUrl(id: String): Observable<JsonObject>

    fun getVPointInfo(): Observable<JsonObject>
}
