/*
 * Handles a raw GET response. Any time_log object is first sent to DebugLogSender under the joined
 * API path. After that, a success code passes the response on. A session-invalid code with
 * re-authentication enabled counts the attempt and switches to
 * RxApiCaller.authenticateWith(forceAuth). Anything else, including null options, passes the
 * response on.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.ObservableSource
import io.reactivex.Observable

internal class TimeLogReAuthLambda(
        private val tagPrefix: String,
        private val tagSuffix: String,
        private val options: ApiCallConfig?,
        private val forceAuth: Boolean
) : (JsonObject) -> ObservableSource<*> {

    override fun invoke(response: JsonObject): ObservableSource<*> {
        response.getJsonObj("time_log")?.let {
            val apiPath = tagPrefix + tagSuffix

            DebugLogSender.sendLogTimeRes(apiPath, "GET", it.toString())
        }

        val code = response.getInt("result", -1)
        return if (isResponseCodeSuccess(code)) {
            Observable.just(response)
        } else if (isResponseCodeSessionInvalid(code)
                && (options?.isEnableReAuthenticate == true)
        ) {
            // The enabled check above proves options is non-null, so this call needs no safe-call.
            options.updateReAuthenticateCount()
            RxApiCaller.authenticateWith(forceAuth)
        } else {
            Observable.just(response)
        }
    }
}
