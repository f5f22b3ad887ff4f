/*
 * Shows a full-screen error dialog whose message, cancelable flag and button label come from the
 * arguments that newInstance sets. setupView moves an error code out of the message into a
 * separate info line, and the OK button dismisses the dialog and then runs the callback. A key
 * listener on the dialog counts D-pad presses: each counter is reset by a runnable posted 500 ms
 * after its last press, and a completed sequence dismisses the dialog and opens another screen.
 * Digit and channel keys are consumed while the dialog is up.
 */
package unnamed

import android.content.DialogInterface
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

class ErrorDialogFragment2 : BaseDialogFragment5() {
    /**
     * Press counters for the key sequences; each one is cleared by its matching reset runnable on
     * the main-thread handler.
     */
    private var upPressCount = 0
    private var downPressCount = 0
    private var rightPressCount = 0
    private lateinit var binding: ProfileMenuBinding
    /**
     * The explicit setCallback below already uses that JVM name, so the property setter is renamed
     * to avoid a signature clash.
     */
    @set:JvmName("assignCallback")
    var callback: Callback? = null
    private val handler = Handler(Looper.getMainLooper())
    private val upResetRunnable = Runnable { resetUpCount() }
    private val downResetRunnable = Runnable { resetDownCount() }
    private val rightResetRunnable = Runnable { resetRightCount() }

    interface BackPressListener
    fun interface Callback {
        fun onCallback()
    }

    private fun resetDownCount() {
        downPressCount = 0
    }

    private fun resetRightCount() {
        rightPressCount = 0
    }

    private fun resetUpCount() {
        upPressCount = 0
    }

    // Click handler for the OK button
    fun onOkClicked(view: View?) {
        // The dialog is dismissed first and the callback runs afterwards; nothing is called when
        // no callback was set.
        dismiss()
        if (callback != null) {
            callback!!.onCallback()
        }
    }

    // Long click handler for the OK button, only set on devices that are not a TV/Box
    fun onOkLongClicked(view: View?): Boolean {
        // Returning true consumes the long press, so no regular click follows it.
        dismiss()
        launchActivity(HiddenFeatureActivity::class.java)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_single_button_full_screen,
            container, false
        )
        // The dialog is non-cancelable when the arguments carry no flag.
        isCancelable = getBooleanInArguments("cancelable", false)
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending reset runnables so none run after destroy, and releases the callback
        // reference.
        handler.removeCallbacksAndMessages(null)
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = getDialog()
        if (dialog != null) {
            dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Back and Escape are not consumed: they fall through to return false, so the
                    // dialog's default back handling applies, and that depends on isCancelable.
                    if (event != null
                        && (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_ESCAPE)
                    ) {
                        if (event.action == KeyEvent.ACTION_UP) {
                            getOnBackPress()
                        }
                    } else if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                                // Handle up and down key presses
                                if (upPressCount == 2) {
                                    handler.removeCallbacks(upResetRunnable)
                                    if (downPressCount == 2) {
                                        dismiss()
                                        launchActivity(HiddenFeatureActivity::class.java
                                        )
                                    } else {
                                        handler.removeCallbacks(downResetRunnable)
                                        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                                            downPressCount++
                                            handler.postDelayed(downResetRunnable, 500)
                                        } else {
                                            downPressCount = 0
                                        }
                                    }
                                } else {
                                    // Before two Ups are counted, an Up increments the count and
                                    // restarts its 500 ms timer, while a Down starts the sequence
                                    // over.
                                    handler.removeCallbacks(upResetRunnable)
                                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                        upPressCount++
                                        handler.postDelayed(upResetRunnable, 500)
                                    } else {
                                        upPressCount = 0
                                    }
                                }
                                return true
                            }

                            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                                // Handle to open the diagnostic screen
                                handler.removeCallbacks(rightResetRunnable)
                                // Three Right presses, each within 500 ms of the previous one,
                                // open DiagnosticActivity: the third press finds the count at 2.
                                if (rightPressCount == 2) {
                                    dismiss()
                                    launchActivity(DiagnosticActivity::class.java
                                    )
                                } else {
                                    rightPressCount++
                                    handler.postDelayed(rightResetRunnable, 500)
                                }
                                return true
                            }

                            // Digit and channel keys are consumed on key down so they have no
                            // effect behind the dialog.
                            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2, KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5, KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8, KeyEvent.KEYCODE_NUMPAD_9, KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> return true
                        }
                    }

                    return false
                }
            })
        }

        setupView()
        // Focus goes to the OK button so the D-pad and center key act on it at once.
        binding.titleView.requestFocus()
    }

    fun setupView() {
        val message = getStringInArguments("message", "")
        // When the message holds a code in parentheses, the code goes into the info line with the
        // app version and is removed from the message: if the helper returns E42 for "Load failed
        // (E42)", the subtitle becomes "Load failed " with a trailing space.
        val errorCode = ErrorCodeHelper.getErrorCodeFromText(message)

        val spanned = if (!errorCode.isNullOrEmpty()) {
            val text = getString(
                R.string.text_info,
                errorCode,
                ErrorCodeHelper.buildVersionAppForDialog()
            )
            text.toHtml()
        } else {
            val text = getString(R.string.text_info_no_code, ErrorCodeHelper.buildVersionAppForDialog())
            text.toHtml()
        }

        binding.cancelView.text = spanned
        binding.subtitleView.text = message.replace("($errorCode)", "").toHtml()
        // The button label falls back to the OK string when newInstance was called without a
        // button text.
        val title = getStringInArguments("button_text", getString(R.string.action_ok))
        binding.titleView.text = title
        binding.titleView.setOnClickListener { view -> this.onOkClicked(view) }
        // The long-press shortcut is attached only when the helper reports that the device is not
        // a TV or box.
        if (!ErrorCodeHelper.isTvOrBox(activity())) {
            binding.titleView.setOnLongClickListener { view -> this.onOkLongClicked(view) }
        }
    }

    fun show(activity: BaseActivity) {
        // Showing after the activity has saved its state throws IllegalStateException; the
        // exception is logged and the dialog is not shown.
        try {
            show(activity.getSupportFragmentManager(), ErrorDialogFragment2::class.java.getSimpleName())
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun setOnBackPress(listener: BackPressListener?) {
    }

    fun getOnBackPress(): BackPressListener? {
        return null
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    companion object {
        /**
         * The argument keys set here are the ones read back in onCreateView and setupView.
         */
        fun newInstance(msg: String, isCancelable: Boolean = false): ErrorDialogFragment2 {
            val fragment = ErrorDialogFragment2()
            fragment.setArguments(bundleOf(Pair("message", msg), Pair("cancelable", isCancelable)))
            return fragment
        }

        fun newInstance(msg: String, btnText: String, isCancelable: Boolean = false): ErrorDialogFragment2 {
            val fragment = ErrorDialogFragment2()
            fragment.setArguments(
                bundleOf(
                    Pair("message", msg),
                    Pair("cancelable", isCancelable),
                    Pair("button_text", btnText)
                )
            )
            return fragment
        }
    }
}
