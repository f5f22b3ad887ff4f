/*
 * Reads the PageIndicatorView XML attributes into a PageIndicatorConfig, filling in defaults and
 * clamping out-of-range values. init obtains the styled attributes once, runs four readers that
 * each set a group of config fields, then recycles the array. Integer enum attributes become enum
 * values through fixed switch tables, not through ordinal lookup.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.rd.pageindicatorview.R;

public class PageIndicatorAttributeParser {
    public PageIndicatorConfig config;

    public PageIndicatorAttributeParser(PageIndicatorConfig config) {
        this.config = config;
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, 0, 0);
        readPagerSettings(typedArray);
        readColors(typedArray);
        // readAnimation must run before readLayout, because readLayout keeps the stroke only when
        // the animation type already in config is FILL.
        readAnimation(typedArray);
        readLayout(typedArray);
        // After recycling, typedArray must not be read again, so every reader has to run before
        // this line.
        typedArray.recycle();
    }

    public final void readPagerSettings(TypedArray typedArray) {
        int viewPagerId = typedArray.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, -1);
        boolean autoVisibility = typedArray.getBoolean(R.styleable.PageIndicatorView_piv_autoVisibility, true);
        boolean dynamicCount = typedArray.getBoolean(R.styleable.PageIndicatorView_piv_dynamicCount, false);

        int count = typedArray.getInt(R.styleable.PageIndicatorView_piv_count, -1);
        // An unset count, or an explicit -1, becomes 3 dots.
        count = count == -1 ? 3 : count;

        int position = typedArray.getInt(R.styleable.PageIndicatorView_piv_select, 0);
        // Negative positions become 0, and with a positive count a position past the end becomes
        // the last index: select 7 with count 3 gives 2. With a count of 0 or less the position is
        // only floored at 0.
        position = position < 0 ? 0 : (count > 0 ? Math.min(position, count - 1) : position);

        config.setViewPagerId(viewPagerId);
        config.setAutoVisibility(autoVisibility);
        config.setDynamicCount(dynamicCount);
        config.setCount(count);
        config.setSelectedPosition(position);
        config.setSelectingPosition(position);
        config.setLastSelectedPosition(position);
    }

    public final void readColors(TypedArray typedArray) {
        // Both defaults are white, and the unselected one has 0x33 alpha.
        int unselectedColor = typedArray.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, Color.parseColor("#33ffffff"));
        int selectedColor = typedArray.getColor(R.styleable.PageIndicatorView_piv_selectedColor, Color.parseColor("#ffffff"));

        config.setUnselectedColor(unselectedColor);
        config.setSelectedColor(selectedColor);
    }

    public final void readAnimation(TypedArray typedArray) {
        boolean isInteractiveAnimation = typedArray.getBoolean(R.styleable.PageIndicatorView_piv_interactiveAnimation, false);
        long animationDuration = typedArray.getInt(R.styleable.PageIndicatorView_piv_animationDuration, 350);
        // Negative durations become 0.
        animationDuration = animationDuration < 0 ? 0 : animationDuration;

        AnimationType animationType = toAnimationType(typedArray.getInt(R.styleable.PageIndicatorView_piv_animationType, AnimationType.NONE.ordinal()));
        // toRtlMode decodes the stored int by its own table (0 On, 1 Off, 2 Auto), not by ordinal.
        RtlMode rtlMode = toRtlMode(typedArray.getInt(R.styleable.PageIndicatorView_piv_rtl_mode, RtlMode.Off.ordinal()));

        boolean fadeOnIdle = typedArray.getBoolean(R.styleable.PageIndicatorView_piv_fadeOnIdle, false);
        long idleDuration = typedArray.getInt(R.styleable.PageIndicatorView_piv_idleDuration, 3000);

        config.setAnimationDuration(animationDuration);
        config.setInteractiveAnimation(isInteractiveAnimation);
        config.setAnimationType(animationType);
        config.setRtlMode(rtlMode);
        config.setFadeOnIdle(fadeOnIdle);
        config.setIdleDuration(idleDuration);
    }

    public final void readLayout(TypedArray typedArray) {
        // Only 0 means horizontal; any other stored value is vertical.
        Orientation orientation = typedArray.getInt(R.styleable.PageIndicatorView_piv_orientation, Orientation.HORIZONTAL.ordinal()) == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;
        // getDimension returns pixels as a float, and the cast truncates them. A negative radius
        // becomes 0.
        int radius = (int) typedArray.getDimension(R.styleable.PageIndicatorView_piv_radius, DimensionUtils.dpToPx(6));
        radius = radius < 0 ? 0 : radius;

        int padding = (int) typedArray.getDimension(R.styleable.PageIndicatorView_piv_padding, DimensionUtils.dpToPx(8));
        padding = padding < 0 ? 0 : padding;

        float scaleFactor = typedArray.getFloat(R.styleable.PageIndicatorView_piv_scaleFactor, 0.7F);
        // The scale factor is held between 0.3 and 1.0: 0.1 becomes 0.3 and 1.5 becomes 1.0.
        scaleFactor = scaleFactor < 0.3F ? 0.3F : (scaleFactor > 1.0F ? 1.0F : scaleFactor);

        int stroke = (int) typedArray.getDimension(R.styleable.PageIndicatorView_piv_strokeWidth, DimensionUtils.dpToPx(1));
        // The stroke can't exceed the radius: an 8 px stroke with a 6 px radius becomes 6.
        stroke = stroke > radius ? radius : stroke;
        // The stroke is only used by the fill animation
        stroke = (config.getAnimationType() == AnimationType.FILL) ? stroke : 0;

        config.setRadius(radius);
        config.setOrientation(orientation);
        config.setPadding(padding);
        config.setScaleFactor(scaleFactor);
        config.setStroke(stroke);
    }


    public final RtlMode toRtlMode(int rtlMode) {
        switch (rtlMode) {
            case 0:
                return RtlMode.On;

            case 1:
                return RtlMode.Off;

            case 2:
                return RtlMode.Auto;
        }
        // Any value outside 0 to 2 falls back to Auto.
        return RtlMode.Auto;
    }

    public final AnimationType toAnimationType(int index) {
        switch (index) {
            // Unknown indices fall through to case 0 and give NONE.
            default:
            case 0:
                return AnimationType.NONE;

            case 1:
                return AnimationType.COLOR;

            case 2:
                return AnimationType.SCALE;

            case 3:
                return AnimationType.WORM;

            case 4:
                return AnimationType.SLIDE;

            case 5:
                return AnimationType.FILL;

            case 6:
                return AnimationType.THIN_WORM;

            case 7:
                return AnimationType.DROP;

            case 8:
                return AnimationType.SWAP;

            case 9:
                return AnimationType.SCALE_DOWN;
        }
    }
}
