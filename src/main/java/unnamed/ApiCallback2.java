/*
 * Retrofit callback that receives either the failure throwable or the raw response for an untyped
 * call.
 */
package unnamed;
import retrofit2.Response;
import retrofit2.Call;

public interface ApiCallback2 {

    void onFailure(Call<Object> call, Throwable t);
    void onResponse(Call<Object> call, Response response);

}
