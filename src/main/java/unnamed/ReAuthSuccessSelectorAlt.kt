package unnamed

import com.google.gson.JsonObject

/**
 * On a successful result, continues with fetchConfigRx; otherwise emits the response flagged as
 * re-auth output.
 */
internal object ReAuthSuccessSelectorAlt : (JsonObject) -> ay4<*> {

    override fun invoke(p1: JsonObject): ay4<*> {
        val code = ArgumentUtils.getInt(p1, "result", -1)
        return if (ArgumentUtils.isResponseCodeSuccess(code)) {
            RxApiCaller.fetchConfigRx()
        } else {
            p1.addProperty("response_from_re_authenticate", true)
            gx4.just(p1)
        }
    }
}
