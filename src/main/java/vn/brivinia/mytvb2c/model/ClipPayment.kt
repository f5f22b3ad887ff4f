/*
 * Holds a payment result parsed by Gson, with typeProcess given a private setter so other code can
 * only read it.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

class ClipPayment {
    @SerializedName("type_process")
    var typeProcess = 0
        private set
    @SerializedName("payment_result")
    val paymentResult = ""
    @SerializedName("payment_price")
    val paymentPrice = ""
    @SerializedName("service_id")
    val serviceId = ""
}
