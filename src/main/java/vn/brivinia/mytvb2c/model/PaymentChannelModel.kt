/*
 * Describes one payment channel that Gson maps from JSON, with an integer active flag and a
 * message for when the channel is inactive.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

data class PaymentChannelModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("active")
    val active: Int,
    @SerializedName("inactive_message")
    val messageInactive: String
)
