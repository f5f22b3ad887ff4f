/*
 * Shows a one-button message dialog whose text, button label and cancelability come from the
 * arguments bundle that newInstance builds. The message is split into a displayed error code and
 * the remaining text, and the button dismisses the dialog before calling callback. A key listener
 * keeps D-pad press counters that a main-thread handler resets after 500 ms. Short D-pad sequences
 * dismiss the dialog and open HiddenFeatureActivity or DiagnosticActivity, and on devices that are
 * not TV or box a long click opens HiddenFeatureActivity.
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

open class SingleButtonDialog : BaseDialogFragment5() {
    /**
     * Counters for consecutive D-pad presses; each counted press reposts its reset runnable, so
     * presses more than 500 ms apart start over.
     */
    private var upPressCount = 0
    private var downPressCount = 0
    private var rightPressCount = 0

    private lateinit var binding: DialogSingleButtonBlackBinding

    private val handler = Handler(Looper.getMainLooper())
    private val resetUpCounter = Runnable { upPressCount = 0 }
    private val resetDownCounter = Runnable { downPressCount = 0 }
    private val resetRightCounter = Runnable { rightPressCount = 0 }

    interface DismissCallback {
        fun onCallback()
    }

    interface BackPressListener

    var callback: DismissCallback? = null

    // Not stored: the getter always returns null
    var onBackPress: BackPressListener?
        get() = null
        set(value) {}

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_single_button_black, viewGroup, false)
        // Defaults to not cancelable when the argument is absent.
        isCancelable = getBooleanInArguments("cancelable", false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending counter resets so none run after destruction, and releases callback.
        handler.removeCallbacksAndMessages(null)
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning true consumes the key: digit and channel keys are consumed with no effect, and
        // unhandled keys return false to reach default dialog handling.
        dialog?.setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            when {
                // Back or Escape on release returns false, so the default handling runs and
                // cancels the dialog only when isCancelable is set.
                event != null && (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_ESCAPE)
                        && event.action == KeyEvent.ACTION_UP -> {
                    onBackPress
                    return@setOnKeyListener false
                }

                event?.action == KeyEvent.ACTION_DOWN -> when (keyCode) {
                    KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4,
                    KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9,

                    KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2, KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4,
                    KeyEvent.KEYCODE_NUMPAD_5, KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8, KeyEvent.KEYCODE_NUMPAD_9,

                    KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN-> {
                        // Do nothing
                    }

                    // Trace: UP, UP brings upPressCount to 2, after which its reset is cancelled
                    // and it stays 2; DOWN, DOWN then brings downPressCount to 2, and a fifth UP
                    // or DOWN opens HiddenFeatureActivity. Each DOWN must follow the previous one
                    // within 500 ms, an UP in that phase zeroes downPressCount, and a DOWN before
                    // two UPs zeroes upPressCount.
                    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (upPressCount == 2) {
                            handler.removeCallbacks(resetUpCounter)

                            if (downPressCount == 2) {
                                this.dismiss()

                                launchActivity(HiddenFeatureActivity::class.java)
                            } else {
                                handler.removeCallbacks(resetDownCounter)

                                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                                    downPressCount++
                                    handler.postDelayed(resetDownCounter, 500)
                                } else downPressCount = 0
                            }
                        } else {
                            handler.removeCallbacks(resetUpCounter)

                            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                upPressCount++
                                handler.postDelayed(resetUpCounter, 500)
                            } else upPressCount = 0
                        }
                    }

                    // Three RIGHT presses, each within 500 ms of the previous, open
                    // DiagnosticActivity: the first two raise the count to 2 and the third finds
                    // it at 2.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        handler.removeCallbacks(resetRightCounter)

                        if (rightPressCount == 2) {
                            this.dismiss()

                            launchActivity(DiagnosticActivity::class.java)
                        } else {
                            rightPressCount++
                            handler.postDelayed(resetRightCounter, 500)
                        }
                    }

                    else -> return@setOnKeyListener false
                }

                else -> return@setOnKeyListener false
            }

            true
        }

        setupView()

        binding.buttonOk.requestFocus()
    }

    private fun setupView() {
        val message = getStringInArguments("message", "")

        val errorCode = ErrorCodeHelper.getErrorCodeFromText(message)

        // INVISIBLE hides the code group when no code was found but keeps its layout space.
        binding.groupConstrain.visibility = if (errorCode.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.txtCodeError.text = errorCode
        binding.txtVersion.text = ErrorCodeHelper.buildVersionAppForDialog()
        // The message is rendered from HTML, then the code in parentheses is removed: for "Failed
        // (E1)" with code "E1" the text becomes "Failed ", and with an empty code only a literal
        // "()" is removed.
        binding.message.text = message.toHtml().toString().replace("($errorCode)","")

        val buttonText = getStringInArguments("button_text", getString(R.string.action_ok))

        binding.buttonOk.text = buttonText

        // Dismiss is requested before callback runs.
        binding.buttonOk.setOnClickListener {
            this.dismiss()

            callback?.onCallback()
        }

        if (!ErrorCodeHelper.isTvOrBox(activity())) {
            binding.buttonOk.setOnLongClickListener {
                this.dismiss()

                launchActivity(HiddenFeatureActivity::class.java)

                true
            }
        }
    }

    fun show(activity: BaseActivity) {
        // Showing after the activity has saved its state throws IllegalStateException; it is
        // caught and printed, so the dialog is simply not shown.
        try {
            this.show(activity.supportFragmentManager, SingleButtonDialog::class.java.simpleName)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Without button_text in the bundle, setupView falls back to the action_ok string.
         */
        fun newInstance(msg: String, cancelable: Boolean = false): SingleButtonDialog {
            val mFragment = SingleButtonDialog()
            val mBundle = bundleOf("message" to msg, "cancelable" to cancelable)
            mFragment.arguments = mBundle
            return mFragment
        }

        fun newInstance(msg: String, btnText: String, cancelable: Boolean = false): SingleButtonDialog {
            val mFragment = SingleButtonDialog()
            val mBundle = bundleOf("message" to msg, "cancelable" to cancelable, "button_text" to btnText)
            mFragment.arguments = mBundle
            return mFragment
        }
    }
}
