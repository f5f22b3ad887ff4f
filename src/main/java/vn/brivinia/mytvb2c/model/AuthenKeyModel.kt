/*
 * Gson-mapped record of a key string with integer round and hashId fields.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName as JsonKey

data class AuthenKeyModel(
    @JsonKey("key") val key: String,
    @JsonKey("round") val round: Int,
    @JsonKey("hashId") val hashId: Int
)
