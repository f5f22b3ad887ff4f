/*
 * Keeps in memory, under this object's lock, the last parameters reported for each watched content
 * id. clearDB empties this record together with the stored recommendation rows, and readers get a
 * copy that later saves do not change.
 */
package vn.brivinia.mytvb2c.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.RecommendContentRepositoryImpl
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * The home page's cache of recommendations: the rows stored in Room (recommend_content) and what
 * the players report as watched (content id, break point, partition, ...; the players'
 * saveBreakPoint), kept per content id for the home page of this session.
 */
object HomePageRecommendCacheManager {

    private val watched = LinkedHashMap<String, Map<String, String?>>()

    /** The last watched state of each content reported since start (or since clearDB). */
    val watchedContents: Map<String, Map<String, String?>>
        @Synchronized get() = LinkedHashMap(watched)

    @Synchronized
    fun saveWatched(params: SimpleRequestParams) {
        // Parameters without content_id are ignored.
        val contentId = params["content_id"] ?: return
        // Removing before putting moves a repeated id to the end, so iteration runs from oldest to
        // newest report; a plain put would keep the key's first place.
        watched.remove(contentId)
        watched[contentId] = HashMap(params)
    }

    /** Drops the stored recommendation rows of every profile, and the watched states (ChildLockFragment, after a lock change). */
    fun clearDB() {
        synchronized(this) { watched.clear() }
        // The Room delete runs on the IO dispatcher and is not awaited, so the rows may still
        // exist just after clearDB returns.
        CoroutineScope(Dispatchers.IO).launch {
            RecommendContentRepositoryImpl(App.appDatabase).deleteAllRecommendContent()
        }
    }
}
