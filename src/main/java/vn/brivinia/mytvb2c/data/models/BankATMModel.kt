package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/** One bank of the ATM-card payment list: its code (the row's identity), name and logo. */
data class BankATMModel(
    @SerializedName("bank_code") var bankCode: String? = null,
    @SerializedName("bank_name") var bankName: String? = null,
    @SerializedName("bank_logo") var bankLogo: String? = null
)
