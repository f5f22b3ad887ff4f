/*
 * Drives a step-by-step product registration. setupData builds five steps: payment method, time
 * package, terms, payment channel and finish. Each step's fragment calls back into the public
 * methods here, which either advance with performNextClick or first ask the presenter for data.
 * Presenter results come back through the ProductFlowView callbacks, which store the data, pass it
 * to the upcoming fragment through nextStep or its arguments, and then advance. The payment method
 * index picks the branch: method 0 goes through package times, payment channels, and then QR or
 * OTP, while any other method updates the trial status once the terms step acts.
 */
package vn.brivinia.mytvb2c.views.support.trial

import android.os.Bundle
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.Callable

import unnamed.FinishFragment
import unnamed.StepItem
import unnamed.LoadingType
import unnamed.MessageUtils
import unnamed.OtpFragment
import unnamed.TwoButtonDialog2
import unnamed.ProductFlowView
import unnamed.ProductRepository
import unnamed.QrCodeDialog
import unnamed.RegisterProductPresenter
import unnamed.RegisterProductPresenterImpl
import unnamed.ScreenName
import unnamed.SelectPaymentChannelEnterFragment
import unnamed.SelectPaymentChannelFragment
import unnamed.SelectPaymentMethodFragment
import unnamed.SelectTimeFragment
import unnamed.TermsAndServiceFragment
import unnamed.TrialManager
import unnamed.VNPPayFinishFragment

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.PaymentChannelModel
import vn.brivinia.mytvb2c.model.ProductModel
import vn.brivinia.mytvb2c.model.ProductTimeModel
import vn.brivinia.mytvb2c.views.support.activity.SupportBaseRegisterActivity

class RegisterProductFlowActivity : SupportBaseRegisterActivity(), ProductFlowView {

    /**
     * Read from the "model" intent extra in onCreate; its id feeds every product request, so it
     * must be set before any step action runs.
     */
    var productModel: ProductModel? = null
        private set
    /**
     * Set from productTimeList when a time is picked; the QR, OTP and pay calls read its numMonth
     * or selfcarePackageId, so those steps require a time to have been picked first.
     */
    var productTime: ProductTimeModel.Data? = null
        private set
    var urlTermService: String = "http://beta2.provider.example/hop-dong-cung-cap-dich-vu"
        private set
    /**
     * Starts at -1 so the first savePaymentMethodAndNext always counts as a change and clears
     * productTimeList; 0 selects the branch that loads times and payment channels.
     */
    private var paymentMethodIndex = -1
    /**
     * Filled by onPackageProductTime and indexed by saveProductTimeSelectedAndNext, so its
     * positions must match those shown by the time fragment.
     */
    private var productTimeList: MutableList<ProductTimeModel.Data> = mutableListOf()
    /**
     * Filled in onPaymentChannel and indexed in performActionFromSelectPaymentChannelFragment, so
     * its positions must match the channel fragment's.
     */
    private var paymentChannelList: MutableList<PaymentChannelModel> = mutableListOf()
    /**
     * Remembers the last phone sent for OTP so that a resend, from the 773 dialog or the default
     * argument of sendOtpTCK, reuses it.
     */
    var backupPhoneForOtpTKC = ""
        private set

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    /**
     * Assigned when RegisterProductPresenterImpl is constructed in onCreate; being lateinit, any
     * read before that throws.
     */
    override lateinit var presenter: RegisterProductPresenter
    override val screenName: String
        get() = ScreenName.REGISTER_PRODUCT.value

    override fun showLoading(loadingType: LoadingType) {
        showLoadingView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter hands itself back through the presenter setter
        RegisterProductPresenterImpl(this, ProductRepository(), CompositeDisposable())
        // The "model" extra must be present, because the title line below dereferences it with !!.
        productModel = intent.getParcelableExtra("model")
        setupTitle(getString(R.string.new_register_product_title) + " ${productModel!!.name}")
        // Trial states 3 to 5 skip the payment method step
        when {
            TrialManager.trialInfoModel?.registerTrial == 3 -> {

            }
            TrialManager.trialInfoModel?.registerTrial == 4 -> {

            }
            TrialManager.trialInfoModel?.registerTrial == 5 -> {

            }
            else -> {
                // For any other trial state the active fragment is committed as is, and the
                // preselection below is skipped by the return.
                commitActiveFragment()
                return
            }
        }

        // Disabling step 0 and activating step 1 before savePaymentMethodAndNext(0) makes the flow
        // act as if method 0 had been picked, so package times load straight away.
        getStepByIndex(0)?.apply {
            isActive = false
            isEnable = false
        }
        getStepByIndex(1)?.apply {
            isActive = true
        }
        savePaymentMethodAndNext(0)
    }

