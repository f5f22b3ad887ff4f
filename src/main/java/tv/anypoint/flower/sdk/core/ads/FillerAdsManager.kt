/*
 * Keeps a cache of filler ads by id and the set of content ids whose fillers are already cached.
 * Every access locks on the instance, so the methods can be called from any thread.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.Ad

/** Filler ads parsed once and reused, and the contents whose fillers are already cached. */
class FillerAdsManager {
    private val fillerAds = mutableMapOf<String, Ad>()
    private val completedContentIds = mutableSetOf<String>()

    fun contains(fillerAdId: String): Boolean = synchronized(this) { fillerAds.containsKey(fillerAdId) }

    fun get(fillerAdId: String): Ad? = synchronized(this) { fillerAds[fillerAdId] }

    /**
     * Replaces any ad already stored under the same id.
     */
    fun put(fillerAdId: String, ad: Ad) = synchronized(this) { fillerAds[fillerAdId] = ad }

    fun isAlreadyCashed(contentId: String): Boolean = synchronized(this) { completedContentIds.contains(contentId) }

    /**
     * Adding an id twice has no effect, and an id stays marked for the life of the instance.
     */
    fun complete(contentId: String) = synchronized(this) { completedContentIds.add(contentId) }
}
