/*
 * Decides what follows a re-authentication step. A response flagged as coming from
 * re-authentication that also has a success code replays the original GET through
 * RxApiCaller.getRxV2 with the stored arguments. Any other response is re-emitted unchanged.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams
import io.reactivex.ObservableSource
import io.reactivex.Observable

internal class ReAuthRetryLambda(
        private val service: ApiService,
        private val tagPrefix: String,
        private val tagSuffix: String,
        private val params: SimpleRequestParams,
        private val options: ApiCallConfig,
        private val flag: Boolean
) : (JsonObject) -> ObservableSource<*> {

    override fun invoke(response: JsonObject): ObservableSource<*> {
        val responseFromReAuth = response.getBoolean("response_from_re_authenticate")
        val responseSuccess = response.getInt("result", -1).let {
            isResponseCodeSuccess(it)
        }

        // Both checks are needed, so a successful ordinary response without the flag is passed on
        // rather than requested again.
        return if (responseFromReAuth && responseSuccess) {
            RxApiCaller.getRxV2(service, tagPrefix, tagSuffix, params, options, flag)
        } else {
            Observable.just(response)
        }
    }
}
