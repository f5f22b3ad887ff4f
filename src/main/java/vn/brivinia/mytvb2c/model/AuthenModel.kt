package vn.brivinia.mytvb2c.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * A login answer: {"result", "message", "data": {account fields}, "promotions": [...]}.
 * The callers parse "response" again into AuthenResponseModel.
 */
data class AuthenModel(
    @SerializedName("result") val result: Int = -1,
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val response: JsonElement? = null,
    @SerializedName("promotions") val promotionModels: List<PromotionInfoModel>? = null
)
