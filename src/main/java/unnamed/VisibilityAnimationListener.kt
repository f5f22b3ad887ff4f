/*
 * Animation listener that, when the animation starts, makes the view visible and has the player
 * fragment connect its line to the label; end and repeat do nothing.
 */
package unnamed

import android.view.View
import android.view.animation.Animation

class VisibilityAnimationListener(
    private val view: View,
    private val ref: ContentPlayerFragment2
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        view.visibility = View.VISIBLE
        ref.connectLineToLabel()
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
