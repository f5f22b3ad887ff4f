/*
 * Response type that adds a settable HTTP status code and message to BaseResponse through the
 * HttpStatusHolder methods.
 */
package unnamed;

public class HttpStatusResponse extends BaseResponse implements HttpStatusHolder {

    public short httpStatus;
    public String httpStatusMessage;

    @Override
    public String getHttpStatusMessage() {
        return httpStatusMessage;
    }

    @Override
    public void setHttpStatus(short status) {
        this.httpStatus = status;
    }

    @Override
    public void setHttpStatusMessage(String message) {
        this.httpStatusMessage = message;
    }
}
