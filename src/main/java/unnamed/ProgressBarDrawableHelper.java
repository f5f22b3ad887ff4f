/*
 * Rebuilds a progress bar's drawables from its style attributes so bitmap images repeat across the
 * bar instead of stretching. applyAttributes reads the indeterminate and progress drawables,
 * passes them through wrapAnimationDrawable and tileDrawable, and installs the results on the bar.
 * tileDrawable recurses through wrappers and layer lists and turns each bitmap into a rounded
 * shape painted with a repeating bitmap shader. Progress layers are also clipped horizontally.
 * getBitmap returns the first bitmap seen.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

public class ProgressBarDrawableHelper {
    /**
     * Order matters: index 0 is read as the indeterminate drawable and index 1 as the progress
     * drawable.
     */
    public static final int[] PROGRESS_ATTRS = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    /**
     * tileDrawable sets this only while it is null, so it keeps the first BitmapDrawable's bitmap;
     * it is null until then.
     */
    public Bitmap cachedBitmap;
    public final ProgressBar progressBar;

    public ProgressBarDrawableHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public final Shape createRoundRectShape() {
        // The eight values are x and y radii for the four corners, all 5 pixels. With no inner
        // rectangle, the shape is filled solid.
        float[] outerRadii = {5, 5, 5, 5, 5, 5, 5, 5} ;
        return new RoundRectShape(outerRadii, null, null);
    }

    public void applyAttributes(AttributeSet attrs, int defStyle) {
        StyledAttributes a = StyledAttributes.obtainStyledAttributes(
                progressBar.getContext(), attrs, PROGRESS_ATTRS, defStyle, 0);

        // A null result leaves the bar's current indeterminate drawable in place; the same applies
        // to the progress drawable below.
        Drawable indeterminateDrawable = a.getDrawableIfKnown(0);
        if (indeterminateDrawable != null) {
            indeterminateDrawable = wrapAnimationDrawable(indeterminateDrawable);
            progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }

        Drawable progressDrawable = a.getDrawableIfKnown(1);
        if (progressDrawable != null) {
            // false means a top-level bitmap is tiled but not clipped; clipping applies only to
            // progress layers inside a layer list.
            progressDrawable = tileDrawable(progressDrawable, false);
            progressBar.setProgressDrawable(progressDrawable);
        }

        // Recycled only after both drawables are read, so a must not be used past this point.
        a.recycle();
    }

    /**
     * Returns the same drawable, possibly with its wrapped child replaced, or a new one. isClip
     * wraps the tiled bitmap in a left-anchored horizontal ClipDrawable so the bar's level decides
     * how much is shown.
     */
    public Drawable tileDrawable(Drawable drawable, boolean isClip) {
        if (drawable instanceof DrawableWrapper) {
            Drawable inner = ((DrawableWrapper) drawable).getWrappedDrawable();
            // A wrapper with no child is returned unchanged.
            if (inner != null) {
                ((DrawableWrapper) drawable).setWrappedDrawable(tileDrawable(inner, isClip));
            }
        } else if (drawable instanceof LayerDrawable) {
            final LayerDrawable background = (LayerDrawable) drawable;
            final int N = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];

            for (int i = 0; i < N; i++) {
                int id = background.getId(i);
                // Only layers with the progress or secondaryProgress id are clipped, while a
                // background layer is tiled at full width. For a list of background, secondary and
                // progress layers, isClip is false, true, true.
                outDrawables[i] = tileDrawable(background.getDrawable(i),
                        (id == android.R.id.progress || id == android.R.id.secondaryProgress));
            }

            final LayerDrawable newBg = new LayerDrawable(outDrawables);

            // IDs are copied afterwards because the new LayerDrawable is built from the array
            // alone; without them the bar could not find its progress layers.
            for (int i = 0; i < N; i++) {
                newBg.setId(i, background.getId(i));
                // Per-layer gravity, size and insets can only be read and set from API 23, so
                // older versions keep the defaults.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    DrawableLayerHelper.transferLayerProperties(background, newBg, i);
                }
            }

            return newBg;
        } else if (drawable instanceof BitmapDrawable) {
            final Bitmap tileBitmap = ((BitmapDrawable) drawable).getBitmap();

            // Only the first bitmap is cached. With several bitmap layers, getBitmap returns the
            // one visited first in layer index order.
            if (cachedBitmap == null) {
                cachedBitmap = tileBitmap;
            }

            Shape roundRect = createRoundRectShape();
            final ShapeDrawable shapeDrawable = new ShapeDrawable(roundRect);
            // REPEAT tiles the bitmap along the bar's width; CLAMP repeats the edge row if the bar
            // is taller than the bitmap.
            final BitmapShader bitmapShader = new BitmapShader(tileBitmap,
                    Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Carries over the original color filter so tinting survives the conversion.
            shapeDrawable.getPaint().setColorFilter(((BitmapDrawable) drawable).getPaint().getColorFilter());
            return (isClip) ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
                    ClipDrawable.HORIZONTAL) : shapeDrawable;
        }

        // Other drawable types pass through untouched.
        return drawable;
    }

    public final Drawable wrapAnimationDrawable(Drawable d) {
        // Only AnimationDrawable is rebuilt, with each frame tiled and clipped; any other drawable
        // is returned as given.
        if (d instanceof AnimationDrawable) {
            final AnimationDrawable animationDrawable = (AnimationDrawable) d;
            final int frameCount = animationDrawable.getNumberOfFrames();
            final AnimationDrawable newAnimationDrawable = new AnimationDrawable();
            // Keeps the original looping behavior.
            newAnimationDrawable.setOneShot(animationDrawable.isOneShot());

            for (int i = 0; i < frameCount; i++) {
                Drawable frame = tileDrawable(animationDrawable.getFrame(i), true);
                // 10000 is the maximum drawable level, so a clipped frame shows its full width.
                frame.setLevel(10000);
                newAnimationDrawable.addFrame(frame, animationDrawable.getDuration(i));
            }

            newAnimationDrawable.setLevel(10000);
            return newAnimationDrawable;
        }

        return d;
    }

    public Bitmap getBitmap() {
        return cachedBitmap;
    }

    public static abstract class DrawableLayerHelper {
        @RequiresApi(Build.VERSION_CODES.M)
        public static void transferLayerProperties(LayerDrawable fromLd, LayerDrawable toLd, int layerIndex) {
            toLd.setLayerGravity(layerIndex, fromLd.getLayerGravity(layerIndex));
            toLd.setLayerWidth(layerIndex, fromLd.getLayerWidth(layerIndex));
            toLd.setLayerHeight(layerIndex, fromLd.getLayerHeight(layerIndex));
            toLd.setLayerInsetLeft(layerIndex, fromLd.getLayerInsetLeft(layerIndex));
            toLd.setLayerInsetRight(layerIndex, fromLd.getLayerInsetRight(layerIndex));
            toLd.setLayerInsetTop(layerIndex, fromLd.getLayerInsetTop(layerIndex));
            toLd.setLayerInsetBottom(layerIndex, fromLd.getLayerInsetBottom(layerIndex));
            toLd.setLayerInsetStart(layerIndex, fromLd.getLayerInsetStart(layerIndex));
            toLd.setLayerInsetEnd(layerIndex, fromLd.getLayerInsetEnd(layerIndex));
        }
    }
}
