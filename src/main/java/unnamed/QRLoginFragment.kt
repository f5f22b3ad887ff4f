/*
 * Shows a login QR code with its description and a countdown until the code expires, and lets the
 * user request a new code. onCreate builds the presenter and loads stored credentials,
 * onCreateView inflates the binding once and asks for the description, and onViewCreated asks the
 * presenter for a code using those credentials. The presenter answers through onQRCodeLogin and
 * onQRCodeLoginDesc. A successful code starts a Timer whose background ticks post text updates to
 * the main thread. When the count reaches zero, the timer stops, a timeout is logged and the mask
 * and refresh button appear, and refresh logs an action and requests a fresh code.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.network.impl.AccountRepositoryImpl
import vn.brivinia.mytvb2c.utils.StorageUtils
import com.google.gson.JsonObject

class QRLoginFragment : Hilt_QRLoginFragment(), QRLoginView {
    private var _binding: ScanQrCodeLoginBinding? = null
    /**
     * Throws if read while _binding is null. onDestroyView does not reset _binding, so a recreated
     * view reuses the same binding.
     */
    private val binding: ScanQrCodeLoginBinding
        get() = _binding!!
    /**
     * Non-null only while a countdown runs; posted UI ticks check it to drop updates made after
     * cancellation.
     */
    private var countDownTimer: Timer? = null
    private var remainingSeconds = 0
    @Inject
    lateinit var watchingInServiceDB: WatchingInServiceDB
    @Inject
    lateinit var sharePreferenceImpl: ApplicationComponent
    var mobile: String = ""
    var username: String = ""
    var password: String = ""

    /**
     * Does nothing when no timer exists. Setting the field to null is what the posted ticks test.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter attaches itself to this view
        QRLoginPresenterImpl(
            this, AccountRepositoryImpl(
                RecommendContentRepositoryImpl(
                    App.appDatabase
                ), watchingInServiceDB, sharePreferenceImpl
            )
        )
        // With no stored user info, the three fields stay empty strings and the code is still
        // requested with them.
        val userInfo = StorageUtils.getUserInfo() ?: return
        username = userInfo["username"] ?: ""
        password = userInfo["password"] ?: ""
        mobile = userInfo["mobile"] ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation, listeners and the description request happen only on the first call; later
        // calls return the kept root.
        if (_binding == null) {
            _binding = ScanQrCodeLoginBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding.root
    }

    /**
     * Clears the code, mask and countdown text so a recreated view starts without the old code.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelCountDown()
        binding.maskQrCode.visibility = View.GONE
        binding.qrCode.setImageBitmap(null)
        binding.countDown.text = ""
    }

    /**
     * On success, data must hold timeout as an int and qr_data as a string that ErrorCodeHelper
     * turns into a bitmap.
     */
    override fun onQRCodeLogin(code: Int, message: String, data: JsonObject?) {
        if (!isResponseCodeSuccess(code) || data == null) {
            showMessage(message)
        } else {
            remainingSeconds = data["timeout"].asInt
            binding.buttonCreate.visibility = View.GONE
            binding.maskQrCode.visibility = View.GONE
            binding.qrCode.visibility = View.VISIBLE
            binding.qrCode.setImageBitmap(ErrorCodeHelper.decodeBitmap(data["qr_data"].asString))
            startCountDown()
        }
    }

    override fun onQRCodeLoginDesc(code: Int, message: String, desc: String?) {
        if (!isResponseCodeSuccess(code) || desc == null) {
            showMessage(message)
        } else {
            binding.desc.text = desc.toHtml()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh button stays hidden until the code expires.
        binding.buttonCreate.visibility = View.GONE
        presenter.genQRCodeLogin(username,password,mobile)
    }

    private fun setupView() {
        binding.buttonCreate.setOnClickListener {
            onRefreshQRClicked(
                it
            )
        }
        presenter.getQRCodeLoginDesc()
    }

    /**
     * A running timer is cancelled first, so a refresh never leaves two timers decrementing the
     * same counter. Example: with timeout 60, the first tick runs at once and shows 59, and the
     * sixtieth tick, about 59 seconds later, reaches 0 and expires the code.
     */
    private fun startCountDown() {
        cancelCountDown()
        countDownTimer = Timer()
        countDownTimer?.schedule(object : TimerTask() {
            override fun run() {
                // This method gets called every second
                remainingSeconds--
                requireActivity().runOnUiThread {
                    // A tick posted just before the countdown was cancelled (the page left and its
                    // fragment detached) runs after it: it shows nothing.
                    if (countDownTimer == null) return@runOnUiThread
                    // Update the UI with the remaining time
                    binding.countDown.text =
                        String.format(getString(R.string.text_count_down_qr_code), remainingSeconds.toString()).toHtml()
                }

                // This check runs on the timer thread after the tick's text has been posted. The
                // timeout text posted by onQRExpired arrives later and replaces that text.
                if (remainingSeconds <= 0) {
                    // Stop the timer and show the timeout state once the countdown has reached 0
                    submitLogBehaviourWithAction(
                        LogBehaviourAction.TIMEOUT
                    )
                    // Cancelling from inside run stops further ticks, and the null field makes any
                    // already-posted tick skip its update.
                    cancelCountDown()
                    onQRExpired()
                }
            }
        }, 0, 1000) // Schedule the task to run every second (1000 milliseconds)
    }

    override fun getLogBHScreen() = LogScreen.QRLOGIN

    private fun onQRExpired() {
        activity().runOnUiThread {
            showQrTimeout()
        }
    }

    /**
     * Moves focus to the refresh button so it can be chosen right away.
     */
    private fun showQrTimeout(){
        binding.countDown.text = "Hết thời gian"
        binding.maskQrCode.visibility = View.VISIBLE
        binding.buttonCreate.visibility = View.VISIBLE
        binding.buttonCreate.requestFocus()
    }

    /**
     * Uses the same stored credentials; the new code's onQRCodeLogin restarts the countdown from
     * its own timeout.
     */
    private fun onRefreshQRClicked(view: View) {
        submitLogBehaviourWithAction(
            LogBehaviourAction.RE_MAKE_QR
        )
        presenter.genQRCodeLogin(username,password,mobile)
    }
}
