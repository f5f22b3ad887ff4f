/*
 * Lazily supplies the log text for a forced stop of the linear media segment check.
 */
package tv.anypoint.flower.sdk.core.ads

internal object ForceStopSegmentCheckMessage : () -> String {
    override fun invoke() = "force stop startLinearMediaSegmentCheck"
}
