package unnamed

import com.google.gson.JsonObject

/**
 * On a successful result, continues with authenticateRx2; otherwise passes the response through,
 * flagged as re-auth output.
 */
internal object ReAuthSuccessSelector : (JsonObject) -> ay4<*> {

    override fun invoke(p1: JsonObject): ay4<*> {
        val code = ArgumentUtils.getInt(p1, "result", -1)
        return if (ArgumentUtils.isResponseCodeSuccess(code)) {
            RxApiCaller.authenticateRx2()
        } else {
            p1.addProperty("response_from_re_authenticate", true)
            gx4.just(p1)
        }
    }
}
