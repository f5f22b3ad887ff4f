/*
 * Shows a non-cancelable error dialog with a message, an optional error code, the app version, a
 * QR code and two buttons. Texts and initial focus come from the arguments bundle filled by
 * newInstance. Button clicks dismiss the dialog and then notify the listener given to setCallback.
 * A key listener on the dialog handles back and escape on key-up, swallows channel and digit keys,
 * and counts quick D-pad presses to open hidden screens. Each count is cleared by a runnable
 * posted 500 ms after the press.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.launchActivity
import vn.brivinia.mytvb2c.views.hidden.DiagnosticActivity
import vn.brivinia.mytvb2c.views.hidden.HiddenFeatureActivity
import androidx.core.os.bundleOf

class ErrorDialogFragment : BaseDialogFragment5() {

    private lateinit var binding: ErrorDialogBinding
    /**
     * Press counters for the key sequences; each goes back to 0 when its reset runnable fires 500
     * ms after the last counted press.
     */
    private var upPressCount = 0
    private var downPressCount = 0
    private var okPressCount = 0
    private var listener: ErrorDialogListener? = null
    /**
     * Main-looper handler for the reset runnables, so they run on the same thread as the key
     * listener that changes the counters.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val resetUpRunnable: Runnable = Runnable { upPressCount = 0 }
    private val resetDownRunnable: Runnable = Runnable { downPressCount = 0 }
    private val resetOkRunnable: Runnable = Runnable { okPressCount = 0 }

    interface ErrorDialogListener {
        fun onRightButton()
        fun onLeftButton()
    }

    companion object {
        fun newInstance(
            msg: String,
            btnOkText: String = "",
            btnCancelText: String = "",
            qrcodeData: String = "",
            focusLeft: Boolean = false
        ): ErrorDialogFragment {
            return ErrorDialogFragment().apply {
                // These keys must match those read in setupView and onViewCreated.
                val args = bundleOf(
                    "message" to msg,
                    "button_right_text" to btnOkText,
                    "button_left_text" to btnCancelText,
                    "focus_button_left" to focusLeft,
                    "qr_code_data" to qrcodeData
                )
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ErrorDialogBinding.inflate(inflater, container, false)
        // Non-cancelable, so back and outside taps do not close the dialog by default; back is
        // handled in the key listener instead.
        isCancelable = false
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null) // Dọn dẹp handler
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes the key; returning false lets normal handling continue.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_BACK || event?.keyCode == KeyEvent.KEYCODE_ESCAPE) {
                // Back and escape are consumed only on key-up; their key-down returns false.
                if (event?.action == KeyEvent.ACTION_UP) {
                    getOnBackPress()
                    true
                } else {
                    false
                }
            }

            else if (event?.action == KeyEvent.ACTION_DOWN) {
                // Only key-down events drive the press counters.
                when (keyCode) {
                    // A quick UP/DOWN key sequence opens the hidden feature screen
                    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // Trace: UP, UP, DOWN, DOWN, then a fifth UP or DOWN, each within 500 ms
                        // of the one before, opens the hidden feature screen. Once the up count is
                        // 2, the next press cancels the pending up reset, so that count stays at
                        // 2.
                        if (upPressCount == 2) {
                            handler.removeCallbacks(resetUpRunnable)
                            if (downPressCount == 2) {
                                dismiss()
                                launchActivity(HiddenFeatureActivity::class.java)
                            } else {
                                handler.removeCallbacks(resetDownRunnable)
                                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                                    downPressCount++
                                    handler.postDelayed(resetDownRunnable, 500)
                                } else {
                                    // An UP during the down phase clears only the down count.
                                    downPressCount = 0
                                }
                            }
                        } else {
                            handler.removeCallbacks(resetUpRunnable)
                            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                upPressCount++
                                handler.postDelayed(resetUpRunnable, 500)
                            } else {
                                // A DOWN before two UPs starts the sequence over.
                                upPressCount = 0
                            }
                        }
                        // Every UP and DOWN press is consumed, so these keys never move focus
                        // inside the dialog.
                        true
                    }

                    // Quick repeated RIGHT presses on the OK button open the diagnostic screen
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // The sequence counts only while the OK button has focus; otherwise RIGHT
                        // is passed on for normal focus movement.
                        val focusedView = view.findFocus()
                        if (focusedView?.id == R.id.button_ok) {
                            handler.removeCallbacks(resetOkRunnable)
                            // Trace: three RIGHT presses on OK, each within 500 ms of the last,
                            // take the count 0, 1, 2, and the third press opens the diagnostic
                            // screen.
                            if (okPressCount == 2) {
                                dismiss()
                                launchActivity(DiagnosticActivity::class.java)
                            } else {
                                okPressCount++
                                handler.postDelayed(resetOkRunnable, 500)
                            }
                            true
                        } else {
                            false
                        }
                    }

                    // Channel and digit keys are consumed with no action, so other handlers do not
                    // receive them while the dialog is shown.
                    KeyEvent.KEYCODE_CHANNEL_UP,
                    KeyEvent.KEYCODE_CHANNEL_DOWN,
                    KeyEvent.KEYCODE_0,
                    KeyEvent.KEYCODE_1,
                    KeyEvent.KEYCODE_2,
                    KeyEvent.KEYCODE_3,
                    KeyEvent.KEYCODE_4,
                    KeyEvent.KEYCODE_5,
                    KeyEvent.KEYCODE_6,
                    KeyEvent.KEYCODE_7,
                    KeyEvent.KEYCODE_8,
                    KeyEvent.KEYCODE_9,
                    KeyEvent.KEYCODE_NUMPAD_0,
                    KeyEvent.KEYCODE_NUMPAD_1,
                    KeyEvent.KEYCODE_NUMPAD_2,
                    KeyEvent.KEYCODE_NUMPAD_3,
                    KeyEvent.KEYCODE_NUMPAD_4,
                    KeyEvent.KEYCODE_NUMPAD_5,
                    KeyEvent.KEYCODE_NUMPAD_6,
                    KeyEvent.KEYCODE_NUMPAD_7,
                    KeyEvent.KEYCODE_NUMPAD_8,
                    KeyEvent.KEYCODE_NUMPAD_9 -> true

                    else -> false
                }
            } else {
                // Key-up events of keys other than back and escape are not consumed.
                false
            }
        }

        setupView()
        // The focus_button_left argument chooses which button gets focus first; otherwise OK gets
        // it.
        if (getBooleanInArguments("focus_button_left")) {
            binding.buttonCancel.requestFocus()
        } else {
            binding.buttonOk.requestFocus()
        }
    }

    private fun setupView() {
        // The second argument is the fallback passed to getStringInArguments, taken from string
        // resources.
        val btnOkText = getStringInArguments("button_right_text", getString(R.string.action_ok))
        val btnCancelText = getStringInArguments("button_left_text", getString(R.string.action_ignore))
        val msg = getStringInArguments("message", "")
        // The error code is taken from the message text; when none is found, the code row is
        // hidden.
        val errCode = ErrorCodeHelper.getErrorCodeFromText(msg)
        if (errCode.isEmpty()) {
            binding.llVODErrorCode.isVisible = false
        } else {
            binding.llVODErrorCode.isVisible = true
            // In this branch errCode is non-empty, so this line always leaves progressBar visible.
            binding.progressBar.isInvisible = errCode.isEmpty()
            binding.tvCodeError.text = errCode
        }
        binding.tvAppVersion.text = ErrorCodeHelper.buildVersionAppForDialog()
        // toHtml renders any markup in the message rather than showing it as plain text.
        binding.tvMsg.text = msg.toHtml()
        binding.buttonOk.text = btnOkText
        binding.buttonOk.setOnClickListener { onRightClick(it) }
        binding.buttonCancel.text = btnCancelText
        binding.buttonCancel.setOnClickListener { onLeftClick(it) }
        // The long-press shortcut to the hidden feature screen is set only when isTvOrBox returns
        // false.
        if (!ErrorCodeHelper.isTvOrBox(requireActivity())) {
            binding.buttonOk.setOnLongClickListener { onLeftLongClick(it) }
        }
        val bm = ErrorCodeHelper.createQRCode(getStringInArguments("qr_code_data"))
        // The bitmap is set only when createQRCode returns non-null; otherwise the view keeps its
        // layout image.
        bm?.apply {
            binding.qrCode.setImageBitmap(this)
        }

    }

    private fun onLeftClick(it: View) {
        // The dialog is dismissed first, then the listener is called; with no listener set, the
        // click only dismisses.
        dismiss()
        listener?.onLeftButton()
    }

    private fun onLeftLongClick(it: View): Boolean {
        dismiss()
        launchActivity(HiddenFeatureActivity::class.java)
        return true
    }

    private fun onRightClick(v: View) {
        dismiss()
        listener?.onRightButton()
    }

    /**
     * The listener is held only in this field, not in the arguments bundle.
     */
    fun setCallback(listener: ErrorDialogListener?) {
        this.listener = listener
    }

    fun show(activity: BaseActivity) {
        try {
            // The fragment is added under the tag ConfirmDialog.
            show(activity.supportFragmentManager, "ConfirmDialog")
        } catch (e: IllegalStateException) {
            // If show throws IllegalStateException, the trace is printed and the dialog is not
            // shown; the exception is not passed to the caller.
            e.printStackTrace()
        }
    }

    fun getOnBackPress(): BackPressListener? = null

    interface BackPressListener
}
