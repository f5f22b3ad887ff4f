/*
 * Animates a view's width from the width it had at construction to a target width. On each frame
 * it rewrites the view's layout params and requests layout. It then passes the interpolated time
 * and the transformation to an optional listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ViewWidthAnimation extends Animation {
    public final View view;
    public final int targetWidth;
    public final int startWidth;
    public final Function2 updateListener;

    // Kotlin default-argument constructor: bit 4 of mask leaves the listener out
    public ViewWidthAnimation(View view, int targetWidth, Function2 updateListener, int mask, DefaultConstructorMarker marker) {
        this(view, targetWidth, (mask & 4) != 0 ? null : updateListener);
    }

    public ViewWidthAnimation(View view, int targetWidth, Function2 updateListener) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.targetWidth = targetWidth;
        this.updateListener = updateListener;
        // The start width is read once here. A view that has not been laid out yet reports 0, so
        // the animation then grows from zero.
        startWidth = view.getWidth();
    }

    public final void setCustomAnimationListener(final Animation.AnimationListener listener) {
        setAnimationListener(listener);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // With start 100, target 300 and time 0.25, the width is 100 + (int)(200 * 0.25) = 150. A
        // smaller target gives a negative difference and shrinks the view the same way.
        int newWidth =  startWidth + (int)((targetWidth - startWidth) * interpolatedTime);
        view.getLayoutParams().width = newWidth;
        // Changing the params alone does not resize the view; requestLayout makes the new width
        // take effect.
        view.requestLayout();
        if (updateListener != null
        ) updateListener.invoke(interpolatedTime, transformation);
    }
}
