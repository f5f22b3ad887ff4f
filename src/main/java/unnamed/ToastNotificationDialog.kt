/*
 * Shows a notification as a small toast-style dialog built on NotificationDialogFragment.
 * newInstance packs the text, timeout, category id, notification id and previous screen into the
 * arguments. onCreateView reads the text back and renders it as HTML. onStart places and sizes the
 * window. The overrides at the end tell the base class which layout to inflate, which notification
 * style this is, and that the hide timer is not restarted.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import vn.brivinia.mytvb2c.R

/**
 * Toast notification (type "2"): the description in a small window at the bottom end corner that
 * takes no key focus and closes itself after the timeout; key presses do not extend it.
 */
class ToastNotificationDialog : NotificationDialogFragment<ToastNotificationBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog; once the dialog
        // exists, a later setStyle no longer changes its theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SmallNotificationDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title feature must be requested before any content is set, so this runs ahead of
        // super.onCreateView, after which binding is used.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreateView(inflater, container, savedInstanceState)
        // A missing DESC argument falls back to an empty string and shows an empty message.
        binding.textMessage.text = getStringInArguments(DESC, "").toHtml()
        // Not cancelable, so Back and touches outside the window do not dismiss it.
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        window.setGravity(Gravity.BOTTOM or Gravity.END)
        // With BOTTOM|END gravity, x and y act as offsets inward from that corner, here 12sdp on
        // each side.
        window.attributes.x = resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
        window.attributes.y = resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
        // The transparent window background leaves only the layout's own background visible around
        // the text.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Not focusable, so the keys stay with the screen behind the toast.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    override fun getLayoutView(): Int = R.layout.toast_notification

    override fun getNotificationStyle(): Int = 2

    override fun resetAutoHide(): Boolean = false

    companion object {
        fun newInstance(desc: String, timeout: Int, cateId: String?, notificationId: Int, @Screen oldScreen: String): ToastNotificationDialog {
            val fragment = ToastNotificationDialog()
            val args = Bundle()
            args.putString(DESC, desc)
            args.putInt(TIMEOUT, timeout)
            args.putString(CATE_ID, cateId)
            args.putInt(NOTIFICATION_ID, notificationId)
            args.putString(OLD_SCREEN, oldScreen)
            fragment.arguments = args
            return fragment
        }
    }
}
