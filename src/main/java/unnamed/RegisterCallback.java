package unnamed;

public interface RegisterCallback extends ApiCallback {

    /**
     * Each status code comes paired with its message text.
     */
    void onRegister(int statusCode, String message);

    void onGetOTP(int statusCode, String message, cd3 responseObject);

    void onCancel(int statusCode, String message);
}
