package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * The phone-remote settings of the app config: the message a paired remote gets when the TV has
 * no shortcut for the service asked (ServiceNavigator.startServiceWithModuleServiceId).
 */
data class RemoteControllerConfigModel(
    @SerializedName("remote_message")
    val remoteMessage: String = "",
)
