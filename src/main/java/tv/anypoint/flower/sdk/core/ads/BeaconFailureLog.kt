package tv.anypoint.flower.sdk.core.ads

/**
 * Fixed message that callBeacons logs with the exception when a beacon request throws.
 */
internal object BeaconFailureLog : () -> Any {
    override fun invoke(): Any = "failed to fire beacon"
}
