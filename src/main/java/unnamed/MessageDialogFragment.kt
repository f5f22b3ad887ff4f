/*
 * A non-cancelable dialog that shows an HTML message with a single button. newInstance stores
 * location, message, button text and screen name in the arguments. onCreate reads the message,
 * description and button text, and onCreateView inflates the binding and fills it through
 * setupView. onViewCreated installs a key listener that swallows digit and channel keys, then
 * focuses the button. Pressing the button dismisses the dialog; on devices other than TV or box, a
 * long press instead dismisses it and opens HiddenFeatureActivity.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.launchActivity
import vn.brivinia.mytvb2c.views.hidden.HiddenFeatureActivity

open class MessageDialogFragment : BaseDialogFragment5() {

    /**
     * Assigned in onCreateView; setupView and onViewCreated both need it already inflated.
     */
    private lateinit var binding: SingleButtonDialogBinding

    internal var description = ""

    val onBackPress: OnBackPressListener?
        get() = null

    private var message = ""
    private var buttonText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        message = getStringInArguments(KEY_ARG_MESSAGE, "")
        description = getStringInArguments(KEY_ARG_DESC, "")
        // When no button text was passed, falls back to the R.string.action_ok label.
        buttonText = getStringInArguments(KEY_ARG_BUTTON_TEXT, getString(R.string.action_ok))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SingleButtonDialogBinding.inflate(inflater, container, false)
        // Runs after inflation and relies on onCreate having already loaded message and
        // buttonText.
        setupView()
        // With this off, back presses and outside touches do not dismiss the dialog through
        // DialogFragment's default handling.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On ACTION_DOWN, returning true for digits 0-9, numpad 0-9 and channel up/down consumes
        // those keys; back or escape on release only reads onBackPress, which is null.
        dialog?.setOnKeyListener { dialogInterface, i, keyEvent ->

            if (keyEvent != null && (keyEvent.keyCode == KeyEvent.KEYCODE_BACK || keyEvent.keyCode == KeyEvent.KEYCODE_ESCAPE)
                && keyEvent.action == KeyEvent.ACTION_UP
            ) {
                // no back-press listener is ever set, so nothing is notified
                onBackPress
            } else if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN) {
                // prevent remote keyboard chars to go through
                when (i) {
                    KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7,
                    KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9 -> return@setOnKeyListener true
                    KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2, KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5,
                    KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8, KeyEvent.KEYCODE_NUMPAD_9 -> return@setOnKeyListener true
                    KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> return@setOnKeyListener true
                }
            }

            // Every other key, including back, reaches the dialog's default handling, which cannot
            // cancel it while isCancelable is false.
            return@setOnKeyListener false
        }
        binding.button.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun setupView() {
        // The message is rendered as HTML, then trimmed of leading and trailing whitespace.
        binding.textView.text = message.toHtml().trim()
        binding.button.text = buttonText
        binding.button.setOnClickListener { onOkClicked(it) }

        if (!ErrorCodeHelper.isTvOrBox(activity())) {
            // Returning true from the long-click handler marks the gesture consumed, so the plain
            // click does not also fire.
            binding.button.setOnLongClickListener { onHiddenFeatureLongClick(it) }
        }
    }

    private fun onOkClicked(it: View) {
        dismiss()
    }

    private fun onHiddenFeatureLongClick(it: View): Boolean {
        dismiss()
        launchActivity(HiddenFeatureActivity::class.java)
        return true
    }

    /**
     * The default tag comes from the runtime class, so a subclass is shown under its own simple
     * name.
     */
    fun display(activity: BaseActivity, tag: String = this::class.java.simpleName) {
        show(activity.supportFragmentManager, tag)
    }

    companion object {
        private const val KEY_ARG_MESSAGE = "message"
        private const val KEY_ARG_DESC = "desc"
        private const val KEY_ARG_BUTTON_TEXT = "button_text"
        private const val KEY_ARG_SCREEN_INSIDE_ACTION_DATA = "screen_inside_action_data"
        private const val KEY_ARG_LOCATION = "location"

        /**
         * Only the message and button text keys are read back by this class; the description key
         * is not set here, so description stays empty.
         */
        fun newInstance(location: String, msg: String, btnText: String, screenName: String): MessageDialogFragment {
            val fragment = MessageDialogFragment()

            fragment.arguments = bundleOf(
                KEY_ARG_LOCATION to location,
                KEY_ARG_MESSAGE to msg,
                KEY_ARG_BUTTON_TEXT to btnText,
                KEY_ARG_SCREEN_INSIDE_ACTION_DATA to screenName
            )

            return fragment
        }
    }

    /**
     * A marker type with no members.
     */
    interface OnBackPressListener
}
