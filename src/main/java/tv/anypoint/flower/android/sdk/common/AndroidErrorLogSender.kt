/*
 * Reports Android error-log platform fields: two fixed strings plus the current thread's stack
 * trace, one frame per line.
 */
package tv.anypoint.flower.android.sdk.common

import tv.anypoint.flower.sdk.core.common.ErrorLogPlatformFields
import tv.anypoint.flower.sdk.core.common.ErrorLogSender

class AndroidErrorLogSender : ErrorLogSender() {
    override fun resolvePlatformFields() = ErrorLogPlatformFields(
        "Android",
        "unspecified",
        Thread.currentThread().stackTrace.joinToString("\n")
    )
}
