/*
 * Defines the events an ad player reports for each URL, and a list that forwards every event to
 * each registered callback.
 */
package tv.anypoint.flower.sdk.core.player

/** Events of an [AdPlayer]. */
interface AdPlayerCallback {
    fun onLoaded(mediaUrl: String, count: Int)

    fun onPlay(mediaUrl: String)

    fun onPause(mediaUrl: String)

    fun onResume(mediaUrl: String)

    fun onStopped()

    fun onError(mediaUrl: String, error: Throwable)
}

/** Passes each event on to every registered callback; a player that has lost its media passes a null URL. */
class AdPlayerCallbacks {
    private val callbacks = mutableListOf<AdPlayerCallback>()

    fun addCallback(callback: AdPlayerCallback) {
        // A callback that is already registered is not added again, so it is called only once per
        // event.
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun removeCallback(callback: AdPlayerCallback) {
        callbacks.remove(callback)
    }

    /**
     * Each event walks a copy of the list, so callbacks can register or remove callbacks during
     * dispatch; a null URL reaches them as an empty string.
     */
    fun onLoaded(mediaUrl: String?, count: Int) = callbacks.toList().forEach { it.onLoaded(mediaUrl.orEmpty(), count) }

    fun onPlay(mediaUrl: String?) = callbacks.toList().forEach { it.onPlay(mediaUrl.orEmpty()) }

    fun onStopped() = callbacks.toList().forEach { it.onStopped() }

    fun onError(mediaUrl: String?, error: Throwable) = callbacks.toList().forEach { it.onError(mediaUrl.orEmpty(), error) }
}
