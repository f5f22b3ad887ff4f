/*
 * View callback that adds error-message and go-to-main-screen calls to ApiCallback.
 */
package unnamed;

public interface MainNavigationView extends ApiCallback {
    void onError(String message);

    void gotoMain();
}
