/*
 * Builds the form for each login step: addDefaultParamAuthen fills in the shared fields, then the
 * step's own fields are added and the form is posted with service.postV2 to one of the two paths
 * below. safeApiResult turns each call into a Resource whose data is typed as a JsonObject through
 * jsonType.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.Resource

/**
 * The login calls of LoginPresenter on the main API: what kind of account was typed (a password
 * account, or a phone that is sent a one-time code), and the check of that code. Both go with
 * the device fields of a login and no session.
 */
class AuthRepository : ApiClient() {

    /**
     * One token shared by both calls; it is passed to safeApiResult as the type of each answer's
     * data, which callers then read by key.
     */
    private val jsonType = object : TypeToken<JsonObject>() {}

    /** The answer's data: login_type PASSWORD, or OTP with the mobile, the code's cookie and a message. */
    suspend fun checkLogin(account: String): Resource<JsonObject> {
        val param = RequestParam().apply {
            addDefaultParamAuthen()
            put("username", account)
        }
        return safeApiResult({ service.postV2(PATH_CHECK_LOGIN, param) }, jsonType, parameter = param)
    }

    /** The answer's data on success: username, password (MD5) and mobile of the account. */
    suspend fun checkOtpDigiLife(
        phone: String,
        otp: String,
        cookie: String,
        invitationCode: String
    ): Resource<JsonObject> {
        val param = RequestParam().apply {
            addDefaultParamAuthen()
            put("mobile", phone)
            put("otp_code", otp)
            // The cookie that came with the code in the check-login answer is sent back with that
            // code.
            put("cookie", cookie)
            put("invitation_code", invitationCode)
        }
        return safeApiResult({ service.postV2(PATH_CHECK_OTP_DIGILIFE, param) }, jsonType, parameter = param)
    }

    companion object {
        const val PATH_CHECK_LOGIN = "login/check-login"
        const val PATH_CHECK_OTP_DIGILIFE = "login/check-otp-digilife"
    }
}
