/*
 * Lazily supplies the log text for a failed filler-ad caching attempt.
 */
package tv.anypoint.flower.sdk.core.ads

internal object CacheFillerAdsFailedMessage : () -> String {
    override fun invoke() = "failed to cache filler ads"
}
