/*
 * Retrofit interface whose suspend functions return the decoded ResponseModel directly. GET calls
 * send their params as the query string through @QueryMap, and POST calls send them as a form body
 * through @FieldMap. Only check-status and choose-galaxy put an id into the path. The other calls
 * carry every value inside params, and each relative path is resolved against the Retrofit base
 * URL.
 */
package unnamed

import com.google.gson.JsonObject
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.model.birthday.BirthdayCheckStatus
import vn.brivinia.mytvb2c.model.birthday.BirthdayCheckVnptMoney
import vn.brivinia.mytvb2c.model.birthday.BirthdayChooseGalaxy
import vn.brivinia.mytvb2c.model.birthday.BirthdayChooseTelcoCard
import vn.brivinia.mytvb2c.model.birthday.BirthdayGalaxies
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts
import vn.brivinia.mytvb2c.model.birthday.BirthdayRule
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * The API gateway's birthday event calls (BirthdayRepository2). The paths are not in the sources;
 * they follow the style of the gateway's other services (ChannelMicroService).
 */
interface BirthdayService {
    /**
     * Retrofit substitutes the id into the {id} segment; the params still go in the query string.
     */
    @GET("api/v1/birthday/check-status/{id}")
    suspend fun getBirthdayCheckStatus(@Path("id") id: Int, @QueryMap params: SimpleRequestParams): ResponseModel<BirthdayCheckStatus>

    @FormUrlEncoded
    @POST("api/v1/birthday/check-vnpt-money")
    suspend fun getBirthdayCheckVnptMoney(@FieldMap params: SimpleRequestParams): ResponseModel<BirthdayCheckVnptMoney>

    @FormUrlEncoded
    @POST("api/v1/birthday/choose-galaxy/{id}")
    suspend fun getBirthdayChooseGalaxy(@Path("id") id: Int, @FieldMap params: SimpleRequestParams): ResponseModel<BirthdayChooseGalaxy>

    @FormUrlEncoded
    @POST("api/v1/birthday/choose-telco-card")
    suspend fun getBirthdayChooseTelcoCard(@FieldMap params: SimpleRequestParams): ResponseModel<BirthdayChooseTelcoCard>

    @GET("api/v1/birthday/galaxies")
    suspend fun getBirthdayGalaxies(@QueryMap params: SimpleRequestParams): ResponseModel<List<BirthdayGalaxies>>

    @GET("api/v1/birthday/gifts")
    suspend fun getBirthdayGifts(@QueryMap params: SimpleRequestParams): ResponseModel<List<BirthdayGifts?>>

    @GET("api/v1/birthday/info")
    suspend fun getBirthdayInfo(@QueryMap params: SimpleRequestParams): ResponseModel<JsonObject>

    /**
     * There is no id parameter, so an id the repository receives can only reach the server inside
     * params.
     */
    @GET("api/v1/birthday/open")
    suspend fun getBirthdayOpen(@QueryMap params: SimpleRequestParams): ResponseModel<JsonObject>

    @GET("api/v1/birthday/rule")
    suspend fun getBirthdayRule(@QueryMap params: SimpleRequestParams): ResponseModel<BirthdayRule>
}
