package unnamed

import com.google.gson.JsonObject

/**
 * Logs any time_log block, then passes the response on unless the session is invalid and re-auth
 * is enabled.
 */
internal class TimeLogSessionLambda(
        private val tagPrefix: String,
        private val tagSuffix: String,
        private val options: PlaybackOptions?,
        private val forceAuth: Boolean
) : (JsonObject) -> ay4<*> {

    override fun invoke(p1: JsonObject): ay4<*> {
        ArgumentUtils.getJsonObj(p1, "time_log")?.let {
            val apiPath = tagPrefix + tagSuffix

            val dl = DebugLogSender
            dl.sendLogTimeRes(apiPath, "GET", it.toString())
        }

        val code = ArgumentUtils.getInt(p1, "result", -1)
        return if (ArgumentUtils.isResponseCodeSuccess(code)) {
            gx4.just(p1)
        } else if (ArgumentUtils.isResponseCodeSessionInvalid(code)
                && (options?.isEnableReAuthenticate == true)
        ) {
            // Counted before re-authenticating so each attempt is recorded.
            options.updateReAuthenticateCount()
            RxApiCaller.authenticateWith(forceAuth)
        } else {
            gx4.just(p1)
        }
    }
}
