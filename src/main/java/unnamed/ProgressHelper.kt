/*
 * Stateless: each call checks the listener's runtime type before calling it.
 */
package unnamed

/**
 * Runs one progress listener of a player tick. Listeners are kept as plain objects; a Runnable or a
 * no-argument function is called, anything else is skipped.
 */
object ProgressHelper {
    @Suppress("UNCHECKED_CAST")
    fun dispatch(listener: Any) {
        // Runnable is tested first, so an object that is both goes through run(); for other
        // Function0 objects, any result is discarded.
        when (listener) {
            is Runnable -> listener.run()
            is Function0<*> -> (listener as () -> Unit).invoke()
        }
    }
}
