/*
 * Shows a one-button message dialog with an optional error code, the app version and a QR code,
 * built from arguments set by Factory.newInstance and read in onCreateView and setupView. A button
 * click dismisses the dialog and then runs the callback from setCallback. A key listener counts
 * remote D-pad presses and opens a hidden screen when a sequence completes. Delayed Runnables on a
 * main-thread Handler zero each count.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.launchActivity
import vn.brivinia.mytvb2c.views.hidden.DiagnosticActivity
import vn.brivinia.mytvb2c.views.hidden.HiddenFeatureActivity

class MessageDialogFragment2() : BaseDialogFragment5() {
    private lateinit var binding: DialogSingleButtonQrCodeBinding

    /**
     * Counts consecutive D-pad up presses; once it reaches 2, it lets the down count complete the
     * hidden-feature sequence.
     */
    private var upPressCount = 0
    private var downPressCount = 0
    private var rightPressCount = 0
    private var callback: (() -> Unit)? = null
    /**
     * Posts the reset tasks on the main looper, the same thread the key listener runs on, so the
     * counters need no locking.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val upResetTask = Runnable { upPressCount = 0 }
    private val downResetTask = Runnable { downPressCount = 0 }
    private val rightResetTask = Runnable { rightPressCount = 0 }

    interface BackPressListener { }

    fun getOnBackPress(): BackPressListener? = null

    private fun onConfirmClick(view: View) {
        dismiss()
        callback?.invoke()
    }

    private fun onConfirmLongClick(view: View): Boolean {
        dismiss()
        launchActivity(HiddenFeatureActivity::class.java)
        return true
    }

    companion object Factory {
        fun newInstance(
            msg: String,
            cancelable: Boolean = false,
            qrcodeData: String = "",
            buttonText: String = ""
        ): MessageDialogFragment2 {
            val dialog = MessageDialogFragment2()
            // newInstance always stores all four keys, so an empty qrcodeData or buttonText still
            // reaches setupView as an empty string.
            dialog.arguments = bundleOf(
                "message" to msg,
                "cancelable" to cancelable,
                "qr_code_data" to qrcodeData,
                "button_text" to buttonText
            )
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSingleButtonQrCodeBinding.inflate(inflater, container, false)
        // Cancelability comes from the arguments and defaults to false when the key is absent.
        this.isCancelable = getBooleanInArguments("cancelable", false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Remote key sequences (up/down, right) open the hidden screens; each count resets after 500 ms
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (event != null && (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_ESCAPE) &&
                event.action == KeyEvent.ACTION_UP
            ) {
                // Returning false on release of Back or Escape leaves the key to the dialog's own
                // back handling.
                getOnBackPress()
                return@setOnKeyListener false
            } else if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // Here is a sequence with each key within 500 ms of the last. UP, UP brings
                    // upPressCount to 2, then DOWN, DOWN brings downPressCount to 2, and one more
                    // UP or DOWN dismisses and opens HiddenFeatureActivity. An UP while the down
                    // count is below 2 zeroes it.
                    if (upPressCount == 2) {
                        // The up reset is cancelled here and not reposted, so once another up or
                        // down key arrives in time the up count stays at 2.
                        handler.removeCallbacks(upResetTask)
                        if (downPressCount == 2) {
                            dismiss()
                            launchActivity(HiddenFeatureActivity::class.java)
                        } else {
                            handler.removeCallbacks(downResetTask)
                            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                                downPressCount++
                                handler.postDelayed(downResetTask, 500)
                            } else {
                                downPressCount = 0
                            }
                        }
                    } else {
                        handler.removeCallbacks(upResetTask)
                        // A DOWN before two UPs zeroes the up count, so the sequence must start
                        // again.
                        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            upPressCount++
                            handler.postDelayed(upResetTask, 500)
                        } else {
                            upPressCount = 0
                        }
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    handler.removeCallbacks(rightResetTask)
                    // Three RIGHT presses, each within 500 ms, open DiagnosticActivity: the first
                    // two raise the count to 2 and the third launches.
                    if (rightPressCount == 2) {
                        dismiss()
                        launchActivity(DiagnosticActivity::class.java)
                    } else {
                        rightPressCount++
                        handler.postDelayed(rightResetTask, 500)
                    }
                } else if (keyCode == KeyEvent.KEYCODE_CHANNEL_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN ||
                    keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 ||
                    keyCode in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9
                ) {
                    // Channel and digit keys are consumed and do nothing; any other key is
                    // returned unhandled.
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            } else return@setOnKeyListener false
            true
        }
        setupView()
        binding.btnOk.requestFocus()
    }

    fun setCallback(func: () -> Unit) {
        callback = func
    }

    fun setupView() {
        val message = getStringInArguments("message", "")
        val positiveRes = getString(R.string.action_ok)
        val positiveDefault = getStringInArguments("button_text", positiveRes)
        val errorCode = ErrorCodeHelper.getErrorCodeFromText(message)
        // INVISIBLE rather than GONE keeps the error-code row's space in the layout when no code
        // is found in the message.
        binding.layoutErrorCode.visibility = if (errorCode.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.tvErrorCode.text = errorCode
        binding.tvVersion.text = ErrorCodeHelper.buildVersionAppForDialog()
        binding.tvMessage.text = message.toHtml()
        // An empty button_text, which is the newInstance default, falls back to the action_ok
        // string.
        binding.btnOk.text = if (TextUtils.isEmpty(positiveDefault)) getString(R.string.action_ok) else positiveDefault
        binding.btnOk.setOnClickListener { onConfirmClick(it) }
        // The long-press route to the hidden screen is wired only when isTvOrBox returns false.
        if (!ErrorCodeHelper.isTvOrBox(activity())) {
            binding.btnOk.setOnLongClickListener { onConfirmLongClick(it) }
        }
        ErrorCodeHelper.createQRCode(getStringInArguments("qr_code_data"))?.let {
            binding.imgQrCode.setImageBitmap(it)
        }
    }

    fun show(activity: BaseActivity) {
        try {
            show(activity.supportFragmentManager, ErrorDialogFragment2::class.java.simpleName)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun show(fragment: BaseScreenFragment) {
        show(fragment.activity())
    }
}
