/*
 * Gives repositories an API service and wraps a form post to a path as an RxJava Observable of the
 * raw JSON answer.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import vn.brivinia.mytvb2c.data.models.RequestParam

/**
 * Base of the repositories that post form parameters to a path of the app's API server.
 */
abstract class BaseApi {

    /** The API service on the current base URL. */
    val service: ApiService
        get() = ApiClientFactory.create(ApiService::class.java)

    /**
     * Posts with the service passed in, not with the service property.
     */
    fun createObservable(service: ApiService, path: String, params: RequestParam): Observable<JsonObject> {
        return service.post(path, params)
    }
}
