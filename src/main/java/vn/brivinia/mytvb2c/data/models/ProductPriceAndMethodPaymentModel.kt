package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import vn.brivinia.mytvb2c.model.PackagesInfo

/**
 * What the payment screen of one product offers: the package (info), its durations and prices
 * (priceList), the payment methods (methodList), and the invoice and footer notes.
 */
data class ProductPriceAndMethodPaymentModel(
    @SerializedName("info") var info: PackagesInfo? = null,
    @SerializedName("price_list") var priceList: List<Price> = emptyList(),
    @SerializedName("method_list") var methodList: List<Method> = emptyList(),
    @SerializedName("message_invoice") var messageInvoice: String = "",
    @SerializedName("message_footer") var messageFooter: String = ""
) {
    /** One duration of the package and its price; id is the price id sent with a payment. */
    data class Price(
        @SerializedName("id") var id: String = "",
        @SerializedName("text") var text: String? = null,
        @SerializedName("num_days") var numDays: String = "",
        @SerializedName("time_use") var timeUse: String = "",
        @SerializedName("text_time_reality") var textTimeReality: String = "",
        @SerializedName("price") var price: String = "",
        @SerializedName("price_original") var priceOriginal: String = "",
        @SerializedName("price_promotion") var pricePromotion: String = "",
        @SerializedName("hst_price") var hstPrice: String = "",
        @SerializedName("package_code") var packageCode: String = "",
        @SerializedName("chitietkm_id") var chiTietKmId: String = ""
    ) : Serializable

    /** A payment method; id is one of PaymentMethodType's values. */
    data class Method(
        @SerializedName("id") var id: String = "",
        @SerializedName("name") var name: String = ""
    ) : Serializable
}
