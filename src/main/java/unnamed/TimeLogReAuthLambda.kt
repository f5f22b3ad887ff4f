package unnamed

import com.google.gson.JsonObject

/**
 * Logs any time_log block, then either passes the response on or, for an invalid session with
 * re-auth enabled, re-authenticates.
 */
internal class TimeLogReAuthLambda(
        private val tagPrefix: String,
        private val tagSuffix: String,
        private val options: PlaybackOptions?,
        private val forceAuth: Boolean
) : (JsonObject) -> ay4<*> {

    override fun invoke(p1: JsonObject): ay4<*> {
        // Logging happens before the result check, so failed responses are timed too.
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
            // Counted before the call so the count reflects attempts made.
            options.updateReAuthenticateCount()
            RxApiCaller.authenticateWith(forceAuth)
        } else {
            gx4.just(p1)
        }
    }
}
