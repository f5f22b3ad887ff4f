/*
 * Formats the start-of-fill log line from a remaining time fixed at construction and the handler's
 * filler ad count at invoke time.
 */
package tv.anypoint.flower.sdk.core.ads

class FillAdsStartMessage(private val startRemainingTime: Long, private val handler: AdHandler) : () -> Any {
    override fun invoke() = "AdHandler.fillAds start - remainingTime: $startRemainingTime, filler Ad Size: ${handler.videoAdList.fillerAds.size}"
}
