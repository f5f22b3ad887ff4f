package vn.brivinia.mytvb2c.model

import unnamed.JsonKey

/**
 * All three fields are required because none has a default.
 */
data class AuthenKeyModel(
    @JsonKey("key") val key: String,
    @JsonKey("round") val round: Int,
    @JsonKey("hashId") val hashId: Int
)
