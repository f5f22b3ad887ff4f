package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** The account's parental lock: its 4-digit code (none yet: null or empty) and the level it opens (1..5). */
data class InfoParentLockModel(
    @SerializedName("lock_password")
    val lockPassword: String? = null,
    @SerializedName("lock_level")
    val lockLevel: String? = null
)
