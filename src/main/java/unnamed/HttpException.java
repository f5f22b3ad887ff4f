package unnamed;

public class HttpException extends RuntimeException {

    public final int code;
    public final String message;
    /**
     * Marked transient, so the response is not serialized with the exception.
     */
    public final transient HttpResponse response;

    public HttpException(HttpResponse response) {
        // buildMessage runs first and checks response for null before the fields dereference it.
        super(buildMessage(response));
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    public static String buildMessage(HttpResponse response) {
        Utils.checkNotNull(response, "response == null");
        // For example, "HTTP 404 Not Found".
        return "HTTP " + response.code() + " " + response.message();
    }

    /**
     * HTTP status code.
     */
    public int code() {
        return code;
    }

}
