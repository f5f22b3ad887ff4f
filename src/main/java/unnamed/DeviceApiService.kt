/*
 * Implements DeviceApi by turning each call into a createObservable request on the shared service.
 * Each request names an endpoint path and a RequestParam whose keys carry the call's arguments.
 * The methods cover deleting, renaming and listing multiscreen devices, deleting a Kplus device,
 * registering a product, and adding a device either by an OTP send-then-check pair or by fetching
 * QR data. Each result is whatever createObservable returns, handed back to the caller as is.
 */
package unnamed

import io.reactivex.Observable

import vn.brivinia.mytvb2c.data.models.RequestParam
import com.google.gson.JsonObject

class DeviceApiService : ApiClient(), DeviceApi {
    override fun deleteDevice(multiscreenDeviceId: String): Observable<JsonObject> {
        // The device is identified only by multiscreen_device_id.
        return createObservable(service, "account/multiscreen-device-delete", RequestParam.build().also {
            it["multiscreen_device_id"] = multiscreenDeviceId
        })
    }

    override fun deleteDeviceKplus(manufactureId: String): Observable<JsonObject> {
        // The Kplus endpoint takes the manufacturer id under the key delete_manufacturer_id.
        return createObservable(service, "kplus/delete-device", RequestParam.build().also {
            it["delete_manufacturer_id"] = manufactureId
        })
    }

    /**
     * The return type is inferred from createObservable; both id and new name are sent together.
     */
    override fun renameDevice(multiscreenDeviceId: String, multiscreenDeviceName: String) = createObservable(
        service,
        "account/multiscreen-device-edit",
        RequestParam.build().also {
            it["multiscreen_device_id"] = multiscreenDeviceId
            it["multiscreen_device_name"] = multiscreenDeviceName

        }
    )

    override fun getDeviceList(): Observable<JsonObject> {
        // Sends a freshly built RequestParam with no extra keys.
        return createObservable(service, "account/multiscreen-device-list-v2", RequestParam.build())
    }

    // The multi-screen registration and add-device paths are not in the tree; they are chosen in
    // the "account/multiscreen-..." style of the calls above.
    override fun registerMultiscreenProduct(productId: String): Observable<JsonObject> {
        return createObservable(service, "account/multiscreen-register-product", RequestParam.build().also {
            it["product_id"] = productId
        })
    }

    override fun sendOtpAddDevice(mobile: String): Observable<JsonObject> {
        return createObservable(service, "account/multiscreen-add-device-send-otp", RequestParam.build().also {
            // The phone number travels under the key mobile_otp, not mobile.
            it["mobile_otp"] = mobile
        })
    }

    override fun checkOtpAddDevice(otpId: String, otp: String): Observable<JsonObject> {
        // Checking needs the otp id together with the code the user entered.
        return createObservable(service, "account/multiscreen-add-device-check-otp", RequestParam.build().also {
            it["otp_id"] = otpId
            it["otp_code"] = otp
        })
    }

    override fun getQRDataAddDevice(mobile: String): Observable<JsonObject> {
        return createObservable(service, "account/multiscreen-add-device-qrcode", RequestParam.build().also {
            // Unlike the OTP call, the QR request sends the number under the key mobile.
            it["mobile"] = mobile
        })
    }
}
