/*
 * Serves as a base dialog for notifications, generic over the binding of the layout that
 * getLayoutView returns. onCreate reads timeout, category, id and flags from the arguments, and
 * onViewCreated schedules runnableDismiss on a main-thread handler for timeout seconds, so the
 * dialog closes itself and logs a TIMEOUT action. While the timer is active, each key-down
 * restarts it when resetAutoHide allows, and channel and digit keys are consumed. onDestroyView
 * cancels the pending dismiss. Subclasses change the layout, the logged style and the reset rule
 * through the open methods.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import vn.brivinia.mytvb2c.R

open class NotificationDialogFragment<V : ViewDataBinding> : LogDialogFragment() {

    companion object {
        const val TITLE = "title"
        const val DESC = "desc"
        const val TIMEOUT = "timeout"
        const val CATE_ID = "cate_id"
        const val NOTIFICATION_ID = "notification_id"
        private const val IS_LINKABLE = "is_linkable"
        private const val PLAY_CONTENT = "show_button_view"
        const val OLD_SCREEN = "old_screen"
    }

    lateinit var binding: V

    /**
     * The 15 is replaced in onCreate by the TIMEOUT argument, which defaults to 0, and 0 or less
     * turns auto-hide off unless a subclass restores a value before onViewCreated.
     */
    var timeout = 15;
    private var cateId: String? = null
    private var notificationId: Int = 0
    var isLinkable: Boolean = false
        private set
    var isPlayContent: Boolean = false
        private set
    var bill: String? = null

    var callback: NotificationCallback? = null

    /**
     * Bound to the main looper, so runnableDismiss runs on the UI thread, where dismissing is
     * allowed.
     */
    val mHandler = Handler(Looper.getMainLooper())

    val runnableDismiss: Runnable = Runnable { onTimeout() }

    private fun onTimeout() {
        submitLogBehaviourWithAction(
            action = LogBehaviourAction.TIMEOUT,
            property = provideLogBehaviourItemProperty
        )
        // Allows state loss because the timer can fire after the host has saved its state, when a
        // plain dismiss() would throw.
        dismissAllowingStateLoss()
    }

    /**
     * Builds a new property on each call, with the style taken from the overridable
     * getNotificationStyle.
     */
    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem? = LogBehaviourItem().apply {
            notificationId = this@NotificationDialogFragment.notificationId.toString()
            val typeDetect = getNotificationStyle()
            notificationStyle = typeDetect
            referPath = ReferPathTracker.getReferPath()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timeout = getIntInArguments(TIMEOUT, 0)
        cateId = getStringInArguments(CATE_ID, "")
        notificationId = getIntInArguments(NOTIFICATION_ID)
        isLinkable = getBooleanInArguments(IS_LINKABLE)
        isPlayContent = getBooleanInArguments(PLAY_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the dialog window hosts the returned root.
        binding = DataBindingUtil.inflate(
            inflater, getLayoutView(),
            null, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending dismiss so it cannot fire once the view is gone.
        mHandler.removeCallbacks(runnableDismiss)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only ACTION_DOWN events count. Returning true for channel and digit keys keeps them from
        // reaching the screen behind, and other keys return false so default handling such as Back
        // still works.
        dialog?.setOnKeyListener { di: DialogInterface?, i: Int, event: KeyEvent? ->
            var used = false
            if (event?.action == KeyEvent.ACTION_DOWN) {
                // Example: with timeout 15, a key pressed 10 s after opening moves the dismiss to
                // 15 s after that press. The timeout check comes first, so resetAutoHide is not
                // consulted when auto-hide is off.
                if (timeout > 0 && resetAutoHide()) {
                    mHandler.removeCallbacks(runnableDismiss)
                    mHandler.postDelayed(runnableDismiss, timeout * 1000L)
                }
                when (i) {
                    KeyEvent.KEYCODE_CHANNEL_UP,
                    KeyEvent.KEYCODE_CHANNEL_DOWN,
                    KeyEvent.KEYCODE_0,
                    KeyEvent.KEYCODE_1,
                    KeyEvent.KEYCODE_2,
                    KeyEvent.KEYCODE_3,
                    KeyEvent.KEYCODE_4,
                    KeyEvent.KEYCODE_5,
                    KeyEvent.KEYCODE_6,
                    KeyEvent.KEYCODE_7,
                    KeyEvent.KEYCODE_8,
                    KeyEvent.KEYCODE_9,
                    KeyEvent.KEYCODE_NUMPAD_0,
                    KeyEvent.KEYCODE_NUMPAD_1,
                    KeyEvent.KEYCODE_NUMPAD_2,
                    KeyEvent.KEYCODE_NUMPAD_3,
                    KeyEvent.KEYCODE_NUMPAD_4,
                    KeyEvent.KEYCODE_NUMPAD_5,
                    KeyEvent.KEYCODE_NUMPAD_6,
                    KeyEvent.KEYCODE_NUMPAD_7,
                    KeyEvent.KEYCODE_NUMPAD_8,
                    KeyEvent.KEYCODE_NUMPAD_9 -> used = true
                }
                used
            } else false
        }
        // Removes any earlier post first, so a recreated view never leaves two pending dismiss
        // calls.
        if (timeout > 0) {
            mHandler.removeCallbacks(runnableDismiss)
            mHandler.postDelayed(runnableDismiss, timeout * 1000L)
        }
    }

    override val enableLogImpressed: Boolean
        get() = true

    open fun getLayoutView(): Int {
        return R.layout.notification_detail_v2
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.NotifyOnApp

    open fun getNotificationStyle(): Int {
        return 0
    }

    /**
     * An override returning false keeps the first deadline no matter what keys are pressed.
     */
    open fun resetAutoHide(): Boolean {
        return true
    }

    interface NotificationCallback {
        fun onClose()
        fun onView(bill: String)
    }

}
