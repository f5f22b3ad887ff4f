/*
 * Shows a centred, transparent-backed notification popup whose title and description come from its
 * arguments as HTML, with focus on the close button. newInstance packs the title, description,
 * category id and notification id, and onCreateView reads the first two. Closing notifies the
 * callback, logs a close action and dismisses the popup. The dialog style is set in
 * onCreateDialog, before the base creates the dialog, and the window size in onStart, once the
 * window exists.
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
 * Simple notification popup (category "5"): title and full description with a close button. It
 * links nowhere and has no timeout argument, so it stays until closed.
 */
class SimpleNotificationDialog : NotificationDialogFragment<SimpleNotificationBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SmallNotificationDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A window feature only takes effect before the dialog gets its content view, which
        // DialogFragment sets after onCreateView returns.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The base call is made for its effect on binding; its return value is dropped and
        // binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        with(binding) {
            // A missing argument falls back to empty text.
            titleText.text = getStringInArguments(TITLE, "").toHtml()
            descText.text = getStringInArguments(DESC, "").toHtml()
            closeButton.setOnClickListener(this@SimpleNotificationDialog::onCloseClicked)
            // Close is the only control, so it takes focus for remote navigation.
            closeButton.requestFocus()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is 70% of the screen width in whole pixels; for example, 1920 px gives 1344
        // px. The height wraps the content.
        window.setLayout((resources.displayMetrics.widthPixels * 7) / 10, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun onCloseClicked(view: View) {
        // The callback may be null; the log and the dismiss happen either way.
        callback?.onClose()
        submitLogBehaviourWithAction(LogBehaviourAction.CLOSE, provideLogBehaviourItemProperty)
        dismiss()
    }

    override fun getLayoutView(): Int = R.layout.simple_notification

    companion object {
        fun newInstance(title: String, desc: String, cateId: String?, notificationId: Int): SimpleNotificationDialog {
            val fragment = SimpleNotificationDialog()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(DESC, desc)
            args.putString(CATE_ID, cateId)
            args.putInt(NOTIFICATION_ID, notificationId)
            fragment.arguments = args
            return fragment
        }
    }
}
