package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad
import unnamed.hp5

/**
 * The playtime value is read when formatting, not when the message is built.
 */
internal class SegmentAdCompletedMessage(private val playingAd: Ad, private val playTime: hp5) : () -> String {
    override fun invoke() = "ad completed - id: ${playingAd.id}, playTime: ${playTime.a}"
}
