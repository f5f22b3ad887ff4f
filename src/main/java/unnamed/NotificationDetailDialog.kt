/*
 * Shows a full-screen, non-cancelable notification dialog with an image taken from the "source"
 * argument, a close button and, for playable or linkable content, a view button. newInstance
 * stores its inputs in the arguments bundle, and onCreateView reads them back after the base class
 * call. Each button logs a behaviour action, tells the callback and dismisses; the view button
 * also records refer paths.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import vn.brivinia.mytvb2c.R

class NotificationDetailDialog : NotificationDialogFragment<NotificationDetailBinding>() {

    override fun getLayoutView(): Int {
        return R.layout.notification_detail_v2
    }

    override fun getNotificationStyle(): Int {
        return 3
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super.onCreateDialog, since the dialog is built with the style in effect at
        // that point.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Create the view in the dialog.
     * Loads the notification image, assigns the click events and makes the dialog non-cancelable.
     *
     * @return root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val imageUrl = getStringInArguments("source", "")
        if (!TextUtils.isEmpty(imageUrl)) {
            // Glide gets only the part matched by the src="..." pattern, so the argument may carry
            // markup around the image address.
            Glide.with(this).load(imageUrl.extract("src=\"(.*?)\"")).into(binding.imgContent)
        }

        binding.btnClose.setOnClickListener { v -> onCloseClicked(v) }

        if (isPlayContent || isLinkable) {
            binding.btnView.visibility = View.VISIBLE
            binding.btnView.setOnClickListener { v -> onViewClicked(v) }
        } else {
            binding.btnView.visibility = View.GONE
        }

        // Focus the close button once the view has been laid out
        Handler(Looper.getMainLooper()).post { requestLayoutAndFocus() }
        // With cancel off, back and outside touches do nothing, so the dialog closes only through
        // dismiss() in the two click handlers.
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the window exists by then; full size plus a transparent
        // background leaves all visible framing to the layout.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window!!.setGravity(Gravity.CENTER)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onCloseClicked(v: View) {
        callback?.onClose()
        submitLogBehaviourWithAction(LogBehaviourAction.CLOSE, provideLogBehaviourItemProperty)
        dismiss()
    }

    private fun onViewClicked(v: View) {
        val currentFragment = activity().getCurrentFragment()
        // The current content screen is added before this dialog's own VIEW entry, so the
        // referring screen comes first in the path.
        if (currentFragment is ContentFragment) {
            ReferPathTracker.addReferPathWithModuleCheck(
                currentFragment.logBHScreen.name,
                currentFragment.moduleServiceId,
                LogBehaviourAction.AUTO_SHOW.value
            )
        }
        ReferPathTracker.addReferPath(logBHScreen.name, LogBehaviourAction.VIEW.value)
        submitLogBehaviourWithAction(LogBehaviourAction.VIEW, provideLogBehaviourItemProperty)

        if (isLinkable) {
            // Otherwise bill keeps any earlier value, and onView gets an empty string when it is
            // null.
            bill = ErrorCodeHelper.createBillNumber("n")
        }
        callback?.onView(bill ?: "")
        dismiss()
    }

    private fun requestLayoutAndFocus() {
        // Posted from onCreateView, so this runs after the view is attached and focus can land on
        // the close button.
        binding.btnClose.requestLayout()
        binding.btnClose.requestFocus()
    }

    companion object {
        fun newInstance(
            imageUrl: String,
            isButtonCancel: Boolean,
            categoryId: String?,
            notificationId: Int,
            hasLink: Boolean,
            timeout: Int,
            oldScreen: String
        ): NotificationDetailDialog {
            val dialog = NotificationDetailDialog()

            val bundle = Bundle()
            // Keys must match those read elsewhere, such as "source" in onCreateView, and the
            // bundle survives fragment recreation, unlike constructor parameters.
            bundle.putString("source", imageUrl)
            bundle.putBoolean("show_button_view", isButtonCancel)
            bundle.putString("cate_id", categoryId)
            bundle.putInt("notification_id", notificationId)
            bundle.putBoolean("is_linkable", hasLink)
            bundle.putInt("timeout", timeout)
            bundle.putString("old_screen", oldScreen)
            dialog.arguments = bundle
            return dialog
        }
    }
}