    /**
     * Every step fragment is created here up front, in display order with ids 0 to 4, so callbacks
     * can reach the next one through nextStep and fill it before advancing.
     */
    override fun setupData(data: MutableList<StepItem>) {
        val titleFragment0 = getString(R.string.text_payment_method_short)
        data.add(
            StepItem(
                0,
                R.drawable.icon_indicator_0_inactive,
                R.drawable.icon_indicator_0_active,
                titleFragment0,
                SelectPaymentMethodFragment.newInstance(),
                "SelectPaymentMethodFragment",
                true
            )
        )

        val titleFragment1 = getString(R.string.text_time_package_list)
        data.add(
            StepItem(
                1,
                R.drawable.icon_indicator_1_inactive,
                R.drawable.icon_indicator_1_active,
                titleFragment1,
                SelectTimeFragment.newInstance(),
                "SelectTimeFragment",
                false
            )
        )

        val titleFragment2 = getString(R.string.text_terms_short)
        data.add(
            StepItem(
                2,
                R.drawable.icon_indicator_2_inactive,
                R.drawable.icon_indicator_2_active,
                titleFragment2,
                TermsAndServiceFragment.newInstance(),
                "TermsAndServiceFragment",
                false
            )
        )

        val titleFragment3 = getString(R.string.text_payment_channel)
        data.add(
            StepItem(
                3,
                R.drawable.icon_indicator_3_inactive,
                R.drawable.icon_indicator_3_active,
                titleFragment3,
                SelectPaymentChannelFragment(),
                SelectPaymentChannelFragment::class.java.simpleName,
                false
            )
        )

        val titleFragment4 = getString(R.string.title_finish_step)
        data.add(
            StepItem(
                4,
                R.drawable.icon_indicator_4_inactive,
                R.drawable.icon_indicator_4_active,
                titleFragment4,
                FinishFragment.newInstance(),
                "FinishFragment",
                false
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the presenter to unsubscribe, since its requests report back into this activity.
        presenter.unsubscribe()
    }

    /**
     * Index 0 waits on the package time request, whose callback advances; any other index advances
     * at once. Example: switching from 0 to 1 clears the stored times and passes false to
     * setStatusItem for steps 1 and 3, while index 0 passes true.
     */
    fun savePaymentMethodAndNext(index: Int) {
        if (paymentMethodIndex != index) {
            paymentMethodIndex = index
            productTimeList.clear()
        }
        setStatusItem(1, index != 1)
        setStatusItem(3, index != 1)
        if (index == 0) {
            presenter.getPackageProductTime(productModel!!.id)
        } else {
            performNextClick()
        }
    }

    /**
     * Throws if the index falls outside productTimeList, for example after a method change has
     * cleared it.
     */
    fun saveProductTimeSelectedAndNext(itemSelectedIndex: Int) {
        productTime = productTimeList[itemSelectedIndex]
        performNextClick()
    }

    /**
     * Method 0 fetches payment channels and continues in onPaymentChannel; any other method sends
     * product_id_update with number_month fixed at "1" and continues in onUpdateTrialStatus.
     */
    fun performActionFromTermAndServiceFragment() {
        if (paymentMethodIndex == 0) {
            presenter.getPaymentChannel()
        } else {
            val paramsMap = RequestParam.build()
            paramsMap.put("product_id_update", productModel!!.id)
            paramsMap.put("number_month", "1")
            presenter.updateTrialStatus(paramsMap)
        }
    }

    /**
     * Channel id "1" requests a QR code, which onQr shows in a dialog without advancing. Any other
     * channel inserts an entry step and an OTP step at positions 4 and 5, ahead of the finish
     * step, then advances into the first of them.
     */
    fun performActionFromSelectPaymentChannelFragment(itemSelectedIndex: Int) {
        if (paymentChannelList[itemSelectedIndex].id == "1") {
            presenter.getQr(
                productModel!!.id,
                productTime!!.numMonth.toString()
            )

        } else {
            val passwordCheckingFragment = SelectPaymentChannelEnterFragment()
            addItem(
                4, StepItem(5, 0, 0, "", passwordCheckingFragment, SelectPaymentChannelEnterFragment::class.java.simpleName, false, 3)
            )
            val otpFragment0 = OtpFragment()
            addItem(
                5, StepItem(6, 0, 0, "", otpFragment0, OtpFragment::class.java.simpleName, false, 3)
            )
            performNextClick()
        }
    }

    /**
     * The defaults let a caller resend to the stored phone; isResend is 0 for a first send and 1
     * when the 773 dialog confirms a resend.
     */
    fun sendOtpTCK(phone: String = backupPhoneForOtpTKC, isResend: Int = 0) {
        backupPhoneForOtpTKC = phone
        presenter.sendOTPTKC(phone, productTime!!.selfcarePackageId, isResend)
    }

    /**
     * requestId is the "request_id" that onSendOTPTKC hands to the OTP step.
     */
    fun payByVNP(requestId: String, otpCode: String) {
        presenter.payByVNP(requestId, productTime!!.selfcarePackageId, otpCode)
    }

    /**
     * Only the error message is shown; func is never called, so nothing is retried here.
     */
    override fun <T> onErrorWithThrowable(throwable: Throwable, func: Callable<T>) {
        MessageUtils.showMessage(this@RegisterProductFlowActivity, MessageUtils.getErrorMessage(throwable))
    }

    override fun onOptionalData(optionalObj: JsonObject) { /* EMPTY */
    }

    override fun requireReLogin(message: String) { /* EMPTY */
    }

    override fun onPackageProductTime(responseCode: Int, message: String, model: ProductTimeModel?) {
        // The list is replaced, not appended to, so a reload after a retry doesn't duplicate
        // times; the time fragment gets the data before the flow moves onto it.
        if (MessageUtils.isResponseCodeSuccess(responseCode) && model != null) {
            productTimeList.clear()
            productTimeList.addAll(model.listPrice)
            val fragment: SelectTimeFragment? = nextStep as? SelectTimeFragment
            fragment?.updateData(productTimeList, model.noteMessage)
            performNextClick()
        } else {
            // On failure the dialog offers a retry that repeats the same request.
            showDialogExpirePrePaid(message, fun() {
                presenter.getPackageProductTime(productModel!!.id)
            })
        }
    }

    override fun onPaymentChannel(responseCode: Int, message: String, list: List<PaymentChannelModel>?) {
        if (MessageUtils.isResponseCodeSuccess(responseCode) && list != null) {
            // Channels are copied in before the channel fragment is filled, which keeps its
            // positions aligned with paymentChannelList.
            paymentChannelList.let {
                it.clear()
                it.addAll(list)
                val fragment: SelectPaymentChannelFragment? = nextStep as? SelectPaymentChannelFragment
                fragment?.updateData(it)
            }

            performNextClick()
        } else {
            MessageUtils.showMessage(this@RegisterProductFlowActivity, message)
        }
    }

    override fun onQr(responseCode: Int, message: String, responseData: JsonObject?) {
        if (MessageUtils.isResponseCodeSuccess(responseCode) && responseData != null) {
            // The QR response reaches the dialog as a JSON string.
            val stringRequestBody = Gson().toJson(responseData)
            QrCodeDialog.newInstance(stringRequestBody).show(supportFragmentManager,"QR")

        } else {
            // The retry calls the QR request again for the same product and time.
            showDialogExpirePrePaid(message, fun() {
                presenter.getQr(
                    productModel!!.id,
                    productTime!!.numMonth.toString()
                )
            })
        }
    }

    override fun onSendOTPTKC(responseCode: Int, message: String, responseData: JsonObject?) {
        if (MessageUtils.isResponseCodeSuccess(responseCode) && responseData != null) {
            // If the OTP step is already showing, this was a resend: its arguments get the new
            // request_id and a toast confirms it, without moving on. Otherwise the id goes to the
            // next step, and the flow advances onto it.
            val fragment = currentStep
            // A success response must carry "request_id", or this read throws.
            val token = responseData["request_id"].asString
            if (fragment is OtpFragment) {
                val bundle = Bundle()
                bundle.putString("request_id", token)
                fragment.arguments = bundle
                Toast.makeText(this, R.string.sign_up_notice_sent_call_otp_code, Toast.LENGTH_SHORT).show()
            } else {
                val nextFragment = nextStep
                nextFragment?.arguments = Bundle().apply {
                    putString("request_id", token)
                }
                performNextClick()
            }
        } else if (responseCode == 773) {
            val agreeText: String = getString(R.string.action_agree)
            val cancelText: String = getString(R.string.action_cancel)
            TwoButtonDialog2.newInstance(message, agreeText, cancelText).apply {
                setCallback(object: TwoButtonDialog2.Callback {
                    override fun onRightButton() {
                        sendOtpTCK(backupPhoneForOtpTKC, 1)
                    }

                    override fun onLeftButton() { /* EMPTY */
                    }

                })
            }.show(this)
        }
        else {
            MessageUtils.showMessage(this@RegisterProductFlowActivity, message)
        }
    }

    override fun onUpdateTrialStatus(responseCode: Int, msg: String) {
        if (MessageUtils.isResponseCodeSuccess(responseCode)) {
            // The server message reaches the finish step as its "message" argument before the flow
            // advances.
            val fragment: FinishFragment? = nextStep as? FinishFragment
            fragment?.arguments = Bundle().apply {
                putString("message", msg)
            }
            performNextClick()
        } else {
            MessageUtils.showMessage(this, msg)
        }
    }

    override fun onVinaphonePay(responseCode: Int, message: String, data: JsonElement?) {
        if (MessageUtils.isResponseCodeSuccess(responseCode)) {
            val fragment = VNPPayFinishFragment()
            // Swaps the fragment of item 4 for the pay finish screen before advancing, so this
            // path ends on a different screen than the trial update path.
            updateFragmentItem(4, fragment, VNPPayFinishFragment::class.java.simpleName)
            performNextClick()
        } else {
            MessageUtils.showMessage(this@RegisterProductFlowActivity, message)
        }
    }
}
