package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.model.DeviceModel

/**
 * The answer of account/multiscreen-device-list-v2: the account's devices and its kplus devices.
 */
data class ManageDeviceModel(
    @SerializedName("device_list")
    val deviceList: List<DeviceModel> = emptyList(),
    @SerializedName("kplus_device_list")
    val kplusDeviceList: List<DeviceModel> = emptyList()
)
