package tv.anypoint.flower.sdk.core;

/**
 * SDK 생명주기를 관리하기 위한 인터페이스를 정의합니다
 */
public interface SdkLifecycleListener {

    /**
     * SDK 초기화 완료 시 호출됩니다
     */
    void onInitialized();

    /**
     * SDK 리소스 해제 시 호출됩니다
     */
    void onDestroyed();
}
