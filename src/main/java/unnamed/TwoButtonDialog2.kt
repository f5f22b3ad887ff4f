/*
 * Shows a full-screen, non-cancelable dialog with two buttons whose texts come from fragment
 * arguments set by the factory. Each button click dismisses the dialog and then reports to a
 * Callback. onCreateView inflates the binding, and onViewCreated installs a key listener, fills
 * the texts through setupView and moves focus to the left or right button. The key listener counts
 * D-pad presses in fields that a main-thread Handler resets 500 ms after a press. Completing a
 * sequence dismisses the dialog and opens HiddenFeatureActivity or DiagnosticActivity. Callers
 * attach the callback with display or setCallback and show the dialog with show(activity).
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.launchActivity
import vn.brivinia.mytvb2c.views.hidden.DiagnosticActivity
import vn.brivinia.mytvb2c.views.hidden.HiddenFeatureActivity

class TwoButtonDialog2 : BaseDialogFragment3() {

    companion object FACTORY {
        /**
         * btnOkText goes on the right button and btnCancelText on the left one. focusButtonLeft
         * picks which of the two takes focus at start.
         */
        fun newInstance(msg: String, btnOkText: String, btnCancelText: String, focusButtonLeft: Boolean = false) = TwoButtonDialog2().apply {
            arguments = bundleOf(
                "message" to msg,
                "button_right_text" to btnOkText,
                "button_left_text" to btnCancelText,
                "focus_button_left" to focusButtonLeft
            )
        }

        /** As newInstance above, with the place the dialog is shown from ("player", "home_content"). */
        fun newInstance(location: String, msg: String, btnOkText: String, btnCancelText: String) =
            newInstance(msg, btnOkText, btnCancelText).apply { arguments?.putString("location", location) }
    }

    /**
     * These count the Up presses and then the Down presses of the hidden key sequence. Each goes
     * back to 0 when its reset runnable fires.
     */
    private var upPressCount = 0
    private var downPressCount = 0

    val onBackPress: BackPressListener? get() = null

    private fun resetUpCount() {
        upPressCount = 0
    }

    private fun resetDownCount() {
        downPressCount = 0
    }

    /**
     * The JVM setter is renamed because the property's default setter would otherwise clash with
     * the explicit setCallback(Callback?) method below.
     */
    @set:JvmName("assignCallback")
    var callback: Callback? = null

    /**
     * Dismisses first, then notifies the callback. With no callback set, the click only closes the
     * dialog.
     */
    private fun onLeftClick(view: View) {
        dismiss()
        callback?.onLeftButton()
    }

    /**
     * Returns true so the long press is consumed and no click follows it.
     */
    private fun onRightLongClick(view: View): Boolean {
        dismiss()
        launchActivity(HiddenFeatureActivity::class.java)
        return true
    }

    private fun onRightClick(view: View) {
        dismiss()
        callback?.onRightButton()
    }

    private lateinit var binding: DialogTwoButtonFullScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_two_button_full_screen, container, false)
        // Back presses and outside touches cannot close the dialog. Only the buttons and the
        // hidden sequences dismiss it.
        isCancelable = false
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending count resets so none of them run on this fragment after it is destroyed.
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * The handler uses the main looper, so the reset runnables run on the same thread as the key
     * listener that changes the counts.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val upRepeater = Runnable {
        resetUpCount()
    }

    private val downRepeater = Runnable {

        resetDownCount()
    }

    /**
     * Counts Right presses made while the right button has focus. okRepeater resets it.
     */
    private var okPressCount = 0
    private fun resetOkCount() {
        okPressCount = 0
    }

    private val okRepeater = Runnable {
            resetOkCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Quick Up/Down and Right key sequences open the hidden screens
        dialog?.setOnKeyListener { di, i, event ->
            if (event == null) {
                return@setOnKeyListener false
            } else {
                // Back and Escape releases are consumed here, so they never reach the dialog's
                // default key handling.
                if ((event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_ESCAPE)
                    && event.action == KeyEvent.ACTION_UP
                ) {
                    onBackPress
                    return@setOnKeyListener true
                }


                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (i) {
                        // Only key-down events count. Two Ups, each within 500 ms of the last,
                        // bring upPressCount to 2. Two Downs then bring downPressCount to 2. The
                        // next Up or Down, with both counts at 2, opens HiddenFeatureActivity. A
                        // Down before the two Ups clears the up count, and an Up after them clears
                        // the down count.
                        KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                            if (upPressCount == 2) {
                                // Once two Ups are in, the up reset is cancelled so that count
                                // stays at 2 while the Downs are entered. The down count still
                                // expires 500 ms after each Down.
                                handler.removeCallbacks(upRepeater)
                                if (downPressCount == 2) {
                                    dismiss()
                                    launchActivity(HiddenFeatureActivity::class.java)
                                } else {
                                    handler.removeCallbacks(downRepeater)
                                    if (i == KeyEvent.KEYCODE_DPAD_DOWN) {
                                        downPressCount++
                                        handler.postDelayed(downRepeater, 500)
                                    } else {
                                        downPressCount = 0
                                    }
                                }
                            } else {
                                handler.removeCallbacks(upRepeater)
                                if (i == KeyEvent.KEYCODE_DPAD_UP) {
                                    upPressCount++
                                    handler.postDelayed(upRepeater, 500)
                                } else {
                                    upPressCount = 0
                                }
                            }

                            return@setOnKeyListener true
                        }
                        in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9,
                        in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9,
                        KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                            // Digit, numpad digit and channel keys are swallowed, so they do
                            // nothing while the dialog is open.
                            return@setOnKeyListener true
                        }

                        // Three Right presses on the focused OK button, each within 500 ms of the
                        // one before, open DiagnosticActivity. The first two raise the count to 2,
                        // and the third finds it at 2. With focus elsewhere, the event falls
                        // through to false and normal focus movement happens.
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            view.findFocus()?.also {
                                if(it.id == R.id.button_ok) {
                                    handler.removeCallbacks(okRepeater)
                                    if (okPressCount == 2) {
                                        dismiss()
                                        launchActivity(DiagnosticActivity::class.java)
                                    } else {
                                        okPressCount++
                                        handler.postDelayed(okRepeater, 500)
                                    }
                                    return@setOnKeyListener true
                                }
                            }
                        }
                    }
                }
            }
            // Keys not handled above return false, so the dialog's default key handling still
            // runs.
            return@setOnKeyListener false
        }
        setupView()

        // Focus defaults to the right button unless the factory was given focusButtonLeft = true.
        if (getBooleanInArguments("focus_button_left")) {
            binding.buttonCancel.requestFocus()
        } else {
            binding.buttonOk.requestFocus()
        }
    }


    fun setupView() {
        val message = getStringInArguments("message", "")
        // The code found in the message picks which info line is shown. When a code is found,
        // "(code)" is also removed from the message, so a message ending in "(X)" with X as its
        // code shows only the text before it.
        val code = ErrorCodeHelper.getErrorCodeFromText(message)

        binding.txtInfo.text = if (code.isNotEmpty()) {
            getString(R.string.text_info, code, ErrorCodeHelper.buildVersionAppForDialog()).toHtml()
        } else {
            getString(R.string.text_info_no_code, ErrorCodeHelper.buildVersionAppForDialog()).toHtml()
        }

        binding.message.text = message.replace("($code)", "").toHtml()

        //Right
        binding.buttonOk.text = getStringInArguments("button_right_text", getString(R.string.action_ok))
        binding.buttonOk.setOnClickListener(::onRightClick)

        //left
        binding.buttonCancel.text = getStringInArguments("button_left_text", getString(R.string.action_ignore))
        binding.buttonCancel.setOnClickListener(::onLeftClick)

        // The long press on the right button is set only on devices that are not a TV or box.
        // Those devices reach the hidden screen through the key sequence instead.
        if (!ErrorCodeHelper.isTvOrBox(requireActivity())) {
            binding.buttonOk.setOnLongClickListener { onRightLongClick(it) }
        }
    }

    fun show(activity: BaseActivity) {
        // FragmentManager throws IllegalStateException when the show is committed after the
        // activity has saved its state. The exception is printed and the dialog is simply not
        // shown.
        try {
            show(activity.supportFragmentManager, TwoButtonDialog2::class.java.simpleName)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun display(activity: BaseActivity, callback: Callback?) {
        // Passing null here leaves both buttons only dismissing the dialog.
        setCallback(callback)
        show(activity)
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    interface Callback {
        /**
         * This has an empty default, so implementers need to supply only onRightButton.
         */
        fun onLeftButton() {}
        fun onRightButton()
    }

    interface BackPressListener
}
