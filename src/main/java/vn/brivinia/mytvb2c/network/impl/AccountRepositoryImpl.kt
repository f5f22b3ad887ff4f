/*
 * Each call builds a fresh AccountApi Retrofit client on the main API base URL, posts a form with
 * the common RequestParam fields to an encoded path, and runs the suspend request inside
 * ApiClientFactory.call. The four AccountApi methods differ only in how ResponseModel.data is
 * typed: account info, raw JSON element, JSON object or plain string.
 */
package vn.brivinia.mytvb2c.network.impl

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.AccountRepository
import unnamed.ApiClientFactory
import unnamed.ApiClientFactory.call
import unnamed.ApplicationComponent
import unnamed.RecommendContentRepositoryImpl
import unnamed.WatchingInServiceDB
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.DataAccountInfo
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * The account calls of AccountInfoFragment2 and QRLoginFragment, on the main API server. The paths
 * are not in the sources; they follow the style of HomeRepositoryImpl's paths.
 */
class AccountRepositoryImpl(
    private val recommendContentRepository: RecommendContentRepositoryImpl,
    private val watchingInServiceDB: WatchingInServiceDB,
    private val sharePrefs: ApplicationComponent
) : AccountRepository {

    /**
     * The same POST form endpoint is declared four times so the caller can pick the type Gson
     * parses data into; encoded = true keeps the slash in paths such as account/info from being
     * escaped.
     */
    interface AccountApi {
        @POST("{path}")
        @FormUrlEncoded
        suspend fun accountInfo(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<DataAccountInfo>

        @POST("{path}")
        @FormUrlEncoded
        suspend fun json(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<JsonElement>

        @POST("{path}")
        @FormUrlEncoded
        suspend fun jsonObject(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<JsonObject>

        @POST("{path}")
        @FormUrlEncoded
        suspend fun text(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<String>
    }

    /**
     * Evaluated on every request, so a change to EnvironmentHelper.baseApiUrl is picked up by the
     * next call.
     */
    private fun api(): AccountApi = ApiClientFactory.create(AccountApi::class.java, EnvironmentHelper.baseApiUrl)

    override suspend fun getUserInfo() = call { api().accountInfo("account/info", RequestParam.build()) }

    override suspend fun logout() = call { api().json("account/logout", RequestParam.build()) }

    /**
     * The three credentials are added on top of the common fields from RequestParam.build().
     */
    override suspend fun genQRCodeLogin(username: String, password: String, mobile: String) = call {
        api().jsonObject("account/qr-login", RequestParam.build().apply {
            put("username", username)
            put("password", password)
            put("mobile", mobile)
        })
    }

    override suspend fun getQRCodeLoginDesc() = call { api().text("account/qr-login-desc", RequestParam.build()) }
}
