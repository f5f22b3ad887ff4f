package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** The registration state of one package for the account (RegisterStatus values); null when unknown. */
data class ProductCheckModel(
    @SerializedName("status_payment") val statusPayment: Int? = null
)
