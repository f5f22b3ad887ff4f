/*
 * Shows a notification's image full screen with a close control and, for playable or linkable
 * notifications, a view control. One of the two companion factories fills the arguments bundle,
 * and onCreateView reads the image source and the CJM flag from it. The base fragment supplies the
 * binding, callback, flags and logging used here. Both controls log the action, call the callback
 * and dismiss. The view path also records refer paths and may create a bill number first.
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
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import vn.brivinia.mytvb2c.R

class NotificationDetailImageDialog : NotificationDialogFragment<CardItemBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Absent arguments fall back to an empty source and false, so a dialog built by the first
        // factory, which sets no IS_CJM, always extracts the source as HTML.
        val src = getStringInArguments("source", "")
        val isCjm = getBooleanInArguments("IS_CJM", false)

        if (!TextUtils.isEmpty(src)) {
            // CJM notifications carry the image URL directly, others an HTML snippet
            val hrefImage = if (isCjm) src else src.extract("src=\"(.*?)\"")

            Glide.with(this).load(hrefImage).into(binding.thumbnail)
        }

        // The thumbnail takes two thirds of the screen in each direction: on 1920x1080, integer
        // division gives 1280x720.
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels * 2 / 3
        val height = metrics.heightPixels * 2 / 3

        with (binding.thumbnail.layoutParams as RelativeLayout.LayoutParams) {
            this.width = width
            this.height = height

            // Reassigning layoutParams makes the view relayout with the new size; only mutating
            // the object would not request a layout.
            binding.thumbnail.layoutParams = this
        }

        binding.titleText.setOnClickListener(::onCloseClicked)

        // The subtitle text acts as the view button and is shown only when there is something to
        // play or link. GONE also removes its space from the layout.
        if (isPlayContent || isLinkable) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.setOnClickListener(::onViewClicked)
        } else {
            binding.subtitleText.visibility = View.GONE
        }

        // Posting defers focus until after the returned view is attached, so the title control can
        // actually take focus.
        Handler(Looper.getMainLooper()).post(::restoreLayoutAndFocus)

        // Back press and outside touches cannot dismiss the dialog. In this class, only the two
        // click handlers close it.
        isCancelable = false

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart, once the dialog window exists, so a full-size transparent window lets
        // the layout frame the image. The !! assertions throw if there is no dialog.
        val window = dialog!!.window!!

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onCloseClicked(v: View) {
        callback?.onClose()

        submitLogBehaviourWithAction(LogBehaviourAction.CLOSE, provideLogBehaviourItemProperty)

        dismiss()
    }

    private fun onViewClicked(v: View) {
        val fragment = activity().currentFragment

        // When a content fragment is underneath, its screen and module are recorded with AUTO_SHOW
        // first, so that entry precedes this dialog's VIEW entry.
        if (fragment is ContentFragment) {
            ReferPathTracker.addReferPathWithModuleCheck(fragment.logBHScreen.name,
                fragment.moduleServiceId, LogBehaviourAction.AUTO_SHOW.value)
        }

        ReferPathTracker.addReferPath(logBHScreen.name, LogBehaviourAction.VIEW.value)
        submitLogBehaviourWithAction(LogBehaviourAction.VIEW, provideLogBehaviourItemProperty)

        // Only linkable notifications get a new bill number. Otherwise the bill already held is
        // passed on, with null becoming an empty string.
        if (isLinkable) {
            bill = ErrorCodeHelper.createBillNumber("n")
        }

        callback?.onView(bill ?: "")
        dismiss()
    }

    private fun restoreLayoutAndFocus() {
        binding.titleText.requestLayout()
        binding.titleText.requestFocus()
    }

    companion object {
        fun newInstance(
            source: String,
            showButtonView: Boolean,
            cateId: String?,
            notificationId: Int,
            isLinkable: Boolean,
            timeout: Int,
            oldScreen: String
            ): NotificationDetailImageDialog {
            // This overload stores a timeout but no IS_CJM, so the source is always treated as
            // HTML.
            return NotificationDetailImageDialog().apply {
                arguments = bundleOf(
                    "source" to source,
                    "show_button_view" to showButtonView,
                    "cate_id" to cateId,
                    "notification_id" to notificationId,
                    "is_linkable" to isLinkable,
                    "timeout" to timeout,
                    "old_screen" to oldScreen
                )
            }
        }

        /**
         * This overload stores the CJM flag and no timeout.
         */
        fun newInstance(
            source: String,
            showButtonView: Boolean,
            cateId: String?,
            notificationId: Int,
            isLinkable: Boolean,
            oldScreen: String,
            isCjm: Boolean
        ): NotificationDetailImageDialog {
            return NotificationDetailImageDialog().apply {
                arguments = bundleOf(
                    "source" to source,
                    "show_button_view" to showButtonView,
                    "cate_id" to cateId,
                    "notification_id" to notificationId,
                    "is_linkable" to isLinkable,
                    "old_screen" to oldScreen,
                    "IS_CJM" to isCjm
                )
            }
        }
    }

    override fun getLayoutView() = R.layout.notification_detail_v2_scale_screen_image
    override fun getNotificationStyle() = 3
}
