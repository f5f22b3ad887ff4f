/*
 * Lazily builds a log line with the filler-ad count, read from the handler when invoked.
 */
package tv.anypoint.flower.sdk.core.ads

internal class CacheFillerAdsSizeMessage(private val adHandler: AdHandler) : () -> String {
    override fun invoke() = "cached filler ads size: ${adHandler.videoAdList.fillerAds.size}"
}
