/*
 * Lazily builds the log line marking the end of the given unique program id.
 */
package tv.anypoint.flower.sdk.core.ads

internal class UniqueProgramEndMessage(private val uniqueProgramId: Int) : () -> String {
    override fun invoke() = "UPID($uniqueProgramId) end"
}
