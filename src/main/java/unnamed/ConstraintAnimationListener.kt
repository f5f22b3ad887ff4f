/*
 * Animation listener that, when the animation ends, clears the view's animation and attaches the
 * bottom of R.id.line to the bottom of R.id.level_content_level in the given layout; start and
 * repeat do nothing.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import vn.brivinia.mytvb2c.R

class ConstraintAnimationListener(
    private val view: View,
    private val mContentDetailLayout: ConstraintLayout
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        view.clearAnimation()
        val set = ConstraintSet()
        // Cloning copies the layout's current constraints, so applying the set changes only the
        // line's bottom anchor.
        set.clone(mContentDetailLayout)
        set.clear(R.id.line, ConstraintSet.BOTTOM)
        set.connect(R.id.line, ConstraintSet.BOTTOM, R.id.level_content_level, ConstraintSet.BOTTOM)
        set.applyTo(mContentDetailLayout)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
