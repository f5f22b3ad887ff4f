/*
 * Unchecked exception carrying a Retrofit response's status code, status message and the response
 * itself, with a message such as "HTTP 404 Not Found".
 */
package unnamed;

import retrofit2.Response;

public class HttpException extends RuntimeException {

    public final int code;
    public final String message;
    /**
     * Transient, so Java serialization leaves it out and it is null after deserialization.
     */
    public final transient Response response;

    public HttpException(Response response) {
        super(buildMessage(response));
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    public static String buildMessage(Response response) {
        Utils.checkNotNull(response, "response == null");
        return "HTTP " + response.code() + " " + response.message();
    }

    /**
     * HTTP status code.
     */
    public int code() {
        return code;
    }

}
