/*
 * Presenter contract for requesting live and Tvod stream URLs and home data.
 */
package unnamed;

public interface StreamUrlCallback extends BasePresenter {
    void getLiveUrl(String id, String userId, String token, String userAgent, String mediaType, boolean isMobile);
    void getTvodUrl(String id, String userId, String token, String userAgent, String mediaType);
    void getHome(String userId, String deviceId);
}
