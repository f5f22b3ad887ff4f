/*
 * Supplies the fixed debug text that is logged before click tracking beacons are sent.
 */
package tv.anypoint.flower.sdk.core.ads

object ClickEventBeaconMessage : () -> String {
    override fun invoke() = "send click event beacon"
}
