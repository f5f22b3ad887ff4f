/*
 * Makes the view visible as soon as the animation starts and asks the fragment to set up level
 * constraints. The end and repeat callbacks do nothing.
 */
package unnamed

import android.view.View
import android.view.animation.Animation

class ShowViewAnimationListener(private val view: View, private val fragment: AlbumContentPlayerFragment) :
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
