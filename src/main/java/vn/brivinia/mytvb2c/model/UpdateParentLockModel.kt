package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** Answer of a parental lock update: the code now in force. */
data class UpdateParentLockModel(
    @SerializedName("lock_password")
    val lockPassword: String? = null
)
