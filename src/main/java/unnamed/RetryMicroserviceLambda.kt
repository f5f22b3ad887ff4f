/*
 * Runs one retry of a GET call when a delay tick fires. It bumps the retry counter in options,
 * logs the failed attempt with its error, and then reissues the request through
 * RxApiCaller.getRxV2.
 */
package unnamed

import vn.brivinia.mytvb2c.network.api.SimpleRequestParams
import io.reactivex.ObservableSource

internal class RetryMicroserviceLambda(
        private val options: ApiCallConfig,
        private val tagPrefix: String,
        private val tagSuffix: String,
        private val error: Throwable,
        private val params: SimpleRequestParams,
        private val service: ApiService,
        private val flag: Boolean
) : (Long) -> ObservableSource<*> {

    override fun invoke(tick: Long): ObservableSource<*> {
        options.updateRetryCount()
        ApiLogger.sendLog(tagPrefix + tagSuffix, "GET", requestRetry = options.getRetryCount(), e = error, params = params)
        // The same params object goes to getRxV2 below, so the reissued request carries the
        // updated retry_count.
        params.put("retry_count", "${options.getRetryCount()}")

        return RxApiCaller.getRxV2(service, tagPrefix, tagSuffix, params, options, flag)
    }
}
