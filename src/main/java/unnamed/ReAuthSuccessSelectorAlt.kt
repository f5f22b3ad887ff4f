package unnamed

import com.google.gson.JsonObject
import io.reactivex.ObservableSource
import io.reactivex.Observable

/**
 * On a successful result, continues with fetchConfigRx; otherwise emits the response flagged as
 * re-auth output.
 */
internal object ReAuthSuccessSelectorAlt : (JsonObject) -> ObservableSource<*> {

    override fun invoke(p1: JsonObject): ObservableSource<*> {
        val code = p1.getInt("result", -1)
        return if (isResponseCodeSuccess(code)) {
            RxApiCaller.fetchConfigRx()
        } else {
            p1.addProperty("response_from_re_authenticate", true)
            Observable.just(p1)
        }
    }
}
