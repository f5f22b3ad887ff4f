/*
 * Supplies device details to the core SDK on Android: a persisted device id, the Google
 * advertising id, OS release, locale, model and a network address. Construction starts the
 * advertising-id fetch on a background coroutine. Once that job completes, it loads the device id
 * from default shared preferences, or generates and saves one. Generation reads the id set by that
 * fetch, so a fetched, unrestricted advertising id becomes the device id; until loading finishes,
 * getDeviceId returns null.
 */
package tv.anypoint.flower.android.sdk.device

import android.content.Context
import android.os.Build
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.anypoint.flower.sdk.core.device.DeviceService
import tv.anypoint.flower.sdk.core.util.FLogging
import com.google.android.gms.common.GooglePlayServicesNotAvailableException

class AndroidDeviceService(private val context: Context) : DeviceService {
    /**
     * Null until loadDeviceId runs after the advertising-id fetch; afterwards holds the stored or
     * newly generated id.
     */
    private var deviceId: String? = null
    // 플랫폼에서 제공하는 광고Id
    private var platformAdId: String? = null

    init {
        // Loading waits for the fetch so generateDeviceId can prefer the advertising id; the fetch
        // catches its own exceptions, so the job ends normally even when no id is available.
        fetchAdvertisingId().invokeOnCompletion { loadDeviceId() }
    }

    /**
     * Tries three sources in order: the advertising id as is, then a name-based UUID from the
     * first hardware address of an interface not named lo or starting with dummy, then a random
     * UUID. The hardware-based UUID is identical for the same address; any exception while
     * scanning falls through to the random one.
     */
    private fun generateDeviceId(): String {
        try {
            platformAdId?.let { return it }
            var macAddress: ByteArray?
            val nis = NetworkInterface.getNetworkInterfaces()
            while (nis.hasMoreElements()) {
                val ni = nis.nextElement()
                if (ni.name != "lo" && !ni.name.startsWith("dummy")) {
                    macAddress = ni.hardwareAddress
                    if (macAddress != null) {
                        logger.debug { "nic name: ${ni.name}" }
                        return UUID.nameUUIDFromBytes(macAddress).toString()
                    }
                }
            }
        } catch (e: Exception) {
            logger.error(e) { MAC_ADDRESS_FAILURE_MESSAGE }
        }
        return UUID.randomUUID().toString()
    }

    override fun getDeviceId(): String? = deviceId

    /**
     * Updates the in-memory id and writes it to default shared preferences, so later loadDeviceId
     * calls reuse it instead of generating a new one.
     */
    override fun setDeviceId(deviceId: String) {
        logger.info { "reset deviceId: $deviceId" }
        this.deviceId = deviceId
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(DeviceService.DEVICE_ID_KEY, this@AndroidDeviceService.deviceId)
        }
    }

    override fun getFwVer(): String {
        return android.os.Build.VERSION.RELEASE
    }

    override fun getIPAddress(ipv4: Boolean): String? {
        try {
            val interfaces: MutableList<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            // Returns the first non-loopback address of the requested family in interface order;
            // returns null when none matches or listing throws.
            for (networkInterface in interfaces) {
                val inetAddresses: MutableList<InetAddress> =
                    Collections.list(networkInterface.inetAddresses)
                for (inetAddress in inetAddresses) {
                    if (!inetAddress.isLoopbackAddress) {
                        val sAddr = inetAddress.hostAddress!!
                        // Text with a colon counts as IPv6; for it, everything from % on is
                        // dropped and the rest uppercased, so a zone suffix such as %wlan0 is
                        // removed.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (ipv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone index suffix
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logger.error(e) { IP_ADDRESS_FAILURE_MESSAGE }
        }
        return null
    }

    override fun getLocale(): String {
        return Locale.getDefault().toString()
    }

    override fun getModel(): String {
        val manufacturer: String = Build.MANUFACTURER
        val model: String = Build.MODEL
        // Avoids repeating the maker when the model already starts with it, ignoring case: maker
        // Abc with model Box 2 gives Abc_Box_2, while model abc Box 2 gives abc_Box_2.
        val name =
            if (model.lowercase(Locale.getDefault())
                    .startsWith(manufacturer.lowercase(Locale.getDefault()))
            ) {
                model
            } else {
                "${manufacturer}_$model"
            }
        return name.replace(" ", "_")
    }

    override fun getUserAgent(): Nothing? {
        return null
    }

    override fun getPlatformAdId(): String? = platformAdId

    /**
     * Google Ads ID를 가져온다.
     */
    fun fetchAdvertisingId(): Job = CoroutineScope(Dispatchers.Default).launch {
        try {
            AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true)
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            logger.debug {
                "fetching Google Ads id finished. adId=${adInfo.id}, isLimitAdTrackingEnabled=${adInfo.isLimitAdTrackingEnabled}"
            }
            // When tracking is limited, generateDeviceId falls back to a hardware-address or
            // random UUID.
            if (!adInfo.isLimitAdTrackingEnabled) {
                // isLimitAdTrackingEnabled 가 true 이면 platformAdId는 null로 남는다
                platformAdId = adInfo.id
            }
        } catch (e: ErrorCodeException) {
            // Google play service not available.
            logger.warn { GMS_UNAVAILABLE_MESSAGE }
        } catch (e: Exception) {
            logger.warn(e) { "fetch Google Ads is failed." }
        }
    }

    /**
     * A stored id always wins, so a later change of the advertising id leaves an already saved
     * device id unchanged.
     */
    private fun loadDeviceId() {
        PreferenceManager.getDefaultSharedPreferences(context)
            .getString(DeviceService.DEVICE_ID_KEY, null)
            .let {
                if (it == null) {
                    setDeviceId(generateDeviceId())
                } else {
                    logger.info { "exist deviceId: $it" }
                    deviceId = it
                }
            }
    }

    companion object : FLogging() {
        private const val GMS_UNAVAILABLE_MESSAGE = "Google play service not available. google ad id not available."
        private const val MAC_ADDRESS_FAILURE_MESSAGE = "failed to get mac addr"
        private const val IP_ADDRESS_FAILURE_MESSAGE = "failed to get ip addr"
    }
}
