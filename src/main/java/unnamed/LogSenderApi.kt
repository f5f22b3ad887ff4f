/*
 * Takes the target URL on each call, so one sender serves whatever endpoint the config gives.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.RequestParam

/** Sends the behaviour and duration logs to the endpoints the config names. */
interface LogSenderApi {
    suspend fun sendLogBehaviourV3(endPointURL: String, requestParams: Map<String, String>)

    suspend fun sendLogDurationKafka(endPointURL: String, requestParams: RequestParam)
}
