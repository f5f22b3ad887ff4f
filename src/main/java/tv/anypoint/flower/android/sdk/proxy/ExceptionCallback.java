package tv.anypoint.flower.android.sdk.proxy;

/**
 * 프록시 예외 콜백 인터페이스 정의
 */
public interface ExceptionCallback {

    /**
     * 예외 발생 시 호출
     *
     * @param e 예외
     */
    void onException(Exception e);
}
