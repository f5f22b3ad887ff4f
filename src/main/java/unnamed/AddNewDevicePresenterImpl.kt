/*
 * Turns each add-device request into a DeviceApi call run by BasePresenterImpl.callAPI with the
 * shared CompositeDisposable, parsing the body as a JsonObject. Answers go to the matching
 * AddNewDeviceView callback. Any error goes to onErrorWithThrowable together with a lambda that
 * repeats the same call with the same arguments.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable

/**
 * Adds a device to the account: the OTP sent to the phone, its check, then the QR data the new
 * device scans. Failures offer the view a retry of the same call.
 */
class AddNewDevicePresenterImpl(
    private val mView: AddNewDeviceView,
    private val deviceApi: DeviceApi,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(mView, deviceApi, compositeDisposable), AddNewDevicePresenter {

    /**
     * The phone is passed back to onOtp so the view can carry it on to the next step.
     */
    override fun getOtp(mobile: String) {
        callAPI(deviceApi.sendOtpAddDevice(mobile), object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data -> mView.onOtp(code, message, data, mobile) },
            onError = { mView.onErrorWithThrowable(it) { getOtp(mobile) } })
    }

    override fun checkOtp(otpId: String, otp: String) {
        callAPI(deviceApi.checkOtpAddDevice(otpId, otp), object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data -> mView.onCheckOtp(code, message, data) },
            onError = { mView.onErrorWithThrowable(it) { checkOtp(otpId, otp) } })
    }

    /** The answer carries the new device's account ("username", "password"; keys chosen here). */
    override fun getQRData(mobile: String) {
        // A null data, or a missing key, turns username and password into empty strings, while the
        // raw data still goes along unchanged.
        callAPI(deviceApi.getQRDataAddDevice(mobile), object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data ->
                mView.onQRData(code, message, data, data?.getString("username") ?: "", data?.getString("password") ?: "", mobile)
            },
            onError = { mView.onErrorWithThrowable(it) { getQRData(mobile) } })
    }
}
