/*
 * Runs a two-step flow. setupData creates ChangeInfoPresenter, which hands itself back through
 * setPresenter, and then builds the phone step and the finish step. The phone step calls
 * presenter.submitMobile, and its answer arrives at onSubmitMobile, which either fills the finish
 * step and advances or stays put with the server's message. A network error offers a retry of
 * submitMobile with the same password and phone, and onDestroy unsubscribes the presenter once it
 * exists.
 */
package vn.brivinia.mytvb2c.views.support.extra_product.fimplus.activity

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.FimPlusRepositoryImpl
import unnamed.FinishFragment
import unnamed.InputPhoneVerifyCodeFragment
import unnamed.StepItem
import unnamed.isResponseCodeSuccess
import unnamed.showMessage
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity

/**
 * Changes the phone that receives the Galaxy Play (FimPlus) OTPs: the phone and account password
 * step (InputPhoneVerifyCodeFragment) submits through the presenter, and the finish step shows the
 * server's message.
 */
class FimPlusChangeInfoFlowActivity : BaseProductExtraProductFlowActivity() {

    lateinit var presenter: ChangeInfoPresenter
        private set

    override val screenName: String
        get() = "fimplus_change_info"

    /**
     * The presenter is made before the steps, so presenter is set by the time the phone step can
     * submit.
     */
    override fun setupData(data: MutableList<StepItem>) {
        // The presenter registers itself with this view
        ChangeInfoPresenter(this, FimPlusRepositoryImpl())
        setupTitle(getString(R.string.change_info_receive_otp))
        data.add(StepItem(0, R.drawable.ic_step_1_on, R.drawable.ic_step_1_off, getString(R.string.title_enter_phone), InputPhoneVerifyCodeFragment.newInstance(), InputPhoneVerifyCodeFragment::class.java.simpleName, true))
        data.add(StepItem(1, R.drawable.ic_step_2_on, R.drawable.ic_step_2_off, getString(R.string.title_finish_step), FinishFragment.newInstance(), FinishFragment::class.java.simpleName, false))
    }

    /**
     * Gets the answer of submitMobile. The message is written into the FinishFragment before
     * performNextClick, so the finish step already holds it when it is shown. If the next step is
     * not a FinishFragment, the safe cast drops the message but the flow still advances.
     */
    fun onSubmitMobile(code: Int, message: String) {
        if (code.isResponseCodeSuccess()) {
            (nextStep as? FinishFragment)?.message = message
            performNextClick()
        } else {
            // A failed code keeps the user on the phone step, so they can correct the phone or
            // password and submit again.
            showMessage(message)
        }
    }

    /** Sends the new phone with the account password (already hashed by the step). */
    class ChangeInfoPresenter(
        private val flow: FimPlusChangeInfoFlowActivity,
        private val fimPlusRepository: FimPlusRepositoryImpl
    ) : BasePresenterImpl(flow, fimPlusRepository, CompositeDisposable()) {

        fun submitMobile(password: String, mobile: String) {
            // The answer is parsed as a JsonObject only for callAPI's sake; its data is ignored
            // and only code and message reach the flow.
            callAPI(
                fimPlusRepository.changeFimPlusMobile(password, mobile),
                object : TypeToken<JsonObject>() {},
                onResponse = { code, message, _ -> flow.onSubmitMobile(code, message) },
                onError = { flow.onErrorWithThrowable(it) { submitMobile(password, mobile) } }
            )
        }
    }

    override fun setPresenter(presenter: Any?) {
        // The unchecked cast throws if any other presenter type registers with this view.
        this.presenter = presenter as ChangeInfoPresenter
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is lateinit, so the check skips unsubscribe when the activity is destroyed
        // before setupData created it.
        if (this::presenter.isInitialized) presenter.unsubscribe()
    }
}
