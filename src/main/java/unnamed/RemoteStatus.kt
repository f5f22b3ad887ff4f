/*
 * Every instance reads the same two volatile companion fields, so IDLE, the only instance created,
 * always shows the current pairing. isPaired and remoteName are written separately, so a reader
 * may see one updated before the other.
 */
package unnamed

/**
 * Pairing state of the phone remote: the status a screen shows (RemoteDeviceFragment.mRemoteStatus,
 * shown by ConnectionStatusBinding) reads the companion, where the socket owner (RemoteSocket) sets
 * whether a phone is paired right now and its name (also read by the players and navigators).
 */
class RemoteStatus private constructor() {
    val isPaired: Boolean get() = Companion.isPaired
    val remoteName: String? get() = Companion.remoteName

    companion object {
        @JvmField
        val IDLE = RemoteStatus()

        @Volatile
        var isPaired: Boolean = false

        @Volatile
        var remoteName: String? = null
    }
}
