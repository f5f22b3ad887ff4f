package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/** A pay-per-view purchase of one content: what the purchase layout shows and what ppv sends. */
data class ContentPPVModel(
    @SerializedName("movie_name") var movieName: String? = null,
    @SerializedName("total_price") var totalPrice: String? = null,
    @SerializedName("promotion_price") var promotionPrice: String? = null,
    @SerializedName("unit_price") var unitPrice: String? = null,
    @SerializedName("image_hor") var imageHor: String? = null,
    @SerializedName("time_expired") var timeExpired: String? = null,
    @SerializedName("payment_price") var paymentPrice: String? = null,
    @SerializedName("result") var result: String? = null
)
