/*
 * Sends behaviour and duration logs, creating a log service for the given endpoint on each call;
 * duration logs also clear local duration data after a successful send.
 */
package unnamed

import android.text.TextUtils
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.log.duration.LogDurationManager

/**
 * A class to send logs to the server.
 */
open class LogSender : ApiClient(), LogSenderApi {

    override suspend fun sendLogBehaviourV3(endPointURL: String, requestParams: Map<String, String>) {
        sendBehaviourLog(endPointURL, requestParams)
    }

    override suspend fun sendLogDurationKafka(endPointURL: String, requestParams: RequestParam) {
        sendDurationLog(endPointURL, requestParams)
    }

    private suspend fun sendBehaviourLog(endPointURL: String, requestParams: Map<String, String>) {
        // An empty endpoint skips the behaviour log silently.
        if (TextUtils.isEmpty(endPointURL)) return

        val logService = ApiClientFactory.create(
            LogService::class.java, endPointURL
        )

        logService.sendLogBehaviour(requestParams)
    }

    // Sends the duration log and clears the local duration data once it is sent.
    private suspend fun sendDurationLog(endPointURL: String, requestParams: RequestParam) {
        // Unlike the behaviour log, this endpoint is not checked for emptiness.
        val logService = ApiClientFactory.create(
            LogService::class.java, endPointURL
        )

        try {
            logService.sendLogDurationKafka(requestParams)
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning here keeps the local duration data when sending fails.
            return
        }

        // A failed clear is only printed, not rethrown.
        try {
            LogDurationManager.clearLocalData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
