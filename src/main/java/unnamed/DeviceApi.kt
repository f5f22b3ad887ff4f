package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * The device calls of the manage-device screen (DeviceApiService posts them).
 */
interface DeviceApi : BaseService {
    fun deleteDevice(multiscreenDeviceId: String): Observable<JsonObject>

    fun deleteDeviceKplus(manufactureId: String): Observable<JsonObject>

    fun renameDevice(multiscreenDeviceId: String, multiscreenDeviceName: String): Observable<JsonObject>

    fun getDeviceList(): Observable<JsonObject>
}
