/*
 * Gives empty cancel and start callbacks, so subclasses override only the animation events they
 * use.
 */
package unnamed;

import android.view.View;

public abstract class AnimationListenerAdapter implements AnimationListener {
    @Override
    public void onAnimationCancel(View view) {
    }

    @Override
    public void onAnimationStart(View view) {
    }
}
