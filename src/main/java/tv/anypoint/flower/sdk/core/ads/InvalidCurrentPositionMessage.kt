/*
 * Lazily supplies the log text for an invalid current playback position.
 */
package tv.anypoint.flower.sdk.core.ads

internal object InvalidCurrentPositionMessage : () -> String {
    override fun invoke() = "invalid currentPosition"
}
