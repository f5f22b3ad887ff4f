/*
 * Lets the SDK check and toggle whether the app's ad view is shown.
 */
package tv.anypoint.flower.sdk.core.api;

/** The app's view that ads are shown in. */
public interface FlowerAdViewStub {
    boolean isShow();

    void show();

    void hide();
}
