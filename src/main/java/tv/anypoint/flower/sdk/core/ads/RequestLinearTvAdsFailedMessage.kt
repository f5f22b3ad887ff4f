/*
 * Lazily supplies the log text for a failed linear TV ad request.
 */
package tv.anypoint.flower.sdk.core.ads

internal object RequestLinearTvAdsFailedMessage : () -> String {
    override fun invoke() = "failed to requestLinearTvAds"
}
