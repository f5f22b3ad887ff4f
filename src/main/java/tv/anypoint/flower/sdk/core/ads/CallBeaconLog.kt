package tv.anypoint.flower.sdk.core.ads

/**
 * Builds a message naming the beacon URL that callBeacons is about to request.
 */
internal class CallBeaconLog(private val beaconUrl: String) : () -> Any {
    override fun invoke(): Any = "Calling beacon: $beaconUrl"
}
