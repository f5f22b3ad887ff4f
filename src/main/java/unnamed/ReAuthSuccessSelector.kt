/*
 * Picks the next step from a JSON response. A success code continues with
 * RxApiCaller.authenticateRx2(). Any other code marks the response with
 * response_from_re_authenticate and re-emits it.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.ObservableSource
import io.reactivex.Observable

internal object ReAuthSuccessSelector : (JsonObject) -> ObservableSource<*> {

    override fun invoke(response: JsonObject): ObservableSource<*> {
        val code = response.getInt("result", -1)
        return if (isResponseCodeSuccess(code)) {
            RxApiCaller.authenticateRx2()
        } else {
            response.addProperty("response_from_re_authenticate", true)
            Observable.just(response)
        }
    }
}
