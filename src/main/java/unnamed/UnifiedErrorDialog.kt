/*
 * Shows a non-cancelable two-button error dialog whose message, button texts and initial focus
 * come from the arguments that newInstance packs into a bundle. setupView splits an error code out
 * of the message with ErrorCodeHelper, fills the labels and wires the buttons. Each button
 * dismisses the dialog and forwards the click to the ErrorDialogCallback set through setCallback.
 * The dialog's key listener also watches remote-control keys: two hidden sequences open
 * HiddenFeatureActivity or DiagnosticActivity. Their press counters are reset after 500 ms by a
 * main-thread handler, which onDestroy clears. Callers create the dialog with newInstance and
 * display it with show(activity).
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

class UnifiedErrorDialog : BaseDialogFragment5() {

    private lateinit var binding: DialogTwoButtonBlackBinding
    /**
     * Counts Up presses in the hidden Up/Down sequence. Once the Down part begins, the count stays
     * at 2 (see the key listener).
     */
    private var upPressCount = 0
    private var downPressCount = 0
    /**
     * Counts Right presses made while the OK button has focus.
     */
    private var okPressCount = 0

    private var callback: ErrorDialogCallback? = null
    /**
     * Main-looper handler that runs the delayed counter resets.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each reset task is posted 500 ms after a counted press and removed on the next relevant
     * press, so a pause longer than that restarts its count.
     */
    private val resetUpCountTask = Runnable {
        upPressCount = 0
    }
    private val resetDownCountTask = Runnable {
        downPressCount = 0
    }
    private val resetOkCountTask = Runnable {
        okPressCount = 0
    }

    interface ErrorDialogCallback {
        fun onLeftButton()
        fun onRightButton()
    }

    /**
     * Always returns null, and the key listener ignores the result, so Back and Escape do nothing
     * beyond being consumed.
     */
    fun getOnBackPress(): BackPressListener? {
        return null
    }

    private fun onLeftButtonClick(v: View) {
        // Dismiss is requested before the callback runs, so the callback is invoked while the
        // dialog is already closing.
        dismiss()
        callback?.onLeftButton()
    }

    private fun onRightButtonLongClick(v: View): Boolean {
        dismiss()
        // Skips the callback and opens HiddenFeatureActivity instead. setupView attaches this
        // long-click only when ErrorCodeHelper.isTvOrBox returns false.
        launchActivity(HiddenFeatureActivity::class.java)
        return true
    }

    private fun onRightButtonClick(v: View) {
        dismiss()
        callback?.onRightButton()
    }

    companion object {
        fun newInstance(
            msg: String,
            btnOkText: String,
            btnCancelText: String,
            focusLeftButton: Boolean
        ): UnifiedErrorDialog {
            val errorDialog = UnifiedErrorDialog()
            // The OK text goes to the right button and the cancel text to the left one.
            // focusLeftButton decides which of the two takes initial focus in onViewCreated.
            errorDialog.arguments = bundleOf(
                "message" to msg,
                "button_right_text" to btnOkText,
                "button_left_text" to btnCancelText,
                "focus_button_left" to focusLeftButton
            )
            return errorDialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_two_button_black,
            container,
            false
        )
        // With isCancelable set to false, touching outside the dialog or pressing Back does not
        // close it by itself.
        isCancelable = false
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending resets keeps the reset runnables from running after the dialog is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back and Escape are consumed on release. Every other key is handled only on key-down;
        // its key-up returns false, and so does the key-down of Back.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event != null && (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_ESCAPE) && event.action == KeyEvent.ACTION_UP) {
                getOnBackPress()
                return@setOnKeyListener true
            }
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // Up twice, then Down twice, then Up or Down once more opens the hidden features;
                    // each counter resets after 500 ms without a matching press
                    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // Trace: Up sets up=1, and Up again sets up=2. While up is 2, its reset is
                        // removed and not reposted, so it stays at 2. Down sets down=1, Down again
                        // sets down=2, and the next Up or Down launches the activity. An Up during
                        // the Down phase sets down back to 0, and a Down before up reaches 2 sets
                        // up to 0.
                        if (upPressCount == 2) {
                            handler.removeCallbacks(resetUpCountTask)
                            if (downPressCount == 2) {
                                dismiss()
                                launchActivity(HiddenFeatureActivity::class.java)
                            } else {
                                handler.removeCallbacks(resetDownCountTask)
                                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                                    downPressCount++
                                    handler.postDelayed(resetDownCountTask, 500)
                                } else {
                                    downPressCount = 0
                                }
                            }
                        } else {
                            handler.removeCallbacks(resetUpCountTask)
                            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                upPressCount++
                                handler.postDelayed(resetUpCountTask, 500)
                            } else {
                                upPressCount = 0
                            }
                        }
                        true
                    }

                    // Key-downs from digits, numpad digits and channel keys are swallowed, so they
                    // have no effect while the dialog is up.
                    KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN,
                    KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3,
                    KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7,
                    KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1,
                    KeyEvent.KEYCODE_NUMPAD_2, KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5, KeyEvent.KEYCODE_NUMPAD_7,
                    KeyEvent.KEYCODE_NUMPAD_8, KeyEvent.KEYCODE_NUMPAD_9, KeyEvent.KEYCODE_NUMPAD_6 -> true

                    // Pressing Right three times on the OK button opens the diagnostics screen
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Presses count only when the focused view inside the dialog has the id
                        // button_ok. Otherwise false lets Right move focus normally. With presses
                        // under 500 ms apart the count goes 0, 1, 2, and the third press launches
                        // DiagnosticActivity.
                        if (view.findFocus()?.id == R.id.button_ok) {
                            handler.removeCallbacks(resetOkCountTask)
                            if (okPressCount == 2) {
                                dismiss()
                                launchActivity(DiagnosticActivity::class.java)
                            } else {
                                okPressCount++
                                handler.postDelayed(resetOkCountTask, 500)
                            }
                            true
                        } else {
                            false
                        }
                    }

                    else -> {
                        return@setOnKeyListener false
                    }
                }
            } else {
                false
            }
        }

        setupView()
        // Initial focus follows the focus_button_left argument set by newInstance.
        if (getBooleanInArguments("focus_button_left")) {
            binding.leftLayout.requestFocus()
        } else {
            binding.rightLayout.requestFocus()
        }
    }

    fun setupView() {
        val message = getStringInArguments("message", "")
        // An empty code makes secondLabel INVISIBLE, so it still takes up space, and leaves
        // firstLabel blank.
        val code = ErrorCodeHelper.getErrorCodeFromText(message)
        binding.secondLabel.visibility =
            if (code.isEmpty()) View.INVISIBLE else View.VISIBLE

        binding.firstLabel.text = code
        // The message is rendered from HTML to plain text, and the code in parentheses is cut out.
        // For example, with code X every "(X)" is removed; with an empty code, only a literal "()"
        // would be removed.
        binding.subtitleView.text =
            message
                .toHtml().toString()
                .replace("($code)", "")

        binding.eighthLabel.text = ErrorCodeHelper.buildVersionAppForDialog()

        // Falls back to the action_ok and action_ignore strings when the arguments lack button
        // texts.
        binding.rightLayout.text =
            getStringInArguments("button_right_text", getString(R.string.action_ok))
        binding.rightLayout.setOnClickListener {
            onRightButtonClick(it)
        }
        binding.leftLayout.text =
            getStringInArguments("button_left_text", getString(R.string.action_ignore))
        binding.leftLayout.setOnClickListener {
            onLeftButtonClick(it)
        }

        if (!ErrorCodeHelper.isTvOrBox(requireActivity())) {
            binding.rightLayout.setOnLongClickListener {
                onRightButtonLongClick(it)
            }
        }
    }

    fun show(activity: BaseActivity) {
        try {
            // If the fragment manager throws IllegalStateException, the exception is printed and
            // swallowed, so the caller continues without an error.
            this.show(activity.supportFragmentManager, UnifiedErrorDialog::class.java.simpleName)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * A null callback leaves the buttons only dismissing the dialog. A callback set before a click
     * receives that click.
     */
    fun setCallback(callback: ErrorDialogCallback?) {
        this.callback = callback
    }

    interface BackPressListener
}
