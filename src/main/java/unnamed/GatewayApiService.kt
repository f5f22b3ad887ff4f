/*
 * Declares three Retrofit calls for the coming-soon list. List, add and remove all post params as
 * form fields with manufacturer_id in the query string, and all three answer with the whole list.
 * Being suspend functions, they must be called from a coroutine.
 */
package unnamed

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import vn.brivinia.mytvb2c.model.ComingSoonDetailModel
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/** The API gateway's coming-soon calls (ComingSoonRepositoryImpl). */
interface GatewayApiService {
    @POST("api/v1/comingsoon/list")
    @FormUrlEncoded
    suspend fun getListCommingSoon(@Query("manufacturer_id") manufactureId: String, @FieldMap params: SimpleRequestParams): ResponseModel<List<ComingSoonDetailModel>>

    @POST("api/v1/comingsoon/add")
    @FormUrlEncoded
    suspend fun addCommingSoon(@Query("manufacturer_id") manufactureId: String, @FieldMap params: SimpleRequestParams): ResponseModel<List<ComingSoonDetailModel>>

    /**
     * The removed item's id goes into the URL path rather than into the form fields.
     */
    @POST("api/v1/comingsoon/remove/{id}")
    @FormUrlEncoded
    suspend fun removeCommingSoon(@Path("id") comingSoonId: String, @Query("manufacturer_id") manufactureId: String, @FieldMap params: SimpleRequestParams): ResponseModel<List<ComingSoonDetailModel>>
}
