/*
 * Shows a notification dialog with a title, a description and optional view and close buttons,
 * sized and pinned near the top of the screen. The factories store their values in the arguments
 * bundle, and bindViews reads the title, the description and the view-button flag back from it
 * after the base view is created. Each button logs a behaviour action, dismisses the dialog and
 * notifies the callback. Each time the dialog starts, onStart fixes the window's position, width
 * and transparent background.
 */
package unnamed

import android.annotation.SuppressLint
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

internal class SmallNotificationDialog : NotificationDialogFragment<SmallNotificationBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog, which builds the Dialog with that style's
        // theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SmallNotificationDialog)
        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Window features must be requested before content is added, so this comes before the base
        // view creation.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreateView(inflater, container, savedInstanceState)

        bindViews(binding)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // CENTER is 0x11 and TOP is 0x30; OR-ing them gives 0x31, so the vertical bits equal TOP
        // and the window sits at the top, centered horizontally.
        dialog!!.window!!.setGravity(Gravity.CENTER or Gravity.TOP)

        val screenSize = requireActivity().resources.displayMetrics

        // With top gravity, y is the offset down from the top edge.
        dialog!!.window!!.attributes.y = resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is 70% of the screen, e.g. a screen 1920 px wide gives 1344 px.
        dialog!!.window!!.setLayout((screenSize.widthPixels * 7) / 10, WindowManager.LayoutParams.WRAP_CONTENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A zero timeout is replaced with 15 before the base onViewCreated runs.
        if(timeout == 0) timeout = 15

        super.onViewCreated(view, savedInstanceState)
    }

    private fun onCloseClicked(view: View) {
        callback?.onClose()
        submitLogBehaviourWithAction(LogBehaviourAction.CLOSE, provideLogBehaviourItemProperty)
        dismiss()
    }

    private fun onViewClicked(view: View) {
        submitLogBehaviourWithAction(LogBehaviourAction.VIEW, provideLogBehaviourItemProperty)
        dismiss()
        // The view callback runs after dismiss, unlike close, which notifies the callback before
        // logging and dismissing.
        callback?.onView("")
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews(binding: SmallNotificationBinding) {
        // The flag defaults to true, so dialogs from the first factory, which stores no flag, show
        // and focus the view button.
        val isVisibilityView = this.getBooleanInArguments("VISIBILITY_BUTTON_VIEW", true)
        if (isVisibilityView) {
            with(binding) {
                viewButton.visibility = View.VISIBLE
                viewButton.requestFocus()
            }
        } else {
            with(binding) {
                viewButton.visibility = View.GONE
            }
        }

        with(binding) {
            closeButton.setOnClickListener(this@SmallNotificationDialog::onCloseClicked)
            viewButton.setOnClickListener(this@SmallNotificationDialog::onViewClicked)
            titleText.text = this@SmallNotificationDialog.getStringInArguments("title", "").toHtml()
            descText.text = this@SmallNotificationDialog.getStringInArguments("desc", "").toHtml()
        }
    }

    override fun getLayoutView(): Int = R.layout.small_notification

    override fun getNotificationStyle(): Int = 1

    companion object {
        fun newInstance(title: String, desc: String, timeout: Int,
                        cateId: String? = null, notificationId: Int, @Screen oldScreen: String): SmallNotificationDialog {
            val fragment = SmallNotificationDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("desc", desc)
            args.putInt("timeout", timeout)
            args.putString("cate_id", cateId)
            args.putInt("notification_id", notificationId)
            args.putString("old_screen", oldScreen)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(title: String, desc: String, cateId: String? = null,
                        notificationId: Int, @Screen oldScreen: String, visibilityButtonView: Boolean): SmallNotificationDialog {
            val fragment = SmallNotificationDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("desc", desc)
            args.putString("cate_id", cateId)
            args.putInt("notification_id", notificationId)
            args.putString("old_screen", oldScreen)
            args.putBoolean("VISIBILITY_BUTTON_VIEW", visibilityButtonView)
            fragment.arguments = args
            return fragment
        }
    }
}
