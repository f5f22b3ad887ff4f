/*
 * Names IMA ad events for logging; isError wins over any event passed in.
 */
package unnamed

import com.google.ads.interactivemedia.v3.api.AdEvent
import java.util.Locale

/** The name an IMA ad event is logged under: its type in lower case, or "error" for an ad error. */
object AdEventNameResolver {
    fun getAdEventNameForLog(adEvent: AdEvent? = null, isError: Boolean = false): String {
        if (isError) return "error"
        // A null event gives an empty name. Example: an event of type STARTED yields "started".
        return adEvent?.type?.name?.lowercase(Locale.ROOT) ?: ""
    }
}
