/*
 * When the animation ends, clears the view's animation and re-anchors the bottom of line to the
 * bottom of level_content_level. The start and repeat callbacks do nothing.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import vn.brivinia.mytvb2c.R

class LevelAnimationEndListener(private val view: View, private val layout: ConstraintLayout) :
    Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        view.clearAnimation()
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        // The old bottom constraint is cleared before connecting the new one, so only one bottom
        // anchor remains.
        constraintSet.clear(R.id.line, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.line, ConstraintSet.BOTTOM, R.id.level_content_level, ConstraintSet.BOTTOM)
        constraintSet.applyTo(layout)
    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
