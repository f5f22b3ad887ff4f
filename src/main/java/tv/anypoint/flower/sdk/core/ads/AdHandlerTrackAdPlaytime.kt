/*
 * Walks the player's ad progress in 100 ms steps and fires tracking beacons for each ad in
 * checkedAds in order. It also shows and hides each ad's click UI. A single current ad and the
 * last seen time carry over between ticks. An ad ends once it comes within 300 ms of its duration;
 * then the next ad is taken.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlinx.coroutines.delay
import tv.anypoint.flower.sdk.core.ads.domain.Ad
import tv.anypoint.flower.sdk.core.player.AdProgress
import tv.anypoint.flower.sdk.core.util.Platform

internal suspend fun AdHandler.trackAdPlaytime(
    getAdProgress: () -> AdProgress,
    checkedAds: List<Ad>
) {
    val adPlaybackDelay = 100L
    val clickUiHideDurationFromAdsEnd = 300L
    var ad: Ad? = null
    var lastCurrentTime = 0

    try {
        var adProgress = getAdProgress()
        val adIterator = checkedAds.iterator()

        // The loop ends when overall progress passes its duration or, through the break below,
        // when no ads remain.
        while (adProgress.currentTime <= adProgress.duration) {
            if (ad == null) {
                // A new ad is taken only after the previous one is cleared, so impression and
                // start go out on its first tick.
                ad = if (adIterator.hasNext()) adIterator.next() else break
                executeBeacon(ad, Ad.TrackingEvent.impression)
                executeBeacon(ad, Ad.TrackingEvent.start)
            }

            if (adProgress.currentTime > 1000) {
                showClickUi(ad)
            }

            delay(adPlaybackDelay)

            // Offsets strictly below the current time are due. Removing them from the ad's own map
            // while looping over the filtered copy sends each offset once.
            val checkedMap = ad.progressTrackingUrls.filter { it.key < adProgress.currentTime }
            for ((offset, beaconUrls) in checkedMap) {
                AdHandler.logger.debug { "progress beacons - ad: $ad, offset: $offset, urls: $beaconUrls" }
                ad.progressTrackingUrls.remove(offset)
                callBeacons(beaconUrls, ad.adUrlMacroValue)
            }

            val currentTime = adProgress.currentTime
            when {
                currentTime >= ad.duration * 0.25 -> executeBeacon(ad, Ad.TrackingEvent.firstQuartile)
            }
            when {
                currentTime >= ad.duration * 0.5 -> executeBeacon(ad, Ad.TrackingEvent.midpoint)
            }
            when {
                currentTime >= ad.duration * 0.75 -> executeBeacon(ad, Ad.TrackingEvent.thirdQuartile)
            }
            when {
                // Example: with a 10000 ms ad, complete fires once currentTime reaches 9700.
                currentTime + clickUiHideDurationFromAdsEnd >= ad.duration -> {
                    executeBeacon(ad, Ad.TrackingEvent.complete)
                    hideClickUi(ad)
                    // On iOS, wait for the rest of the ad to play out before moving on
                    if (Platform.isIos()) {
                        // Example: with a duration of 10000 and a last time of 9600, this waits
                        // 300 ms.
                        val millisToFinishPlayAd = ad.duration - lastCurrentTime - adPlaybackDelay
                        delay(millisToFinishPlayAd)
                    }
                    // Clearing the ad makes the next tick take the following ad.
                    ad = null
                }
            }
            lastCurrentTime = adProgress.currentTime
            adProgress = getAdProgress()
        }

        if (ad != null) {
            AdHandler.logger.warn { "ad playback not completed - $ad" }
        }
    } catch (e: Exception) {
        AdHandler.logger.warn(e) { "failed to track ad playtime - ${e.message}" }
    }
}
