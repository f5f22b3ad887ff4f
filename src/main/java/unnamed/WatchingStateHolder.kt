/*
 * Holds two process-wide signals about the watching row: a LiveData exposed read-only, so only
 * this object can post to it, and a flag a resuming screen reads with isRequestUpdateWatching and
 * then clears with resetRequestUpdateWatching.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Whether the "watching" row of the VOD home must be fetched again: isExpiredWatching tells the
 * screen in the foreground, requestUpdateWatching is read when a screen resumes.
 */
object WatchingStateHolder {

    private val isExpiredWatching = MutableLiveData<Boolean>()

    private var requestUpdateWatching = false

    fun getIsExpiredWatching(): LiveData<Boolean> = isExpiredWatching

    fun isRequestUpdateWatching(): Boolean = requestUpdateWatching

    fun resetRequestUpdateWatching() {
        requestUpdateWatching = false
    }
}
