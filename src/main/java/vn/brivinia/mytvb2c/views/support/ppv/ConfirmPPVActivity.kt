/*
 * Works with PaymentPresenter, which registers itself through setPresenter. getOTP and payment
 * call the presenter, and its answers return through the PaymentView callbacks onGetOTP and onPPV.
 * phone and requestId are the state the two steps share: getOTP stores the phone so resendOTP can
 * repeat it, and onGetOTP stores the request_id that payment sends with the OTP. Every exit goes
 * through handleFinish, which sets the result before finishing.
 */
package vn.brivinia.mytvb2c.views.support.ppv

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.JsonObject
import unnamed.OtpServiceImpl
import unnamed.PaymentPresenter
import unnamed.PaymentView
import unnamed.PhoneInputFragment
import unnamed.StepItem
import unnamed.SupportRegisterOtpFragment
import unnamed.getString
import unnamed.isResponseCodeSuccess
import unnamed.showMessage
import unnamed.showMessageAndFinish
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentPPVModel
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity

/**
 * Confirms a pay-per-view purchase: the phone step (PhoneInputFragment) asks for an OTP, the OTP
 * step (SupportRegisterOtpFragment) pays with it. The caller passes the content ("content_id",
 * "type_id", "partition", "source_id", "bill_number") and the purchase as JSON ("model"), and gets
 * RESULT_OK once paid, RESULT_CANCELED when the user leaves.
 */
class ConfirmPPVActivity : BaseProductExtraProductFlowActivity(), PaymentView {

    private lateinit var presenter: PaymentPresenter
    private var phone: String = ""
    private var requestId: String = ""

    private val contentId: String get() = intent.getStringExtra("content_id") ?: ""
    private val typeId: String get() = intent.getStringExtra("type_id") ?: ""
    /**
     * Parsed once on first use. With no "model" extra, Gson returns null for the null string, so a
     * default ContentPPVModel is used and the title becomes empty.
     */
    private val ppvModel: ContentPPVModel by lazy {
        Gson().fromJson(intent.getStringExtra("model"), ContentPPVModel::class.java) ?: ContentPPVModel()
    }

    override val screenName: String
        get() = "confirm_ppv"

    override fun setupData(data: MutableList<StepItem>) {
        // The presenter registers itself with this view
        PaymentPresenter(this, OtpServiceImpl())
        setupTitle(ppvModel.movieName ?: "")
        data.add(StepItem(0, R.drawable.ic_step_1_on, R.drawable.ic_step_1_off, getString(R.string.title_enter_phone), PhoneInputFragment(), PhoneInputFragment::class.java.simpleName, true))
        data.add(StepItem(1, R.drawable.ic_step_2_on, R.drawable.ic_step_2_off, getString(R.string.text_enter_otp), SupportRegisterOtpFragment(), SupportRegisterOtpFragment::class.java.simpleName, false))
    }

    /** Asks for an OTP on the phone entered; the phone is kept for a resend. */
    fun getOTP(phone: String) {
        this.phone = phone
        // A null paymentPrice and a missing bill_number are both sent as empty strings.
        presenter.getOTP(contentId, typeId, ppvModel.paymentPrice ?: "", phone, intent.getStringExtra("bill_number") ?: "")
    }

    fun resendOTP() {
        // Uses the phone stored by the last getOTP; a resend before any getOTP sends an empty
        // phone.
        getOTP(phone)
    }

    /** Buys the content with the OTP entered. */
    fun payment(otp: String) {
        // A missing "source_id" extra is sent as 0.
        presenter.ppv(requestId, otp, contentId, typeId, intent.getStringExtra("partition") ?: "",
            intent.getIntExtra("source_id", 0), ppvModel)
    }

    fun handleFinish(resultCode: Int) {
        // Sets the result before finish(), so the caller receives it.
        setResult(resultCode)
        finish()
    }

    /** On the phone step an answer moves on to the OTP step; on the OTP step (a resend) it stays. */
    override fun onGetOTP(code: Int, message: String, data: JsonObject?) {
        if (code.isResponseCodeSuccess()) {
            // Replaced on every successful answer, so after a resend payment uses the newest
            // request_id; null data stores an empty string.
            requestId = data?.getString("request_id") ?: ""
            // The first answer arrives on PhoneInputFragment and advances; a resend answered on
            // SupportRegisterOtpFragment stays and only updates requestId.
            if (currentStep !is SupportRegisterOtpFragment) performNextClick()
        } else {
            showMessage(message)
        }
    }

    override fun onPPV(code: Int, message: String) {
        if (code.isResponseCodeSuccess()) {
            // RESULT_OK is set only from the callback given to showMessageAndFinish, after the
            // success message.
            showMessageAndFinish(message) { handleFinish(Activity.RESULT_OK) }
        } else {
            showMessage(message)
        }
    }

    override fun onBackPressed() {
        // Back on the first step closes with RESULT_CANCELED; on the OTP step the base class
        // handles it.
        if (currentStep is PhoneInputFragment) handleFinish(Activity.RESULT_CANCELED) else super.onBackPressed()
    }

    override fun setPresenter(presenter: Any?) {
        this.presenter = presenter as PaymentPresenter
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is lateinit, so the check skips unsubscribe when it was never set.
        if (this::presenter.isInitialized) presenter.unsubscribe()
    }
}
