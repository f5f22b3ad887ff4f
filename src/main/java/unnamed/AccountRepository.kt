/*
 * Account calls, each returning a Result that wraps the server's ResponseModel: the info payload,
 * a raw JSON element for logout, a JSON object for the QR code and a plain string for its
 * description.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.model.DataAccountInfo
import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * Account calls: the account info with its packages, logout, and the QR login code with its
 * description.
 */
interface AccountRepository {
    suspend fun getUserInfo(): Result<ResponseModel<DataAccountInfo>>

    suspend fun logout(): Result<ResponseModel<JsonElement>>

    suspend fun genQRCodeLogin(username: String, password: String, mobile: String): Result<ResponseModel<JsonObject>>

    suspend fun getQRCodeLoginDesc(): Result<ResponseModel<String>>
}
