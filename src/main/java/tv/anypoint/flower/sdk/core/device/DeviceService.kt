/*
 * Interface describing device identity and environment values; only the device id is writable.
 */
package tv.anypoint.flower.sdk.core.device

interface DeviceService {
    var deviceId: String?

    val userAgent: String?

    val model: String?
    val fwVer: String?
    val locale: String?

    val platformAdId: String?

    companion object {
        val DEVICE_ID_KEY = "_fadid"
    }

    /**
     * The refresh flag defaults to true when callers omit it.
     */
    fun getIPAddress(refresh: Boolean = true): String?
}
