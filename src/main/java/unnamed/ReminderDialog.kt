/*
 * Shows a small reminder notification pinned near the top centre of the screen at 70% of the
 * screen width. Callers build it with newInstance, can register dismissFunc and gotoPaymentFunc,
 * and then call display. Close reports 0 and View reports 1 through dismissFunc. Any other
 * dismissal, such as a timeout or Back, reports 0 from onDismiss, and actionTaken stops a second
 * report. View also records the click in storage and runs the payment callback after dismissing.
 * The checkbox row saves the "do not show" choice on every toggle.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.intuit.sdp.R.dimen
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.utils.StorageUtils

class ReminderDialog : NotificationDialogFragment<ReminderNotificationBinding>() {

    private var doNotShowAgain: Boolean = false // Determine if the notification is "do not show" or "show" next time

    private var gotoPaymentFunc: (() -> Unit)? = null
    private var dismissFunc: ((Int) -> Unit)? = null

    /**
     * Set by both buttons before they dismiss, so onDismiss does not send a second result after a
     * button has already reported one.
     */
    private var actionTaken: Boolean = false
    fun display(activity: FragmentActivity, tag: String = this::class.java.simpleName) {
        show(activity.supportFragmentManager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Sets the style before super builds the dialog, so the theme applies to the window
        // created here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SmallNotificationDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Request a window without a title
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The base method inflates the layout and assigns binding; its return value is dropped,
        // and binding.root is returned after the views are wired.
        super.onCreateView(inflater, container, savedInstanceState)
        bindViews(binding)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Example: when the timeout fires, the base class calls dismissAllowingStateLoss, this
        // runs with actionTaken still false, and dismissFunc receives 0.
        if (!actionTaken) {
            dismissFunc?.invoke(0)
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        val metrics = requireActivity().resources.displayMetrics
        // Offsets the top-anchored window downward by the 12sdp dimension; the width is 7/10 of
        // the screen, e.g. 1920 px gives 1344 px.
        dialog!!.window!!.attributes.y = resources.getDimension(dimen._12sdp).toInt()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(
            metrics.widthPixels * 7 / 10,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super, so the base class schedules auto-hide with 15 s when the TIMEOUT
        // argument was 0 or missing; a negative value is kept and leaves auto-hide off.
        if (this.timeout == 0) timeout = 15
        super.onViewCreated(view, savedInstanceState)
    }

    fun setDismissFunc(func: (Int) -> Unit) {
        dismissFunc = func
    }

    fun setGotoPaymentFunc(func: () -> Unit) {
        gotoPaymentFunc = func
    }

    private fun bindViews(reminderBinding: ReminderNotificationBinding) {
        with(reminderBinding) {
            btnCloseReminder.apply {
                setOnClickListener(::onCloseClicked)
            }
            btnViewReminder.apply {
                setOnClickListener(::onViewClicked)
            }
            layoutCheckReminder.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onReminderToggled(reminderBinding, view)
                }
            })

            // The title argument is rendered as HTML.
            txtTitleReminder.text = this@ReminderDialog.getStringInArguments(TITLE, "").toHtml()

            // Gives initial D-pad focus to the close button.
            btnCloseReminder.requestFocus()
        }
    }

    private fun onCloseClicked(view: View) {
        submitLogBehaviourWithAction(
            action = LogBehaviourAction.CLOSE,
            property = provideLogBehaviourItemProperty
        )
        actionTaken = true
        dismissFunc?.invoke(0)
        dismiss()
    }

    private fun onViewClicked(view: View) {

        submitLogBehaviourWithAction(
            action = LogBehaviourAction.VIEW,
            property = provideLogBehaviourItemProperty
        )
        actionTaken = true
        // Reports 1 before dismiss() so that onDismiss, seeing actionTaken, sends nothing more;
        // the payment callback runs only after the dialog is dismissed.
        dismissFunc?.invoke(1)
        StorageUtils.updateStatusClickPayReminderNotification()
        dismiss()
        gotoPaymentFunc?.invoke()

    }

    private fun onReminderToggled(binding: ReminderNotificationBinding, view: View) {
        // Starts false for each new dialog, and every click flips the flag, swaps the icon and
        // saves the new value at once.
        this.doNotShowAgain = !doNotShowAgain

        with(binding) {
            imgCheckReminder.setImageResource(if (doNotShowAgain) R.drawable.ic_check_reminder else R.drawable.ic_uncheck_reminder)
        }

        // Save status "do not show" notification
        StorageUtils.saveStatusDoNotShowReminderNotification(doNotShowAgain)
    }

    companion object {

        /**
         * Packs only the given values into arguments, which the base onCreate later reads back;
         * the linkable and play-content keys are not set here.
         */
        fun newInstance(
            title: String,
            desc: String,
            timeout: Int,
            cateId: String?,
            notificationId: Int,
            oldScreen: String
        ): ReminderDialog {
            val dialog = ReminderDialog()
            dialog.arguments = bundleOf(
                TITLE to title,
                DESC to desc,
                TIMEOUT to timeout,
                CATE_ID to cateId,
                NOTIFICATION_ID to notificationId,
                OLD_SCREEN to oldScreen
            )
            return dialog
        }
    }

    /**
     * Makes the base onCreateView inflate the reminder layout into the ReminderNotificationBinding
     * type.
     */
    override fun getLayoutView(): Int {
        return R.layout.reminder_notification
    }
}
