/*
 * Lazily builds the log line stating that the program had no wrapper ad and that fillAds is called
 * next.
 */
package tv.anypoint.flower.sdk.core.ads

internal class UniqueProgramNoWrapperMessage(private val uniqueProgramId: Int) : () -> String {
    override fun invoke() = "UPID($uniqueProgramId) no wrapper and call fillAds"
}
