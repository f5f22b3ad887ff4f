package unnamed;

/**
 * Receives either the failure or the response of a call.
 */
public interface ApiCallback2 {

    void onFailure(Call<Object> call, Throwable t);
    void onResponse(Call<Object> call, rv5 response);

}
