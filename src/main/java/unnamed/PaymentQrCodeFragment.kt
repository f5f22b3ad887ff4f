/*
 * Shows a payment QR code for a bill and follows it to its outcome. Arguments from newInstance
 * feed presenter.getQRCode, first in setupView and again on refresh. The presenter answers in
 * onGetQRCode, whose data drives showQRCode and a one-second countdown; at zero the countdown
 * shows the expired overlay and drops the socket registration. Payment state is asked for through
 * checkQRCode with the stored requestId, from the check button or a realtime socket event, and
 * onCheckQRCode shows the result. The exiting flag links the back-confirm dialog and onBackPress,
 * so a confirmed or forced exit is not stopped a second time.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.intuit.sdp.R as SdpR
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.network.impl.ProductOTTRepositoryImpl
import vn.brivinia.mytvb2c.socket.enum_clz.SocketRequestAction
import java.util.Timer
import java.util.TimerTask
import com.google.gson.JsonObject

class PaymentQrCodeFragment : BaseMvpFragment<QRCodeContract.Presenter>(), QRCodeContract.View {
    private var _binding: FragmentPaymentQrCodeBinding? = null

    private val binding: FragmentPaymentQrCodeBinding
        get() = _binding!!

    /**
     * Drives the countdown. At most one runs, because startCountdown and showQRCode cancel any
     * earlier timer first.
     */
    var timer: Timer? = null
    /**
     * Seconds left on the current code. It is set from time_countdown and decremented on the timer
     * thread.
     */
    var countdown = 0
    /**
     * Identifier from the latest QR response, sent with every status check. It stays empty until a
     * response arrives.
     */
    var requestId: String = ""

    /**
     * Bill sent with each code request and log entry. It is read from the arguments in onCreate
     * and replaced on later resumes.
     */
    var billNumber = ""

    /**
     * True once leaving has been decided, so onBackPress lets the back press through instead of
     * asking again.
     */
    var exiting = false

    fun onCheckStatusClick(view: View) {
        submitLogBehaviourPaymentProduct(billNumber, action = LogBehaviourAction.CONTINUE)
        presenter.checkQRCodeStatus(requestId)
    }

    /**
     * Registers the realtime socket again, because expiry unregisters it, then asks for a new code
     * for the current bill number.
     */
    fun onRefreshClick(view: View) {
        registerRealtimePayment(billNumber)
        presenter.getQRCode(
            getStringInArguments("product_id"),
            getStringInArguments("price"),
            getStringInArguments("price_id"),
            getStringInArguments("qrcode_type"),
            billNumber,
            getStringInArguments("chitietkm_id")
        )
        submitLogBehaviourPaymentProduct(billNumber, action = LogBehaviourAction.RECREATE_CODE)
    }

    /** The realtime socket's word on this bill (SocketCallback.onSocketRealTimePayment): its state is asked for, as by the check button. */
    fun onSocketRealTimePayment(payment: String) {
        presenter.checkQRCodeStatus(requestId)
    }

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    /**
     * Does nothing when no timer is running. Clearing the field lets startCountdown create a fresh
     * timer.
     */
    fun cancelTimer() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    private fun registerRealtimePayment(billNumber: String) {
        activity().startSocketWithActionV2(
            SocketRequestAction.REGISTER_REALTIME_PAYMENT,
            bundleOf("billNumber" to billNumber)
        )
    }

    /**
     * While not exiting, consumes the press and asks for confirmation. Confirming sets exiting and
     * calls activity().onBackPressed(), which comes back here, now returns false, and so lets the
     * back navigation go ahead.
     */
    override fun onBackPress(): Boolean {
        if (!exiting) {
            showBackConfirmDialog()
            return true
        }
        return false
    }

    /**
     * On success, logs the payment and shows a dialog whose agree button restarts the app through
     * AppNavigator. On failure, the same dialog only closes, through the no-op Impl.
     */
    override fun onCheckQRCode(responseCode: Int, message: String) {
        if (isResponseCodeSuccess(responseCode)) {
            submitLogBehaviourPaymentSuccess(
                billNumber,
                getStringInArguments("package_code"),
                getStringInArguments("qrcode_type")
            )
            ErrorDialogFragment2.newInstance(message, getString(R.string.action_agree))
                .also { id ->
                    id.setCallback(object : ErrorDialogFragment2.Callback {
                        override fun onCallback() {
                            requireActivity().let { AppNavigator.restart(it) }
                        }
                    })
                }
                .show(activity())
        } else {
            ErrorDialogFragment2.newInstance(message, getString(R.string.action_agree))
                .also { id ->
                    id.setCallback(Impl)
                }.show(activity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QRCodePresenter(this, ProductOTTRepositoryImpl())
        billNumber = getStringInArguments("bill_number")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // _binding is not cleared in onDestroyView, so a recreated view reuses it and setupView,
        // with its first code request, runs only once. The socket registration below runs on every
        // view creation.
        if (_binding == null) {
            _binding = FragmentPaymentQrCodeBinding.inflate(inflater, container, false)
            setupView()
        }
        registerRealtimePayment(billNumber)
        return binding.root
    }

    /**
     * The registration is dropped here and not in onDestroyView, so it is kept while only the view
     * is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterRealtimePayment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so its ticks no longer update the views of the destroyed view.
        cancelTimer()
    }

    override fun onGetQRCode(responseCode: Int, message: String, data: JsonObject?) {
        // No data means there is no code to show. The message is shown, then exiting is set so the
        // back press that follows leaves without the confirm dialog.
        if (data != null) {
            showQRCode(data)
        } else {
            activity().showMessageAndFinish(message) {
                exiting = true
                activity().onBackPressed()
            }
        }
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        // On later resumes the bill gets a fresh number that keeps only the old first character,
        // or 's' when the old number is empty. For example, bill "m123" leads to
        // createBillNumber("m"). Refresh and logs then use the new number.
        if (!isFirst()) {
            val firstChar = billNumber.getOrNull(0) ?: 's'
            billNumber = ErrorCodeHelper.createBillNumber("$firstChar")
        }
    }

    private fun showBackConfirmDialog() {
        TwoButtonDialog2.newInstance(
            getString(R.string.msg_confirm_back_payment),
            getString(R.string.action_agree),
            getString(R.string.action_no),
            true
        ).apply {
            setCallback(object : TwoButtonDialog2.Callback {
                override fun onRightButton() {
                    this@PaymentQrCodeFragment.submitLogBehaviourPaymentProduct(
                        billNumber,
                        action = LogBehaviourAction.BACK
                    )
                    exiting = true
                    this@PaymentQrCodeFragment.activity().onBackPressed()
                }

                override fun onLeftButton() {
                    exiting = false
                }
            })
        }.show(activity())
    }

    private fun showQRCode(data: JsonObject) {
        binding.layoutContent.visibility = View.VISIBLE
        // A missing time_countdown gives 0, and startCountdown then returns without starting a
        // timer.
        countdown = data.getInt("time_countdown", 0)
        val imgQrcode = data.getString("img_qrcode")
        val bg = data.getString("bg")
        val bg2 = data.getString("bg_2")
        requestId = data.getString("request_id")
        val messTop = data.getString("mess_top")
        // Stops any earlier countdown, even when this response has no image and so starts no new
        // one.
        cancelTimer()
        val qrCodeType = getStringInArguments("qrcode_type")
        // These three types load the background from the bg_2 URL without the disk cache. Other
        // types use the bundled qr_bg drawable.
        if (qrCodeType == PaymentMethodType.VIET_QR.value || qrCodeType == PaymentMethodType.VNPAY.value || qrCodeType == PaymentMethodType.VNPT_MONEY.value) {
            Glide.with(this)
                .load(bg2)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.imgBackground)
        } else {
            binding.imgBackground.setImageResource(R.drawable.qr_bg)
        }
        // Only a non-empty image hides the refresh button and the expired overlay and starts the
        // countdown. Otherwise those views keep their previous state.
        if (imgQrcode.isNotEmpty()) {
            binding.btnRefresh.visibility = View.GONE
            binding.layoutExpired.visibility = View.GONE
            binding.imgQrCode.setImageBitmap(ErrorCodeHelper.decodeBitmap(imgQrcode))
            Glide.with(this)
                .load(bg)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.imgQrBackground)
            startCountdown()
        }
        binding.tvMessTop.text = "➔ $messTop"
        binding.btnCheck.requestFocus()
        val fee = data.getString("mess_fee_transaction")
        // The fee line is shown only when the response carries text for it.
        if (fee.isNotEmpty()) {
            binding.tvFee.visibility = View.VISIBLE
            binding.tvFee.text = fee
        } else {
            binding.tvFee.visibility = View.GONE
        }
    }

    private fun setupView() {
        // The content stays hidden until showQRCode fills it from the first response.
        binding.layoutContent.visibility = View.GONE
        binding.btnCheck.setOnClickListener { onCheckStatusClick(it) }
        binding.btnRefresh.setOnClickListener { onRefreshClick(it) }
        val qrCodeType = getStringInArguments("qrcode_type")
        // The three types that use the bg_2 background get a 105sdp code frame moved 60sdp down
        // and a 20sdp fee margin. Other types get a 100sdp frame and keep the layout's margins.
        if (qrCodeType == PaymentMethodType.VIET_QR.value || qrCodeType == PaymentMethodType.VNPAY.value || qrCodeType == PaymentMethodType.VNPT_MONEY.value) {
            val constraintLayout = binding.layoutQrFrame.layoutParams as ConstraintLayout.LayoutParams
            resizeViews(SdpR.dimen._105sdp)
            constraintLayout.topMargin = resources.getDimension(SdpR.dimen._60sdp).toInt()
            binding.layoutQrFrame.layoutParams = constraintLayout
            val constraintLayoutMessFee = binding.tvFee.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutMessFee.topMargin = resources.getDimension(SdpR.dimen._20sdp).toInt()
            binding.tvFee.layoutParams = constraintLayoutMessFee
        } else {
            resizeViews(SdpR.dimen._100sdp)
        }
        presenter.getQRCode(
            getStringInArguments("product_id"),
            getStringInArguments("price"),
            getStringInArguments("price_id"),
            getStringInArguments("qrcode_type"),
            billNumber,
            getStringInArguments("chitietkm_id")
        )
    }

    override fun showLoading(loadingType: LoadingType) {
        showLoadingView()
    }

    /**
     * The first tick runs at once (delay 0), then every 1000 ms. A countdown of 60 therefore shows
     * 59 immediately and reaches 0 about 59 seconds later. The decrement happens on the timer
     * thread, and the views change on the UI thread. At 0 the timer stops, the socket is
     * unregistered, and the refresh button and expired overlay appear with focus on refresh.
     */
    private fun startCountdown() {
        cancelTimer()
        if (countdown <= 0) return
        timer = Timer().apply {
            this.schedule(object : TimerTask() {
                override fun run() {
                    countdown--
                    activity().runOnUiThread {
                        binding.tvCountdown.visibility = View.VISIBLE
                        binding.tvCountdown.text = String.format(getString(R.string.text_count_down_qr_code), "$countdown").toHtml()
                        if (countdown <= 0) {
                            cancelTimer()
                            unregisterRealtimePayment()
                            binding.btnRefresh.visibility = View.VISIBLE
                            binding.layoutExpired.visibility = View.VISIBLE
                            binding.tvCountdown.text = "Hết thời gian"
                            binding.btnRefresh.requestFocus()
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    private fun unregisterRealtimePayment() {
        activity().startSocketWithActionV2(SocketRequestAction.UNREGISTER_REALTIME_PAYMENT)
    }

    /**
     * Gives the QR image, its frame and the expired overlay the same square side, taken from one
     * dimension resource.
     */
    private fun resizeViews(dimen: Int) {
        val qr = binding.imgQrCode.layoutParams as ViewGroup.MarginLayoutParams
        val exp = binding.layoutQrFrame.layoutParams as ViewGroup.MarginLayoutParams
        val warning = binding.layoutExpired.layoutParams as ViewGroup.MarginLayoutParams
        Logger2.d("qrresize", qr.toString())
        qr.width = resources.getDimension(dimen).toInt()
        qr.height = resources.getDimension(dimen).toInt()
        exp.width = resources.getDimension(dimen).toInt()
        exp.height = resources.getDimension(dimen).toInt()
        warning.width = resources.getDimension(dimen).toInt()
        warning.height = resources.getDimension(dimen).toInt()
        binding.imgQrCode.layoutParams = qr
        binding.layoutQrFrame.layoutParams = exp
        binding.layoutExpired.layoutParams = warning
        Logger2.d("qrresize", binding.imgQrCode.layoutParams.toString())
    }

    companion object {
        /**
         * Stores every value under the argument keys that are read back through
         * getStringInArguments. package_code is read only when logging a success.
         */
        fun newInstance(
            qrCodeType: String,
            productId: String,
            price: String,
            priceId: String,
            billNumber: String,
            packageCode: String,
            chiTietKmId: String,
        ) = PaymentQrCodeFragment().apply {
            arguments = bundleOf(
                "qrcode_type" to qrCodeType,
                "product_id" to productId,
                "price" to price,
                "price_id" to priceId,
                "bill_number" to billNumber,
                "package_code" to packageCode,
                "chitietkm_id" to chiTietKmId
            )
        }
    }

    /**
     * Impression logging is on and is reported under the PAYMENT_QRCODE screen.
     */
    override val enableLogImpressed: Boolean
        get() = true
    override fun getLogBHScreen(): LogScreen = LogScreen.PAYMENT_QRCODE
}
