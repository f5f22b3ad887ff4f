/*
 * Full-screen confirm dialog with two buttons. Its message and labels come from arguments read in
 * onCreate and bound in onCreateView. Either button dismisses the dialog, then tells the optional
 * Callback which side was pressed. Back and outside touches do not close it. Instead, a key
 * listener sends channel up/down to ChannelManager and forwards digit keys to the activity,
 * dismissing the dialog in both cases. On devices that are not a TV or box, a long press on OK
 * opens HiddenFeatureActivity.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.launchActivity
import vn.brivinia.mytvb2c.views.hidden.HiddenFeatureActivity
import com.google.gson.JsonObject

class TwoButtonDialog : BaseDialogFragment3() {

    companion object {

        /**
         * current_channel_id is kept for the key listener. hide_title, read in bindViews, is not
         * set here, so the title shows unless that key is added to the arguments.
         */
        fun newInstance(
            msg: String,
            btnOkText: String,
            btnCancelText: String,
            currentChannelId: String
        ) = TwoButtonDialog().apply {
            arguments = bundleOf(
                "message" to msg,
                "button_ok_text" to btnOkText,
                "button_cancel_text" to btnCancelText,
                "current_channel_id" to currentChannelId
            )
        }
    }

    interface Callback {
        fun onRightButton()
        fun onLeftButton()
    }

    /**
     * With no callback set, the buttons only dismiss the dialog.
     */
    private var callback: Callback? = null

    private var message = ""
    private var okButtonText = ""
    private var cancelButtonText = ""

    lateinit var binding: DialogTwoButtonFullScreenBinding

    fun onOkClick(view: View) {
        dismiss()
        callback?.onRightButton()
    }

    fun onCancelClick(view: View) {
        dismiss()
        callback?.onLeftButton()
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    fun openHiddenFeature(view: View): Boolean {
        launchActivity(HiddenFeatureActivity::class.java)
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        message = getStringInArguments("message", "")
        // Missing labels fall back to the app's OK and ignore strings, and a missing message gives
        // empty text.
        okButtonText = getStringInArguments("button_ok_text", getString(R.string.action_ok))
        cancelButtonText = getStringInArguments("button_cancel_text", getString(R.string.action_ignore))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_two_button_full_screen,
            container,
            false
        )
        bindViews(binding)
        // The dialog closes only through its buttons or the handled keys below.
        isCancelable = false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only ACTION_DOWN events are handled. Key-up events and unlisted keys return false and
        // get the default handling.
        dialog?.setOnKeyListener { di, keyCode, event ->
            return@setOnKeyListener if (event != null && event.action == KeyEvent.ACTION_DOWN) {

                when (keyCode) {
                    KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                        // The dialog closes before the channel change. ChannelManager then gets
                        // the key code, the channel id stored at creation and the channel
                        // plus/minus log action.
                        dismiss()
                        val cd = JsonObject().apply {
                            addProperty("key_code", keyCode)
                            addProperty("current_channel_id", getStringInArguments("current_channel_id"))
                        }
                        ChannelManager.handleKeyPress(cd, bundleOf(
                            "current_channel_id" to getStringInArguments("current_channel_id"),
                            "log_behaviour_action" to LogBehaviourAction.CHANNEL_CH_PLUS_MINUS.value
                        ))
                        return@setOnKeyListener true
                    }
                    // digit keys and numpad digit keys go to the activity
                    in 7..16, in 144..153 -> {
                        // The activity receives the key while the dialog is still attached, and
                        // only then does the dialog close.
                        activity().onKeyDown(keyCode, event)
                        dismiss()
                        true
                    }
                    else -> false
                }
            } else false
        }
    }

    /**
     * Uses the class's simple name as the fragment tag.
     */
    fun show(activity: BaseActivity) {
        show(activity.supportFragmentManager, TwoButtonDialog::class.java.simpleName)
    }

    private fun bindViews(binding: DialogTwoButtonFullScreenBinding) {
        binding.title.visibility = if (getBooleanInArguments("hide_title", false)) View.GONE else View.VISIBLE
        binding.message.text = message.toHtml()
        binding.buttonOk.text = okButtonText
        binding.buttonOk.setOnClickListener(this::onOkClick)
        binding.buttonCancel.text = cancelButtonText
        binding.buttonCancel.setOnClickListener(this::onCancelClick)
        if (!ErrorCodeHelper.isTvOrBox(requireActivity())) {
            binding.buttonOk.setOnLongClickListener(this::openHiddenFeature)
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }
}
