/*
 * Declares the TVC advert request as a form POST whose fields come from SimpleRequestParams.
 */
package unnamed

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import vn.brivinia.mytvb2c.model.AdInfo
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * Advert calls on the main API server (MicroserviceChannelRepository's home advert).
 */
interface AdApi {
    /**
     * With encoded = true, Retrofit sends the field names and values as given and does not
     * URL-encode them again.
     */
    @POST("admedia/get-advertise-tvc")
    @FormUrlEncoded
    suspend fun getTvcVideo(@FieldMap(encoded = true) params: SimpleRequestParams): ResponseModel<AdInfo>
}
