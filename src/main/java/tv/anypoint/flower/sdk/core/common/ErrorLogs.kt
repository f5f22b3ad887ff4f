@file:JvmName("ErrorLogs")

package tv.anypoint.flower.sdk.core.common

/**
 * Builds an [ErrorLog] (a Java class, which takes no named arguments) from the named arguments
 * its Kotlin callers use. Each group of names fills one field: summary/errorMessage the stack
 * trace, adUrl the tag URL, adExternalSpliceId the splice event id, duration/videoDuration/
 * adDuration the cue duration, adIdList the ad ids, requestTimeout/playerTimeout the timeout.
 */
fun ErrorLog(
    errorCode: ErrorCode,
    stackTrace: String? = null,
    streamVariant: String? = null,
    tagUrl: String? = null,
    spliceEventId: Long? = null,
    cueDuration: Long? = null,
    adIds: List<String>? = null,
    timeout: Long? = null,
    summary: String? = null,
    errorMessage: String? = null,
    adUrl: String? = null,
    adExternalSpliceId: Long? = null,
    duration: Long? = null,
    videoDuration: Long? = null,
    adDuration: Long? = null,
    adIdList: List<String>? = null,
    requestTimeout: Long? = null,
    playerTimeout: Long? = null,
): ErrorLog = ErrorLog(
    errorCode,
    stackTrace ?: summary ?: errorMessage,
    streamVariant,
    tagUrl ?: adUrl,
    spliceEventId ?: adExternalSpliceId,
    cueDuration ?: duration ?: videoDuration ?: adDuration,
    adIds ?: adIdList,
    timeout ?: requestTimeout ?: playerTimeout,
)
