/*
 * Retrofit endpoint that posts SimpleRequestParams as form fields, already encoded. The
 * Continuation makes it a Kotlin suspend call that yields ResponseModel<JsonObject>.
 */
package unnamed;

import vn.brivinia.mytvb2c.model.ResponseModel;
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams;
import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface KplusApi {
    @POST("api/v1/kplus/validate-kplus")
    @FormUrlEncoded
    Object validate(@FieldMap(encoded = true) SimpleRequestParams request_simpleparams, Continuation<? super ResponseModel<JsonObject>> continuation);
}
