/*
 * Lazily builds the log line marking a response for the given unique program id.
 */
package tv.anypoint.flower.sdk.core.ads

internal class UniqueProgramResponseMessage(private val uniqueProgramId: Int) : () -> String {
    override fun invoke() = "UPID($uniqueProgramId) response"
}
