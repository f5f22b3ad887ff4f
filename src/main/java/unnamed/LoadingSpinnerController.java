package unnamed;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Controller to help with timed show and hide of a  loading spinner which is supposed to
 * be shown after a delay if the content is not loaded yet and hidden if the content has loaded.
 */
public final class LoadingSpinnerController {

    public long initialDelayMs = 1_000;
    public Handler handler = new Handler();

    /**
     * View on top of which the spinner should be shown. If null, {@link #spinnerView} must be set.
     */
    public ViewGroup rootView;

    /**
     * Spinner to show. If null, the controller uses rootView and adds a progress bar dynamically.
     */
    public View spinnerView;

    public boolean isEnabled = true;
    public boolean isShowingSpinnerOnly;

    public boolean isShowRequested;

    public Runnable showSpinnerRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs only if a show is still requested, so a hide that lands before the delay ends
            // cancels the spinner even if the callback already fired.
            if (isEnabled
                    && (isShowingSpinnerOnly || rootView != null)
                    && isShowRequested) {
                // Add a progress bar dynamically if no spinner view is explicitly provided.
                if (spinnerView == null) {
                    // When no spinner was supplied, rootView must be non-null here; with
                    // isShowingSpinnerOnly set and rootView null this dereference fails.
                    spinnerView = new ProgressBar(
                            rootView.getContext(), null, android.R.attr.progressBarStyleLarge);

                    // Center the progress bar within its parent.
                    FrameLayout.LayoutParams layoutParams =
                            new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    // FrameLayout params with center gravity assume rootView lays children out
                    // like a FrameLayout.
                    rootView.addView(spinnerView, layoutParams);
                } else if (isShowingSpinnerOnly) {
                    spinnerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Requests to hide the spinner.
     */
    public void hide() {
        isShowRequested = false;

        // In spinner-only mode the supplied view is hidden but kept; otherwise the dynamic view is
        // removed and dropped so the next show recreates it.
        if (isShowingSpinnerOnly) {
            spinnerView.setVisibility(View.INVISIBLE);
        } else {
            // Remove the dynamically added progress bar.
            if (spinnerView != null) {
                rootView.removeView(spinnerView);
                spinnerView = null;
            }
        }

        // Cancels a pending delayed show so a hide before the delay keeps the spinner from
        // appearing.
        handler.removeCallbacks(showSpinnerRunnable);
    }

    /**
     * Requests to show the spinner after a delay.
     */
    public void show() {
        if (isEnabled) {
            isShowRequested = true;
            // Calling show twice posts the runnable twice; both runs check isShowRequested, and
            // hide removes every pending copy.
            handler.postDelayed(showSpinnerRunnable, initialDelayMs);
        }
    }

    /**
     * Delay before the spinner becomes visible.
     *
     * @param initialDelayMs The delay to set in milliseconds.
     */
    public void setInitialDelay(long initialDelayMs) {
        this.initialDelayMs = initialDelayMs;
    }

    /**
     * Root view to which a dynamically created spinner is added.
     *
     * @param rootView The root view to set.
     */
    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }
}
