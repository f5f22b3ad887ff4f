/*
 * Formats playtime tracking debug text from the current ad's duration, the progress time and the
 * number of beacon URLs; invoking it while the ad reference holds null throws.
 */
package tv.anypoint.flower.sdk.core.ads

import kotlin.jvm.internal.Ref
import tv.anypoint.flower.sdk.core.ads.domain.Ad

class TrackAdPlaytimeDebugMessage(
    private val currentAd: Ref.ObjectRef<Ad?>,
    private val progressTime: Long,
    private val urls: List<String>
) : () -> Any {
    override fun invoke() =
        "ad duration: ${currentAd.element!!.duration}, progressTime: $progressTime, beaconUrl size: ${urls.size}"
}
