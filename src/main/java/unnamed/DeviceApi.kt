/*
 * Declares the device-management requests. Each is an Observable that emits the server's reply as
 * a raw JsonObject for the caller to read.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * The device calls of the manage-device screen (DeviceApiService posts them).
 */
interface DeviceApi : BaseService {
    fun deleteDevice(multiscreenDeviceId: String): Observable<JsonObject>

    /**
     * Kplus devices are removed by manufactureId, while deleteDevice takes a multiscreenDeviceId.
     */
    fun deleteDeviceKplus(manufactureId: String): Observable<JsonObject>

    fun renameDevice(multiscreenDeviceId: String, multiscreenDeviceName: String): Observable<JsonObject>

    fun getDeviceList(): Observable<JsonObject>

    fun registerMultiscreenProduct(productId: String): Observable<JsonObject>

    fun sendOtpAddDevice(mobile: String): Observable<JsonObject>

    fun checkOtpAddDevice(otpId: String, otp: String): Observable<JsonObject>

    fun getQRDataAddDevice(mobile: String): Observable<JsonObject>
}
