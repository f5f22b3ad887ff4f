/*
 * Shows the OTP step of an HST product registration flow. The view is inflated and wired only
 * once, and onViewCreated fills the "OTP sent" text with the HST username, or else the stored
 * mobile number, and focuses Continue. Continue checks the OTP field and passes the code to the
 * hosting RegisterProductHSTFlowV2Activity, and Resend asks that activity for a new OTP. Tapping
 * the field opens a phone-type on-screen keyboard whose callback writes the typed value back.
 * Continue and Resend also submit a behaviour log that carries the bill number from the arguments.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity
import vn.brivinia.mytvb2c.views.support.hstv2.RegisterProductHSTFlowV2Activity

class HstOtpFragment : BaseLogFragment() {
    /**
     * The binding is not cleared in onDestroyView, so a recreated view reuses the same inflated
     * layout and listeners.
     */
    private var binding: HstOtpBinding? = null

    /**
     * Throws if called before onCreateView has created the binding.
     */
    fun requireBinding(): HstOtpBinding {
        return binding!!
    }

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem {
            val item = LogBehaviourItem()
            item.billNumber = getStringInArguments("bill_number")
            return item
        }

    override fun getLogBHScreen(): LogScreen = LogScreen.ECO_PACKAGE_REGISTER_PAYMENT_PHONE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Only the first call inflates the layout and runs setupView; later calls return the
        // existing root.
        if (binding == null) {
            binding = HstOtpBinding.inflate(inflater, container, false)
            setupView()
        }
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored user info's "mobile" entry is used when hstInfoModel or its username is null.
        val username = AppConfig.hstInfoModel?.usernameHST ?: StorageUtils.userInfo?.get("mobile")
        requireBinding().tvOtpSent.text = String.format(getString(R.string.text_login_didlife_otp_sent), username).toHtml()
        requireBinding().btnContinue.requestFocus()
    }

    override fun onDestroyView() {
        // Resetting the input here means a reused binding starts with an empty OTP when the view
        // comes back.
        requireBinding().otpInput.reset()
        super.onDestroyView()
    }

    fun setupView() {
        requireBinding().tvOtpSent.gravity = Gravity.CENTER_HORIZONTAL

        // Back casts the host to BaseProductExtraProductFlowActivity, while Continue and Resend
        // cast it to RegisterProductHSTFlowV2Activity, so the fragment must be hosted by that
        // activity.
        requireBinding().btnBack.setOnClickListener {
            (activity() as BaseProductExtraProductFlowActivity).backManual()
        }
        requireBinding().btnContinue.setOnClickListener {
            val otp = requireBinding().otpInput.value
            // An empty OTP shows a message and stops here, before the log and the payment call.
            if (TextUtils.isEmpty(otp)) {
                showMessage(R.string.enter_otp_input_empty)
                return@setOnClickListener
            }
            submitLogBehaviourWithAction(LogBehaviourAction.CONTINUE, provideLogBehaviourItemProperty)
            (activity() as RegisterProductHSTFlowV2Activity).payByTkcHST(otp)
        }
        requireBinding().btnResendOtp.setOnClickListener {
            submitLogBehaviourWithAction(LogBehaviourAction.RE_SEND_OTP, provideLogBehaviourItemProperty)
            (activity() as RegisterProductHSTFlowV2Activity).getOTP(true)
        }
        requireBinding().otpInput.setOnClickListener {
            val otp = requireBinding().otpInput.value
            // The keyboard opens with the field's current value as its default.
            val keyboardBuilder = KeyboardDialogFragment.Builder()
                .setType("phone")
                .setTitle(getString(R.string.title_enter_otp))
                .setDefVal(otp)
                .setKeyBoardCallback(OtpKeyboardCallback(this))
            activity().showKeyBoard(keyboardBuilder)
        }
    }

    /**
     * Only onKeyBoardUpdate acts: it copies each keyboard value into the OTP input, while show and
     * hide do nothing.
     */
    class OtpKeyboardCallback(private val owner: HstOtpFragment) : KeyboardCallback {
        override fun onKeyBoardUpdate(value: String) {
            owner.requireBinding().otpInput.value = value
        }

        override fun onKeyBoardShow() {
        }

        override fun onKeyBoardHide() {
        }
    }
}
