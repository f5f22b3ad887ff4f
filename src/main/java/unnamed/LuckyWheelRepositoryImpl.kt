/*
 * Builds a Retrofit Api on the gateway server for each call and wraps every request in
 * runCatching, so network or parsing exceptions come back as failed Results.
 */
package unnamed

import com.google.gson.JsonObject
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * The lucky-wheel calls on the API gateway, as BirthdayRepository2 makes the birthday ones. The
 * paths are not in the sources; they follow the gateway's other services.
 */
class LuckyWheelRepositoryImpl : ApiClient(), LuckyWheelRepository {

    interface Api {
        @FormUrlEncoded
        @POST("api/v1/lucky-wheel/check")
        suspend fun check(@FieldMap params: SimpleRequestParams): ResponseModel<JsonObject>

        @FormUrlEncoded
        @POST("api/v1/lucky-wheel/submit-phone")
        suspend fun submitPhone(@FieldMap params: SimpleRequestParams): ResponseModel<JsonObject>
    }

    /**
     * Calls ApiClientFactory.create each time a request is made, with the gateway server as the
     * base URL.
     */
    private fun api(): Api = ApiClientFactory.create(Api::class.java, ApiConfig.apiGatewayServer, 10, true)

    override suspend fun checkLuckyWheel(params: RequestParam): Result<ResponseModel<JsonObject>> =
        runCatching { api().check(params) }

    override suspend fun submitPhoneNumber(params: RequestParam): Result<ResponseModel<JsonObject>> =
        runCatching { api().submitPhone(params) }
}
