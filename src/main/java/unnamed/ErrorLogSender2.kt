/*
 * Forwards player error parameters to the log service off the calling thread, and only when a
 * realtime log server is configured.
 */
package unnamed

object ErrorLogSender2 {
    fun sendLogErrorPlayer(params: Map<String, String>) {
        if (ApiConfig.logRealtimeServer.isEmpty()) {
            return
        }
        BackgroundExecutor.exec {
            val logService = PageBuilderParams.provideLogService()
                ?: return@exec
            PageBuilderParams.exec {
                logService.sendLogErrorPlayer(params)
            }
        }
    }
}
