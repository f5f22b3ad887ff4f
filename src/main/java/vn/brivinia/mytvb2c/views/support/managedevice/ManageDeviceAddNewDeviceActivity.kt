/*
 * Builds a three-step add-device flow on the shared step-based activity: setupData creates the
 * presenter and fills the step list with phone-entry, OTP and QR-code fragments. Presenter results
 * come back through onOtp, onCheckOtp and onQRData. Each one shows the server message when the
 * response fails. On success it either hands data to a step fragment or calls performNextClick.
 * The OTP id and mobile number move between steps as fragment arguments under the keys "data" and
 * "mobile".
 */
package vn.brivinia.mytvb2c.views.support.managedevice

import android.os.Bundle
import android.widget.Toast
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.Callable
import unnamed.AddNewDeviceEnterMobileFragment
import unnamed.AddNewDeviceEnterOTPFragment
import unnamed.AddNewDeviceQRCodeFragment
import unnamed.AddNewDevicePresenter
import unnamed.AddNewDevicePresenterImpl
import unnamed.AddNewDeviceView
import unnamed.DeviceApiService
import unnamed.LoadingType
import unnamed.ResponseData
import unnamed.ScreenName
import unnamed.StepItem
import unnamed.isResponseCodeSuccess
import unnamed.showMessage
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity

class ManageDeviceAddNewDeviceActivity : BaseProductExtraProductFlowActivity(), AddNewDeviceView {

    /**
     * lateinit, so any read before it is assigned throws UninitializedPropertyAccessException; the
     * presenter is only constructed in setupData.
     */
    override lateinit var presenter: AddNewDevicePresenter

    //region Base Overrides
    override val screenName: String
        get() = ScreenName.MULTISCREEN_ADD_DEVICE.value

    /**
     * The loading type is ignored, so every kind of loading shows the same view.
     */
    override fun showLoading(loadingType: LoadingType) {
        showLoadingView()
    }

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    /**
     * func is never invoked, so the failed call is not retried; only the message derived from the
     * throwable is shown.
     */
    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showMessage(getErrorMessage(throwable))
    }

    /**
     * Steps are appended in index order 0, 1, 2, and only the first is created with the final flag
     * set to true.
     */
    override fun setupData(data: MutableList<StepItem>) {
        val repository = DeviceApiService()
        val callbacks = CompositeDisposable()
        // The presenter registers itself with this view
        AddNewDevicePresenterImpl(this, repository, callbacks)

        val pageTitle = getString(R.string.action_add_new_device)
        setupTitle(pageTitle)

        val step1Title = getString(R.string.title_enter_phone)
        data.add(StepItem(0, R.drawable.ic_cellphone_android, 2131165662, step1Title, AddNewDeviceEnterMobileFragment(), AddNewDeviceEnterMobileFragment::class.java.simpleName, true))

        val step2Title = getString(R.string.text_enter_otp)
        data.add(StepItem(1, R.drawable.ic_lock_black_24dp, 2131165664, step2Title, AddNewDeviceEnterOTPFragment(), AddNewDeviceEnterOTPFragment::class.java.simpleName, false))

        val step3Title = getString(R.string.text_scan_qr)
        data.add(StepItem(2, R.drawable.ic_qrcode, 2131165666, step3Title, AddNewDeviceQRCodeFragment(), AddNewDeviceQRCodeFragment::class.java.simpleName, false))
    }

    /**
     * Left empty, so a re-login request from the presenter has no effect on this screen.
     */
    override fun requireReLogin(message: String) {
    }

    override fun onOptionalData(optionalObj: ResponseData) {
    }
    //endregion

    override fun onCheckOtp(code: Int, message: String, obj: ResponseData?) {
        if (code.isResponseCodeSuccess()) {
            performNextClick()
        } else {
            showMessage(message)
        }
    }

    override fun onOtp(code: Int, message: String, obj: ResponseData?, mobile: String) {
        // Success needs both a success code and a non-null body, because otp_id is read from obj.
        // A success code with a null obj falls through to the message branch.
        if (code.isResponseCodeSuccess() && obj != null) {
            val currentFragment = currentStep
            // On the OTP step, the response is handled as a resend: the current fragment gets
            // fresh arguments and a toast, and the flow stays on this step.
            if (currentFragment is AddNewDeviceEnterOTPFragment) {
                currentFragment.arguments = Bundle().apply {
                    putString("data", obj["otp_id"].asString)
                    putString("mobile", mobile)
                }
                Toast.makeText(this, R.string.resend_otp_success, Toast.LENGTH_SHORT).show()
            } else {
                // The arguments are set before performNextClick is called. If nextStep is null,
                // the arguments are dropped but the click still runs.
                nextStep?.arguments = Bundle().apply {
                    putString("data", obj["otp_id"].asString)
                    putString("mobile", mobile)
                }
                performNextClick()
            }
        } else {
            showMessage(message)
        }
    }

    override fun onQRData(code: Int, message: String, obj: ResponseData?, username: String, password: String, mobile: String) {
        if (code.isResponseCodeSuccess() && obj != null) {
            val currentFragment = currentStep
            // QR data is only delivered while the QR step is current. Otherwise a successful
            // response is dropped without any message.
            if (currentFragment is AddNewDeviceQRCodeFragment) {
                currentFragment.onData(obj, username, password, mobile)
            }
        } else {
            showMessage(message)
        }
    }
}
