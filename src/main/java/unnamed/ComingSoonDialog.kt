/*
 * A full-screen dialog announcing upcoming content, built by newInstance with an id, title, image
 * source and start time stored in its arguments. onViewCreated reads those arguments, loads the
 * image, renders the title as HTML and relabels the continue button once AppConfig.currentTime
 * reaches the start time. It also wires left/right keys to move focus between the two buttons.
 * Confirm logs a VIEW action, dismisses and then runs confirmCallback, while cancel logs CLOSE and
 * dismisses. Both logs use the item built from comingSoonId, which onViewCreated fills in before
 * either button can be pressed.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.setOnKeyListenerCustom

class ComingSoonDialog : NotificationDialogFragment<ComingSoonBinding>() {
    override fun getLayoutView(): Int = R.layout.coming_soon_notification
    override fun getNotificationStyle(): Int = 3
    override fun getLogBHScreen(): LogScreen = LogScreen.COMING_SOON

    /**
     * Runs only from onConfirmClicked, after dismiss; when null, confirming just logs and closes.
     */
    var confirmCallback : (() -> Unit)? = null
    /**
     * Overwritten in onViewCreated from the arguments, falling back to "0" when no id was passed.
     */
    var comingSoonId = ""

    /**
     * Copies comingSoonId at the moment it is called, so the value logged depends on onViewCreated
     * having already read the id argument.
     */
    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem =  LogBehaviourItem().apply {
            this.comingSoonId = this@ComingSoonDialog.comingSoonId
            this.keyword = LogKeyword.COMING_SOON.value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, because DialogFragment applies its
        // style when the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs after the dialog window exists; the window fills the screen with a transparent
        // background, so only the inflated layout is visible.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty source skips the Glide load and leaves whatever the layout shows in imageView.
        val source = getStringInArguments(SOURCE, "")
        if(!TextUtils.isEmpty(source)) {
            Glide.with(this).load(source).into(binding.imageView)
        }

        binding.btnContinue.requestFocus()

        val timeStart = getStringInArguments(TIME_START, "")

        comingSoonId = getStringInArguments(COMING_SOON_ID,"0")
        if (timeStart.isNotEmpty()) {
            // The start time is parsed with the pattern shown and compared as epoch milliseconds;
            // at or past that moment the label changes, and an empty timeStart keeps the layout's
            // label.
            if (AppConfig.currentTime >= "yyyy-MM-dd HH:mm:ss".toDateTimeFormat().parse(timeStart).time) {
                binding.btnContinue.text = "Xem ngay";
            }
        }

        // isFocusable is set before requestFocus because a view that is not focusable cannot take
        // focus.
        binding.btnContinue.setOnKeyListenerCustom(onRight = {
            binding.btnCancel.isFocusable = true
            binding.btnCancel.requestFocus()
        })

        binding.btnCancel.setOnKeyListenerCustom(onLeft = {
            binding.btnContinue.isFocusable = true
            binding.btnContinue.requestFocus()
        })

        binding.btnContinue.setOnClickListener { onConfirmClicked(it) }
        binding.btnCancel.setOnClickListener { onCloseClicked(it) }

        val title = getStringInArguments(TITLE, "")
        binding.titleText.text = title.toHtml()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun onConfirmClicked(it: View) {
        // The log is sent before dismiss, and the callback runs only after the dialog is
        // dismissed.
        submitLogBehaviourWithAction(LogBehaviourAction.VIEW, provideLogBehaviourItemProperty)
        dismiss()
        confirmCallback?.invoke()
    }

    private fun onCloseClicked(it: View) {
        submitLogBehaviourWithAction(LogBehaviourAction.CLOSE, provideLogBehaviourItemProperty)
        dismiss()
    }

    fun setCallback(callBack: () -> Unit) {
        this.confirmCallback = callBack
    }

    companion object {
        private const val COMING_SOON_ID = "coming_soon_id"
        private const val SOURCE = "source"
        private const val TIME_START = "TIME_START"
        private const val TITLE = "title"
        /**
         * Everything goes into arguments so the values survive the fragment being recreated and
         * are read back in onViewCreated.
         */
        fun newInstance(comingSoonId: String, title: String, source: String, timeStart: String) = ComingSoonDialog().apply {
            arguments = Bundle().apply {
                putString(COMING_SOON_ID, comingSoonId)
                putString(TITLE, title)
                putString(SOURCE, source)
                putString(TIME_START, timeStart)
            }
        }
    }

}
