package tv.anypoint.flower.android.sdk.proxy;

/**
 * null 이외의 값을 거부하는 타입 검사용 객체
 */
public abstract class ProxyGuard {

    /**
     * 대상 객체가 null 인지 확인
     *
     * @param ignored 검사 대상 객체
     * @throws ClassCastException 대상 객체가 {@code null}이 아닌 경우 발생
     */
    public static void rejectNonNull(Object ignored) {
        // Any non-null argument throws; only null passes.
        if (ignored != null) throw new ClassCastException();
    }
}
