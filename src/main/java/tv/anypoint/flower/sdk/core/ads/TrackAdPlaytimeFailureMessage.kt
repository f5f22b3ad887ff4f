/*
 * Formats the failure log line for playtime tracking, using the exception's message.
 */
package tv.anypoint.flower.sdk.core.ads

class TrackAdPlaytimeFailureMessage(private val e: Exception) : () -> Any {
    override fun invoke() = "failed to track AdPlaytime - error: ${e.message}"
}
