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

/** Passes each event on to every registered callback. */
class AdPlayerCallbacks : AdPlayerCallback {
    private val callbacks = mutableListOf<AdPlayerCallback>()

    fun addCallback(callback: AdPlayerCallback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun removeCallback(callback: AdPlayerCallback) {
        callbacks.remove(callback)
    }

    override fun onLoaded(mediaUrl: String, count: Int) = callbacks.toList().forEach { it.onLoaded(mediaUrl, count) }

    override fun onPlay(mediaUrl: String) = callbacks.toList().forEach { it.onPlay(mediaUrl) }

    override fun onPause(mediaUrl: String) = callbacks.toList().forEach { it.onPause(mediaUrl) }

    override fun onResume(mediaUrl: String) = callbacks.toList().forEach { it.onResume(mediaUrl) }

    override fun onStopped() = callbacks.toList().forEach { it.onStopped() }

    override fun onError(mediaUrl: String, error: Throwable) = callbacks.toList().forEach { it.onError(mediaUrl, error) }
}
