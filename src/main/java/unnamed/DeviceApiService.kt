package unnamed

import io.reactivex.Observable

import vn.brivinia.mytvb2c.data.models.RequestParam
import com.google.gson.JsonObject

/**
 * Each call sends a relative endpoint path with a RequestParam from RequestParam.build(), plus the
 * fields set in its block.
 */
class DeviceApiService : ApiClient(), DeviceApi {
    override fun deleteDevice(multiscreenDeviceId: String): Observable<JsonObject> {
        return createObservable(service, "account/multiscreen-device-delete", RequestParam.build().also {
            it["multiscreen_device_id"] = multiscreenDeviceId
        })
    }

    override fun deleteDeviceKplus(manufactureId: String): Observable<JsonObject> {
        return createObservable(service, "kplus/delete-device", RequestParam.build().also {
            it["delete_manufacturer_id"] = manufactureId
        })
    }

    override fun renameDevice(multiscreenDeviceId: String, multiscreenDeviceName: String) = createObservable(
        service,
        "account/multiscreen-device-edit",
        RequestParam.build().also {
            it["multiscreen_device_id"] = multiscreenDeviceId
            it["multiscreen_device_name"] = multiscreenDeviceName

        }
    )

    override fun getDeviceList(): Observable<JsonObject> {
        // The list request sends only the base parameters, with no extra fields.
        return createObservable(service, "account/multiscreen-device-list-v2", RequestParam.build())
    }
}
