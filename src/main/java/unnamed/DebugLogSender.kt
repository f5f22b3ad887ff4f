/*
 * Sends app-timing and resource-timing logs to a log service, only when AppConfig2 reports a
 * user-debug build. Each call returns at once. On BackgroundExecutor it merges the timing fields
 * into the default parameters and passes the send to PageBuilderParams.exec. If no log service is
 * provided, nothing is sent.
 */
package unnamed
import com.google.gson.JsonObject

object DebugLogSender {

    fun sendLogTimeApp(time: JsonObject, keyword: String, total: Long) {
        if (!AppConfig2.INSTANCE.isUserDebug()) return
        BackgroundExecutor.exec {
            val service = PageBuilderParams.provideLogService() ?: return@exec
            // The time argument is added as a nested JSON element, not as a string property.
            val bodyMap = PageBuilderParams.buildDefaultParamsAsJsonObject().apply {
                add("time", time)
                addProperty("total", total)
                addProperty("keyword", keyword)
            }
            PageBuilderParams.exec { service.sendLogTimeApp(bodyMap) }
        }
    }

    fun sendLogTimeRes(apiUrl: String, method: String, time: String) {
        if (!AppConfig2.INSTANCE.isUserDebug()) return
        BackgroundExecutor.exec {
            val service = PageBuilderParams.provideLogService() ?: return@exec
            val bodyMap = PageBuilderParams.buildDefaultParams().apply {
                put("api_url", apiUrl)
                put("method", method)
                put("time", time)
            }
            PageBuilderParams.exec { service.sendLogTimeRes(bodyMap) }
        }
    }
}
