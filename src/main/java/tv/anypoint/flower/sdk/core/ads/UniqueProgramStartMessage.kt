/*
 * Lazily builds the log line marking the start of the given unique program id.
 */
package tv.anypoint.flower.sdk.core.ads

internal class UniqueProgramStartMessage(private val uniqueProgramId: Int) : () -> String {
    override fun invoke() = "UPID($uniqueProgramId) start"
}
