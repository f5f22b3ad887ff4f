/*
 * Fills an error report from the platform hook and the shared device service, serializes it with
 * the shared Json and posts it in the background. Subclasses supply only resolvePlatformFields.
 * Everything else reads SdkContainer.instance, so the container must be initialized before log is
 * called, or the device service lookup throws IllegalStateException.
 */
package tv.anypoint.flower.sdk.core.common

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import tv.anypoint.flower.sdk.core.util.FLogging

/**
 * Sends error reports: each [ErrorLog] gets the platform's fields ([resolvePlatformFields]) and
 * the device's, and is posted as JSON to the error-log route [url] (the `flower.errorlog.url`
 * setting; without it the report is only logged).
 */
abstract class ErrorLogSender(private val url: String? = System.getProperty("flower.errorlog.url")) {
    abstract fun resolvePlatformFields(): ErrorLogPlatformFields

    open fun log(errorLog: ErrorLog) {
        val sdk = SdkContainer.instance
        val fields = resolvePlatformFields()
        errorLog.sdkType = fields.sdkType
        errorLog.sdkVersion = fields.sdkVersion
        // A stack trace the caller already set takes precedence over the platform's.
        if (errorLog.stackTrace == null) errorLog.stackTrace = fields.stackTrace
        errorLog.firmwareVersion = sdk.deviceService.fwVer
        errorLog.deviceModel = sdk.deviceService.model
        errorLog.userAgent = sdk.deviceService.userAgent
        @Suppress("UNCHECKED_CAST")
        val body = sdk.json.encodeToString(ErrorLog.`$serializer`.INSTANCE as KSerializer<ErrorLog>, errorLog)
        // The body is logged at warning level whether or not a URL is set.
        logger.warn { "error log: $body" }
        if (url == null) return
        // Runs on GlobalScope without waiting, so log returns before the post finishes; a failed
        // post is only logged and never rethrown.
        GlobalScope.launch {
            runCatching {
                sdk.httpClient.post(url) {
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
            }.onFailure { logger.warn(it) { "failed to send error log" } }
        }
    }

    companion object : FLogging()
}
