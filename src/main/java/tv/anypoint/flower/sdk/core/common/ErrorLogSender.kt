package tv.anypoint.flower.sdk.core.common

/** Sends error reports. */
interface ErrorLogSender {
    fun log(errorLog: ErrorLog)
}
