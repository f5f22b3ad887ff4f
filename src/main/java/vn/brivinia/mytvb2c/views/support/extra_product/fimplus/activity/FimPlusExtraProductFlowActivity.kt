/*
 * Builds either the cancel steps or the register steps in setupData, chosen by the EXTRA_CANCEL
 * flag. It reaches the server only through ExtraProductPresenter, whose answers come back to
 * onProductInfo, onOtp and onDone. The steps call the CommonExtraProductFlowActivity overrides,
 * and these add the stored promotionId, billNumber and requestId before calling the presenter.
 * State shared across the steps lives here: the model read from the intent, one billNumber given
 * to every step fragment, and the requestId saved from the OTP answer.
 */
package vn.brivinia.mytvb2c.views.support.extra_product.fimplus.activity

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.CancelExtraProductPasswordFragment
import unnamed.ErrorCodeHelper
import unnamed.ExtraPackageFinishFragment
import unnamed.ExtraProductTermsFragment
import unnamed.FimPlusRepositoryImpl
import unnamed.RegisterOtpFragment
import unnamed.RegisterPhoneFragment
import unnamed.SportNotificationFragment
import unnamed.StepItem
import unnamed.getString
import unnamed.isResponseCodeSuccess
import unnamed.showMessage
import unnamed.toMd5
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.ChildExtraProductModel
import vn.brivinia.mytvb2c.views.support.extra_product.common.CommonExtraProductFlowActivity

/**
 * Registers or cancels one Galaxy Play (FimPlus) package ([EXTRA_MODEL]), opened by
 * launchRegisterExtraProduct / launchCancelExtraProduct. Register: the terms (the Galaxy Play intro
 * page), the phone that receives the OTP, the OTP, finish. Cancel: the account password (sent as
 * its MD5 hash, as the change-phone flow sends password_check), finish. The finish step returns
 * RESULT_OK so the package list reloads.
 */
class FimPlusExtraProductFlowActivity : CommonExtraProductFlowActivity() {

    /**
     * Assigned only through setPresenter, which the presenter's construction in setupData
     * triggers.
     */
    lateinit var presenter: ExtraProductPresenter
        private set

    /**
     * Read once on first use. A missing extra gives a default ChildExtraProductModel, and its
     * promotionId and productName are then used as they are.
     */
    private val model: ChildExtraProductModel by lazy {
        intent.getParcelableExtra<ChildExtraProductModel>(EXTRA_MODEL) ?: ChildExtraProductModel()
    }

    /**
     * Not cached: each read goes back to the intent, with false when the extra is absent.
     */
    private val isCancel: Boolean
        get() = intent.getBooleanExtra(EXTRA_CANCEL, false)

    /**
     * Made once on first access, in setupData, so every step fragment and every OTP request share
     * the same bill number.
     */
    private val billNumber: String by lazy { ErrorCodeHelper.createBillNumber("o") }

    /** The request_id of the OTP answer, sent back with the OTP when registering. */
    private var requestId: String = ""

    override val screenName: String
        get() = if (isCancel) "fimplus_cancel" else "fimplus_register"

    /**
     * The presenter is created first, so presenter is set when onStepsReady calls getProductInfo
     * in the register flow.
     */
    override fun setupData(data: MutableList<StepItem>) {
        // The presenter registers itself with this view
        ExtraProductPresenter(this, FimPlusRepositoryImpl())
        setupTitle(model.productName)
        // Cancel has two steps (password, finish) and register has four (terms, phone, OTP,
        // finish). The index passed to each StepItem gives its order.
        if (isCancel) {
            data.add(StepItem(0, R.drawable.ic_step_1_on, R.drawable.ic_step_1_off, getString(R.string.password), CancelExtraProductPasswordFragment.newInstance(billNumber), CancelExtraProductPasswordFragment::class.java.simpleName, true))
            data.add(StepItem(1, R.drawable.ic_step_2_on, R.drawable.ic_step_2_off, getString(R.string.title_finish_step), SportNotificationFragment.newInstance(billNumber), SportNotificationFragment::class.java.simpleName, false))
        } else {
            data.add(StepItem(0, R.drawable.ic_step_1_on, R.drawable.ic_step_1_off, getString(R.string.text_terms_short), ExtraProductTermsFragment.newInstance(billNumber), ExtraProductTermsFragment::class.java.simpleName, true))
            data.add(StepItem(1, R.drawable.ic_step_2_on, R.drawable.ic_step_2_off, getString(R.string.title_enter_phone), RegisterPhoneFragment.newInstance(billNumber), RegisterPhoneFragment::class.java.simpleName, false))
            data.add(StepItem(2, R.drawable.ic_step_3_on, R.drawable.ic_step_3_off, getString(R.string.text_enter_otp), RegisterOtpFragment.newInstance(billNumber), RegisterOtpFragment::class.java.simpleName, false))
            data.add(StepItem(3, R.drawable.ic_step_4_on, R.drawable.ic_step_4_off, getString(R.string.title_finish_step), ExtraPackageFinishFragment(), ExtraPackageFinishFragment::class.java.simpleName, false))
        }
    }

