package unnamed

/**
 * Pairing state of the phone remote: one status per screen (RemoteDeviceFragment.mRemoteStatus, shown by
 * ConnectionStatusBinding) and, in the companion, whether a phone is paired right now (read by the
 * players and navigators; the socket owner sets it).
 */
class RemoteStatus(val isPaired: Boolean = false, val remoteName: String? = null) {
    companion object {
        @JvmField
        val IDLE = RemoteStatus()

        @Volatile
        var isPaired: Boolean = false
    }
}
