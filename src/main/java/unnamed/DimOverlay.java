package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.leanback.R;

public final class DimOverlay {

    public final Paint paint;
    public final float activeLevel;
    public final float dimmedLevel;
    public int alpha;
    public float currentLevel;

    /**
     * Creates a DimOverlay that will control properties of a Paint to achieve
     * a color dimming effect.  This kind of overlay works by adjusting the
     * alpha channel of a Paint.  Note that this class does not create an overlay 'view'.
     *
     * @param color Color with which to hint the nature of the overlay.
     * @param activeLevel A floating point value between 0 and 1 representing the
     * initial overlay dim level.
     * @param dimmedLevel A floating point value between 0 and 1 representing the
     * secondary dim level.
     */
    public DimOverlay(int color,
            float activeLevel,
            float dimmedLevel) {
        // Both levels are clamped into 0..1, so the alpha computed in setActiveLevel stays within
        // 0..255 for levels between 0 and 1.
        if (activeLevel > 1.0f) {
            activeLevel = 1.0f;
        }
        if (activeLevel < 0.0f) {
            activeLevel = 0.0f;
        }
        if (dimmedLevel > 1.0f) {
            dimmedLevel = 1.0f;
        }
        if (dimmedLevel < 0.0f) {
            dimmedLevel = 0.0f;
        }
        paint = new Paint();
        // The alpha of the given color is dropped and only its RGB is kept, because setActiveLevel
        // alone sets the paint alpha.
        paint.setColor(Color.rgb(Color.red(color), Color.green(color), Color.blue(color)));
        this.activeLevel = activeLevel;
        this.dimmedLevel = dimmedLevel;

        // Starts fully active, so the initial alpha comes from activeLevel rather than
        // dimmedLevel.
        setActiveLevel(1.0f);
    }

    /**
     * Creates a DimOverlay that has attributes as defined in the theme attributes.
     */
    public static DimOverlay createDefault(Context context) {
        // Each theme attribute falls back to a library resource, and the TypedArray is recycled
        // once all three are read.
        TypedArray ta = context.obtainStyledAttributes(R.styleable.LeanbackTheme);
        int color = ta.getColor(R.styleable.LeanbackTheme_overlayDimMaskColor,
                context.getResources().getColor(R.color.lb_view_dim_mask_color));
        float activeLevel = ta.getFraction(R.styleable.LeanbackTheme_overlayDimActiveLevel, 1, 1,
                context.getResources().getFraction(R.fraction.lb_view_active_level, 1, 0));
        float dimmedLevel = ta.getFraction(R.styleable.LeanbackTheme_overlayDimDimmedLevel, 1, 1,
                context.getResources().getFraction(R.fraction.lb_view_dimmed_level, 1, 1));
        ta.recycle();
        return new DimOverlay(color, activeLevel, dimmedLevel);
    }

    /**
     * Sets the overlay dim level between dimmed (0.0f) and active (1.0).
     */
    public void setActiveLevel(float level) {
        // Linear interpolation: level 0 gives dimmedLevel and level 1 gives activeLevel. For
        // example, active 0.0, dimmed 0.5 and level 0.5 give 0.25, so alpha is 63. The level
        // itself is not clamped here.
        this.currentLevel = this.dimmedLevel
                + level * (this.activeLevel - this.dimmedLevel);
        this.alpha = (int) (this.currentLevel * 255);
        this.paint.setAlpha(this.alpha);

    }

    /**
     * Gets the paint that controls the overlay.
     */
    public Paint getPaint() {
        return this.paint;
    }
}
