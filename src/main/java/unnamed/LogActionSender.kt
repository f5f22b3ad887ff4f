/*
 * Sends a time-app log action through the log service on a background executor, and only when
 * isUserDebug returns true.
 */
package unnamed

import com.google.gson.JsonObject

object LogActionSender {
    fun sendLogAction(objAction: JsonObject) {
        if (!AppConfig2.INSTANCE.isUserDebug()) return
        BackgroundExecutor.exec {
            val logService = PageBuilderParams.provideLogService()
                ?: return@exec
            PageBuilderParams.exec {
                logService.sendLogTimeApp(objAction)
            }
        }
    }
}
