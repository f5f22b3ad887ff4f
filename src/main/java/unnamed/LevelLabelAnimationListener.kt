package unnamed

import android.view.View
import android.view.animation.Animation

/**
 * ContentPlayerFragment2's twin of ShowViewAnimationListener: the age label becomes visible as it
 * starts to slide in, and the line is anchored to it again.
 */
class LevelLabelAnimationListener(private val view: View, private val fragment: ContentPlayerFragment2) :
    Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
        view.visibility = View.VISIBLE
        fragment.setUpLevelConstraint()
    }
}
