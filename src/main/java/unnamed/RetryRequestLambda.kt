/*
 * Performs one retry of a microservice request each time a delay tick arrives. The retry count in
 * options is updated, and the attempt is logged under the joined API path with the method and
 * error. The original observable is then run again through RxApiCaller.execRxMicroservice with the
 * same arguments.
 */
package unnamed

import vn.brivinia.mytvb2c.network.api.SimpleRequestParams
import io.reactivex.ObservableSource
import io.reactivex.Observable
import com.google.gson.JsonObject

class RetryRequestLambda(
        val options: ApiCallConfig,
        val tagPrefix: String, val tagSuffix: String,
        val method: String,
        val error: Throwable,
        val params: SimpleRequestParams,
        val observable: Observable<JsonObject>,
        val isSessionCheck: Boolean, val isRetry: Boolean
) : (Long) -> ObservableSource<*> {

    override fun invoke(tick: Long): ObservableSource<*> {
        options.updateRetryCount()

        val apiPath = tagPrefix + tagSuffix
        ApiLogger.sendLog(apiPath, method, requestRetry = options.getRetryCount(), e = error, params = params)
        // This runs after the count update, so the resent request carries the current attempt
        // number.
        params.put("retry_count", "${options.getRetryCount()}")

        return RxApiCaller.execRxMicroservice(
                observable,
                tagSuffix,
                params,
                tagPrefix,
                method,
                options,
                isSessionCheck,
                isRetry
        )
    }
}
