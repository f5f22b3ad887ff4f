package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One device of the account's multi-screen list (or a kplus device): the list rows show its name,
 * number name and last login, and rename/delete send its id (kplus: its manufacturer id).
 */
data class DeviceModel(
    @SerializedName("multiscreen_device_id")
    val id: String = "",
    @SerializedName("manufacturer_id")
    val manufactureId: String = "",
    @SerializedName("multiscreen_device_name")
    var deviceName: String = "",
    @SerializedName("number_name")
    val numberName: String = "",
    @SerializedName("last_login_date")
    val lastLoginDate: String = "",
    /** "1" for the main device, which is neither renamed nor deleted. */
    @SerializedName("is_main_device")
    var isMainDevice: String = "0",
    /** 1 while the device is playing. */
    @SerializedName("is_playing")
    val isPlaying: Int = 0
) : Serializable
