/*
 * Gives item views a focus animation: onItemFocused marks the view selected and hands the change
 * to a FocusAnimator cached in the view's tag. The animator moves a focus level between 0 and 1
 * over 150 ms on an accelerate-decelerate curve. Each level sets the view's scale, its shadow
 * focus level and, with dimming on, the overlay colour, on a ShadowOverlayContainer or through
 * ShadowOverlayHelper for other views.
 */
package vn.brivinia.mytvb2c.widget.leanback;

import android.animation.TimeAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.leanback.graphics.ColorOverlayDimmer;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.ShadowOverlayContainer;
import androidx.leanback.widget.ShadowOverlayHelper;

import vn.brivinia.mytvb2c.R;

/**
 * Zooms an item view (and optionally dims it) when it gains focus, for item views outside a
 * leanback ItemBridgeAdapter (leanback's own BrowseItemFocusHighlight and FocusHighlightHandler are
 * not public). zoomIndex is one of FocusHighlight.ZOOM_FACTOR_*.
 */
public class CustomBrowseItemFocusHighlight {
    private static final int DURATION_MS = 150;

    private final int mScaleIndex;
    private final boolean mUseDimmer;

    public CustomBrowseItemFocusHighlight(int zoomIndex, boolean useDimmer) {
        // ZOOM_FACTOR_NONE has no resource but is accepted; any other index without one is
        // rejected here, so getScale never reads resource 0.
        if (getResId(zoomIndex) == 0 && zoomIndex != FocusHighlight.ZOOM_FACTOR_NONE) {
            throw new IllegalArgumentException("Unhandled zoom index");
        }
        mScaleIndex = zoomIndex;
        mUseDimmer = useDimmer;
    }

    private static int getResId(int zoomIndex) {
        switch (zoomIndex) {
            case FocusHighlight.ZOOM_FACTOR_SMALL:
                return R.fraction.lb_focus_zoom_factor_small;
            case FocusHighlight.ZOOM_FACTOR_XSMALL:
                return R.fraction.lb_focus_zoom_factor_xsmall;
            case FocusHighlight.ZOOM_FACTOR_MEDIUM:
                return R.fraction.lb_focus_zoom_factor_medium;
            case FocusHighlight.ZOOM_FACTOR_LARGE:
                return R.fraction.lb_focus_zoom_factor_large;
            default:
                return 0;
        }
    }

    private float getScale(Resources res) {
        // The fraction is read with base 1, so a resource holding 1.1 gives a scale of 1.1.
        return mScaleIndex == FocusHighlight.ZOOM_FACTOR_NONE ? 1f
                : res.getFraction(getResId(mScaleIndex), 1, 1);
    }

    public void onItemFocused(View view, boolean hasFocus) {
        view.setSelected(hasFocus);
        getOrCreateAnimator(view).animateFocus(hasFocus, false);
    }

    private FocusAnimator getOrCreateAnimator(View view) {
        // One animator per view, so later focus changes start from the level the last one reached;
        // its scale is fixed when the animator is made.
        FocusAnimator animator = (FocusAnimator) view.getTag(R.id.lb_focus_animator);
        if (animator == null) {
            animator = new FocusAnimator(view, getScale(view.getResources()), mUseDimmer, DURATION_MS);
            view.setTag(R.id.lb_focus_animator, animator);
        }
        return animator;
    }

    static class FocusAnimator implements TimeAnimator.TimeListener {
        private final View mView;
        private final int mDuration;
        private final ShadowOverlayContainer mWrapper;
        private final float mScaleDiff;
        private float mFocusLevel = 0f;
        private float mFocusLevelStart;
        private float mFocusLevelDelta;
        private final TimeAnimator mAnimator = new TimeAnimator();
        private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
        private final ColorOverlayDimmer mDimmer;

        FocusAnimator(View view, float scale, boolean useDimmer, int duration) {
            mView = view;
            mDuration = duration;
            // Only the excess over 1 is kept, so level 0 gives scale 1 and level 1 the full zoom.
            mScaleDiff = scale - 1f;
            mWrapper = view instanceof ShadowOverlayContainer ? (ShadowOverlayContainer) view : null;
            mAnimator.setTimeListener(this);
            mDimmer = useDimmer ? ColorOverlayDimmer.createDefault(view.getContext()) : null;
        }

        void animateFocus(boolean select, boolean immediate) {
            // Stops any running animation so the new one starts from the level reached so far.
            mAnimator.end();
            final float end = select ? 1 : 0;
            if (immediate) {
                setFocusLevel(end);
            } else if (mFocusLevel != end) {
                mFocusLevelStart = mFocusLevel;
                // The delta may be negative: losing focus at level 0.6 gives start 0.6 and delta
                // -0.6.
                mFocusLevelDelta = end - mFocusLevelStart;
                mAnimator.start();
            }
        }

        void setFocusLevel(float level) {
            mFocusLevel = level;
            // Linear in level: with a factor of 1.2, level 0.5 gives scale 1.1.
            float scale = 1f + mScaleDiff * level;
            mView.setScaleX(scale);
            mView.setScaleY(scale);
            if (mWrapper != null) {
                mWrapper.setShadowFocusLevel(level);
            } else {
                ShadowOverlayHelper.setNoneWrapperShadowFocusLevel(mView, level);
            }
            if (mDimmer != null) {
                mDimmer.setActiveLevel(level);
                // The dimmer's paint colour at this level is copied onto the overlay.
                int color = mDimmer.getPaint().getColor();
                if (mWrapper != null) {
                    mWrapper.setOverlayColor(color);
                } else {
                    ShadowOverlayHelper.setNoneWrapperOverlayColor(mView, color);
                }
            }
        }

        @Override
        public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
            float fraction;
            // Past the duration the fraction is held at 1 and the animator stopped, so the final
            // level is exactly start plus delta.
            if (totalTime >= mDuration) {
                fraction = 1;
                mAnimator.end();
            } else {
                // Linear time fraction before easing: 75 ms of 150 gives 0.5.
                fraction = (float) (totalTime / (double) mDuration);
            }
            fraction = mInterpolator.getInterpolation(fraction);
            setFocusLevel(mFocusLevelStart + fraction * mFocusLevelDelta);
        }
    }
}
