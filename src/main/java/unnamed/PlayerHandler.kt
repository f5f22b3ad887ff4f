/*
 * Turns queued messages into calls on one player controller on the main thread. The code that
 * posts the messages decides when they run. handleMessage only reaches the controller through its
 * weak reference.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference
import vn.brivinia.mytvb2c.player.base.BasePlayerController

/**
 * Main-thread handler of a player controller. Message 1 (UPDATE_PROGRESS) refreshes the progress
 * and repeats every second while the controller is shown and playing; message 2 (AUTO_HIDE) hides
 * the controller. The controller is held weakly so a pending message never keeps it alive.
 */
class PlayerHandler<T : BasePlayerController>(controller: T) : Handler(Looper.getMainLooper()) {

    private val controllerRef = WeakReference(controller)

    override fun handleMessage(msg: Message) {
        // Once the controller has been collected, every message is dropped, which also ends the
        // progress loop because nothing is posted again.
        val controller = controllerRef.get() ?: return
        when (msg.what) {
            UPDATE_PROGRESS -> {
                controller.setProgress()
                // A null player fails the == true test, so a missing player stops the loop just as
                // a paused one does.
                if (controller.isShowing() && controller.player?.isPlaying == true) {
                    sendEmptyMessageDelayed(UPDATE_PROGRESS, 1000L)
                }
            }

            AUTO_HIDE -> {
                controller.waitingHide = false
                controller.hide()
            }
        }
    }

    private companion object {
        const val UPDATE_PROGRESS = 1
        const val AUTO_HIDE = 2
    }
}
