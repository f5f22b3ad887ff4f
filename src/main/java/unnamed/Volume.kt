/*
 * instance and getInstance give one shared object, so all callers share isMute and mCurrentVolumn.
 */
package unnamed

/** The remote's mute state and the music volume saved before muting (SocketReceiver.muteAudio). */
class Volume {
    var isMute = false
    var mCurrentVolumn = 0

    companion object {
        @JvmField
        val instance = Volume()

        @JvmStatic
        fun getInstance(): Volume = instance
    }
}