    /** The terms step shows productInfo when its view is made, so the register flow loads it first. */
    override fun onStepsReady() {
        // In the register flow the base onStepsReady is not called; onProductInfo commits the
        // active step instead, once the terms arrive or fail.
        if (isCancel) super.onStepsReady() else presenter.getProductInfo()
    }

    fun onProductInfo(content: String?) {
        // A null from a failed or keyless answer becomes an empty string, so the terms step gets
        // an empty page rather than null.
        productInfo = content ?: ""
        commitActiveFragment()
    }

    override fun getVerifyCodeOrNext() {
        // This product asks for no verify code, so agreeing to the terms goes straight on to the
        // phone step.
        performNextClick()
    }

    override fun getOtp(phone: String) {
        presenter.getOtp(model.promotionId, phone, billNumber)
    }

    fun onOtp(code: Int, message: String, data: JsonObject?) {
        if (code.isResponseCodeSuccess()) {
            // For example, data {"request_id": "r1"} stores "r1"; null data or data without the
            // key stores an empty string. The flow advances either way.
            requestId = data?.takeIf { it.has("request_id") }?.getString("request_id") ?: ""
            performNextClick()
        } else {
            showMessage(message)
        }
    }

    override fun register(otp: String) {
        // Sends the requestId from the latest successful OTP answer, so a second getOtp before
        // registering replaces it.
        presenter.register(model.promotionId, requestId, otp)
    }

    override fun cancel(password: String) {
        // The password is hashed here, so the presenter, and any retry it makes, only ever holds
        // the hash.
        presenter.cancel(password.toMd5(), model.promotionId)
    }

    /** The answer of register or cancel: success goes on to the finish step. */
    fun onDone(code: Int, message: String) {
        if (code.isResponseCodeSuccess()) {
            // the cancel's finish step (SportNotificationFragment) shows the server's message
            nextStep?.arguments?.putString("message", message)
            // In the register flow ExtraPackageFinishFragment is built with its no-argument
            // constructor; when its arguments are null, the safe calls drop the message and the
            // flow still advances.
            performNextClick()
        } else {
            showMessage(message)
        }
    }

    class ExtraProductPresenter(
        private val flow: FimPlusExtraProductFlowActivity,
        private val fimPlusRepository: FimPlusRepositoryImpl
    ) : BasePresenterImpl(flow, fimPlusRepository, CompositeDisposable()) {
        /**
         * A single TypeToken is shared by all four calls, so every answer is read as a JsonObject.
         */
        private val jsonType = object : TypeToken<JsonObject>() {}

        /**
         * The result code is ignored: any answer whose data has "content" fills the terms. On a
         * network error the error handler and onProductInfo(null) both run, so the terms step is
         * committed empty; a retry that succeeds commits it again with the content.
         */
        fun getProductInfo() {
            callAPI(
                fimPlusRepository.getFimPlusInfo(),
                jsonType,
                onResponse = { _, _, data -> flow.onProductInfo(data?.takeIf { it.has("content") }?.getString("content")) },
                onError = {
                    flow.onErrorWithThrowable(it) { getProductInfo() }
                    flow.onProductInfo(null)
                }
            )
        }

        /**
         * Every request here retries with its original arguments; for cancel that is the
         * already-hashed password.
         */
        fun getOtp(promotionId: String, phone: String, billNumber: String) {
            callAPI(
                fimPlusRepository.getOTP(promotionId, phone, billNumber),
                jsonType,
                onResponse = { code, message, data -> flow.onOtp(code, message, data) },
                onError = { flow.onErrorWithThrowable(it) { getOtp(promotionId, phone, billNumber) } }
            )
        }

        fun register(promotionId: String, requestId: String, otp: String) {
            callAPI(
                fimPlusRepository.register(promotionId, requestId, otp),
                jsonType,
                onResponse = { code, message, _ -> flow.onDone(code, message) },
                onError = { flow.onErrorWithThrowable(it) { register(promotionId, requestId, otp) } }
            )
        }

        fun cancel(password: String, promotionId: String) {
            callAPI(
                fimPlusRepository.cancel(password, promotionId),
                jsonType,
                onResponse = { code, message, _ -> flow.onDone(code, message) },
                onError = { flow.onErrorWithThrowable(it) { cancel(password, promotionId) } }
            )
        }
    }

    override fun setPresenter(presenter: Any?) {
        // The unchecked cast throws if any other presenter type registers with this view.
        this.presenter = presenter as ExtraProductPresenter
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is lateinit, so the check skips unsubscribe when it was never set.
        if (this::presenter.isInitialized) presenter.unsubscribe()
    }

    /**
     * These intent extra keys must match what the launching code puts; this activity reads
     * EXTRA_MODEL and EXTRA_CANCEL.
     */
    companion object {
        const val EXTRA_MODEL = "model"
        const val EXTRA_CANCEL = "is_cancel"
        const val EXTRA_TYPE = "type"
        const val EXTRA_LOG_LAYER = "log_layer"
    }
}
