/*
 * Sends guide, document and point requests through the service inherited from ApiClient, in two
 * styles. The detail lookups are suspend calls that return a Result carrying a typed
 * ResponseModel. The guide list, guide URL and point calls return an Observable of the raw
 * JsonObject. Both styles start from a fresh RequestParam.build() and pass the path and the
 * parameters on to RxApiCaller.
 */
package vn.brivinia.mytvb2c.network.impl

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import unnamed.ApiClient
import unnamed.GuideRepository
import unnamed.RxApiCaller
import vn.brivinia.mytvb2c.data.models.DocumentModel
import vn.brivinia.mytvb2c.data.models.GuideModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * Guides, documents and points on the main API. The paths are not in the sources; they follow the
 * style of the other repositories' paths.
 */
class GeneralRepositoryImpl : ApiClient(), GuideRepository {

    /**
     * The default is an empty RequestParam.build(), so getGuideList and getVPointInfo send only
     * what build() supplies.
     */
    private fun post(path: String, params: RequestParam = RequestParam.build()): Observable<JsonObject> =
        RxApiCaller.execRx(service.post(path, params), path, params)

    /**
     * The unchecked cast narrows RxApiCaller.call's answer to the type the token names; if T and
     * the token disagree, the error only shows where the data is read.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(path: String, token: TypeToken<T>, params: RequestParam): Result<ResponseModel<T>> =
        RxApiCaller.call(service, path, params, token) as Result<ResponseModel<T>>

    override suspend fun getDocumentInfo(id: String): Result<ResponseModel<DocumentModel>> =
        call(PATH_DOCUMENT_INFO, object : TypeToken<DocumentModel>() {}, RequestParam.build().apply { put("id", id) })

    override suspend fun getGuide(id: String): Result<ResponseModel<GuideModel>> =
        call(PATH_GUIDE, object : TypeToken<GuideModel>() {}, RequestParam.build().apply { put("id", id) })

    override fun getGuideList(): Observable<JsonObject> = post(PATH_GUIDE_LIST)

    /**
     * The guide id goes under "guide_id" here, while getGuide sends it as "id".
     */
    override fun getGuideUrl(id: String): Observable<JsonObject> = post(PATH_GUIDE_URL, RequestParam.build().apply { put("guide_id", id) })

    override fun getVPointInfo(): Observable<JsonObject> = post(PATH_VPOINT_INFO)

    companion object {
        private const val PATH_DOCUMENT_INFO = "document/info"
        private const val PATH_GUIDE = "guide/detail"
        private const val PATH_GUIDE_LIST = "guide/list"
        private const val PATH_GUIDE_URL = "guide/url"
        private const val PATH_VPOINT_INFO = "vpoint/info"
    }
}
