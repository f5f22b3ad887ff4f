/*
 * Listens for player state changes on a VOD home banner and swaps which views are visible. State 3
 * hides the banner binding's root and the poster and shows the player view, and state 4 undoes
 * each of those changes; other states change nothing.
 */
package unnamed;

import android.view.View;

import vn.brivinia.mytvb2c.customview.BannerVodHomeView;
import vn.brivinia.mytvb2c.customview.VideoWrapperView;
import kotlin.jvm.internal.Intrinsics;

public final class BannerVodStateListener implements VideoPlayer.PlayerStateListener {

    /**
     * The banner whose binding and video wrapper are reread on every state change, so later
     * reassignments of either field are picked up.
     */
    public final BannerVodHomeView bannerView;

    public BannerVodStateListener(BannerVodHomeView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onStateChanged(int state) {
        // Show the player and hide the poster
        if (state == 3) {
            VodBannerBinding binding = bannerView.binding;
            if (binding == null) {
                // Throws if the banner's binding property was never initialised, so the visibility
                // change below runs only once the banner has set its binding.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.getRoot().setVisibility(View.GONE);
            VideoWrapperView videoWrapperView = bannerView.videoWrapperView;
            // The wrapper may be absent. The field is reread before each of the two calls, so each
            // call has its own null check.
            if (videoWrapperView != null) {
                videoWrapperView.setPlayerViewVisibility(View.VISIBLE);
            }
            VideoWrapperView videoWrapperView2 = bannerView.videoWrapperView;
            if (videoWrapperView2 != null) {
                videoWrapperView2.setPosterViewVisibility(View.GONE);
            }
        }
        // Hide the player and show the poster again
        if (state == 4) {
            VodBannerBinding binding2 = bannerView.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding2.getRoot().setVisibility(View.VISIBLE);
            VideoWrapperView videoWrapperView3 = bannerView.videoWrapperView;
            if (videoWrapperView3 != null) {
                videoWrapperView3.setPlayerViewVisibility(View.GONE);
            }
            VideoWrapperView videoWrapperView4 = bannerView.videoWrapperView;
            if (videoWrapperView4 != null) {
                videoWrapperView4.setPosterViewVisibility(View.VISIBLE);
            }
        }
    }
}
