/*
 * Passes drawing, measuring, state, tint and hotspot calls straight to one inner drawable. It also
 * registers itself as that drawable's callback, so the inner drawable's invalidate and schedule
 * requests are issued again by the wrapper to whatever holds the wrapper. The constructor goes
 * through setDrawable, so this callback link exists from the start and moves whenever the inner
 * drawable is swapped. Subclasses override single methods to change behaviour and inherit the rest
 * of the forwarding.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable that forwards its work to a wrapped drawable.
 */
public abstract class DrawableWrapper2 extends Drawable implements Drawable.Callback {

    /**
     * Assigning this field directly skips the callback handling in setDrawable: the old drawable
     * would keep calling this wrapper, and the new one would never reach it.
     */
    public Drawable drawable;

    public DrawableWrapper2(Drawable drawable) {
        setDrawable(drawable);
    }

    /**
     * Replaces the wrapped drawable, moving the callback from the old one to the new one.
     */
    public void setDrawable(Drawable drawable) {
        // Clearing the old callback stops a replaced drawable from still invalidating or
        // scheduling through this wrapper. A null argument is accepted, but the methods that use
        // the field directly then throw NullPointerException.
        if (this.drawable != null) {
            this.drawable.setCallback(null);
        }
        this.drawable = drawable;
        if (drawable != null) {
            this.drawable.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return drawable.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        return drawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return drawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return drawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return drawable.getPadding(padding);
    }

    @Override
    public int[] getState() {
        return drawable.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return drawable.getTransparentRegion();
    }

    /**
     * The source drawable is ignored; the wrapper invalidates itself so that its own callback
     * redraws it.
     */
    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    /**
     * Auto-mirror, hotspot and tint calls go through DrawableCompat, so they also work on platform
     * levels where the plain Drawable methods are missing or do nothing.
     */
    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(drawable);
    }

    @Override
    public boolean isStateful() {
        return drawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        drawable.jumpToCurrentState();
    }

    /**
     * Keeps the inner drawable's bounds equal to the wrapper's; without this the inner drawable
     * would draw at whatever bounds it had before.
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
    }

    /**
     * Returns the inner drawable's answer so the caller of setLevel knows whether a redraw is
     * needed.
     */
    @Override
    public boolean onLevelChange(int level) {
        return drawable.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(drawable, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        drawable.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public void setDither(boolean dither) {
        drawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filterBitmap) {
        drawable.setFilterBitmap(filterBitmap);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(drawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom);
    }

    /**
     * Neither setState nor getState touches the base class's stored state, so the state set lives
     * only on the inner drawable.
     */
    @Override
    public boolean setState(int[] stateSet) {
        return drawable.setState(stateSet);
    }

    @Override
    public void setTint(int tintColor) {
        DrawableCompat.setTint(drawable, tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(drawable, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The non-short-circuit | makes both calls run. With || the inner drawable would be
        // skipped whenever the wrapper's own visibility changed, for example on the first hide
        // after being shown.
        return super.setVisible(visible, restart) | drawable.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
