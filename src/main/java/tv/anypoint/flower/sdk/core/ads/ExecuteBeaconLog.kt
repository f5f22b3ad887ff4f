package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

/**
 * Builds a beacon summary with the ad's duration, the event type and only the count of URLs, not
 * the URLs themselves.
 */
internal class ExecuteBeaconLog(
    private val ad: Ad,
    private val trackingEvent: Ad.TrackingEvent,
    private val urls: List<String>,
) : () -> Any {
    override fun invoke(): Any =
        "ad duration: ${ad.duration}, eventType: $trackingEvent, beaconUrl size: ${urls.size}"
}
