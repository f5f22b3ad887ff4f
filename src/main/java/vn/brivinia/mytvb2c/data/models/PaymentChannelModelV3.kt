package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/** The payment channels offered for one product purchase. */
data class PaymentChannelModelV3(
    @SerializedName("channels") var channels: List<Channel> = emptyList()
) {
    /** One payment channel row; description is HTML and may be absent. */
    data class Channel(
        @SerializedName("description") val description: String? = null
    )
}
