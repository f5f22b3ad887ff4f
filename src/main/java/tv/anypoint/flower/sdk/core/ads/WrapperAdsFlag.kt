/*
 * Collects the ads that concurrent wrapper requests return into one synchronized list.
 */
package tv.anypoint.flower.sdk.core.ads

import java.util.Collections
import tv.anypoint.flower.sdk.core.ads.domain.Ad

/** The ads that one round of wrapper requests has answered so far, waiting to be appended. */
class WrapperAdsFlag {
    /**
     * Single calls such as add are locked, but iterating needs a lock on the list itself.
     */
    val responseAds: MutableList<Ad> = Collections.synchronizedList(mutableListOf())
}
