/*
 * Drives a three-step promotion registration inside the stepped flow of
 * BaseProductExtraProductFlowActivity. setupData builds the steps and creates the presenter; the
 * phone step then leads to getOTP and the OTP step to pay. getOTP stores the server's request id
 * in requestId, and pay sends it with the OTP, so pay depends on an earlier successful getOTP.
 * Each success advances with performNextClick. A refused answer shows its message and stays on the
 * step, and a failed call goes to onErrorWithThrowable with a lambda that repeats the request.
 */
package vn.brivinia.mytvb2c.views.promotion

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.FinishFragment
import unnamed.OtpInputFragment
import unnamed.PhoneRegisterFragment
import unnamed.PromotionApi
import unnamed.PromotionApiImpl
import unnamed.StepItem
import unnamed.getString
import unnamed.isResponseCodeSuccess
import unnamed.showMessage
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity

/**
 * Registers a promotion: the phone step (PhoneRegisterFragment) asks for an OTP, the OTP step
 * (OtpInputFragment) pays with it, and the finish step shows the server's message. The extras
 * "promotion_id" and "phone" (a preset number that locks the phone field) come from the caller.
 */
open class PromotionRegisterActivity : BaseProductExtraProductFlowActivity() {

    /**
     * The same api instance is given to the presenter and used by otpRequest and payRequest.
     */
    protected val api: PromotionApi = PromotionApiImpl()
    protected lateinit var presenter: BasePresenterImpl
    /**
     * Empty until getOTP succeeds and replaced on each later success, so the last OTP request's id
     * is the one pay sends.
     */
    protected var requestId: String = ""

    /**
     * Read from the intent on every access; an absent extra gives the empty string.
     */
    val promotionId: String
        get() = intent.getStringExtra("promotion_id") ?: ""

    val phoneDef: String?
        get() = intent.getStringExtra("phone")

    override val screenName: String
        get() = "promotion_register"

    override fun setupData(data: MutableList<StepItem>) {
        // The presenter registers itself with this view
        object : BasePresenterImpl(this, api, CompositeDisposable()) {}
        // The title is the promotion name the caller passes as "title"
        setupTitle(intent.getStringExtra("title") ?: "")
        // The order in which steps are added is the order performNextClick walks: phone, OTP,
        // finish.
        data.add(StepItem(0, R.drawable.ic_step_1_on, R.drawable.ic_step_1_off, getString(R.string.title_enter_phone), PhoneRegisterFragment(), PhoneRegisterFragment::class.java.simpleName, true))
        data.add(StepItem(1, R.drawable.ic_step_2_on, R.drawable.ic_step_2_off, getString(R.string.text_enter_otp), OtpInputFragment(), OtpInputFragment::class.java.simpleName, false))
        data.add(StepItem(2, R.drawable.ic_step_3_on, R.drawable.ic_step_3_off, getString(R.string.title_finish_step), FinishFragment(), FinishFragment::class.java.simpleName, false))
    }

    /**
     * Open so a subclass can point the OTP and payment requests elsewhere while keeping the step
     * handling in getOTP and pay.
     */
    protected open fun otpRequest(phone: String): Observable<JsonObject> = api.getOTP(promotionId, phone)

    protected open fun payRequest(otp: String): Observable<JsonObject> = api.pay(promotionId, otp, requestId)

    /** Sends the OTP for the phone; its request id is kept for pay and the flow moves to the OTP step. */
    open fun getOTP(phone: String) {
        // The observable is built when getOTP runs, so promotionId is read from the intent at that
        // moment.
        presenter.callAPI(
            otpRequest(phone),
            object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data ->
                if (code.isResponseCodeSuccess()) {
                    // A missing data object or request_id leaves requestId empty, yet the flow
                    // still moves on to the OTP step.
                    requestId = data?.getString("request_id") ?: ""
                    performNextClick()
                } else {
                    showMessage(message)
                }
            },
            onError = { onErrorWithThrowable(it) { getOTP(phone) } }
        )
    }

    /** Pays with the OTP entered; on success the finish step shows the server's message. */
    open fun pay(otp: String) {
        // payRequest reads requestId when it is called, so it carries the id from the latest
        // successful getOTP.
        presenter.callAPI(
            payRequest(otp),
            object : TypeToken<JsonObject>() {},
            onResponse = { code, message, _ ->
                if (code.isResponseCodeSuccess()) {
                    (nextStep as? FinishFragment)?.message = message
                    // The message is set on the finish fragment before it is shown; if the next
                    // step is not a FinishFragment the message is dropped and the flow still
                    // advances.
                    performNextClick()
                } else {
                    showMessage(message)
                }
            },
            onError = { onErrorWithThrowable(it) { pay(otp) } }
        )
    }

    override fun setPresenter(presenter: Any?) {
        // The cast throws if anything other than a BasePresenterImpl is passed in.
        this.presenter = presenter as BasePresenterImpl
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard keeps onDestroy from reading the lateinit presenter when it was never set.
        if (this::presenter.isInitialized) presenter.unsubscribe()
    }
}
