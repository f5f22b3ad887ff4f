/*
 * Drives a left-side menu panel from one shared object. Showing slides menuLeftGroup in, focuses
 * the first row of its recycler and schedules an auto-hide on mHandler. Hiding slides the panel
 * out, sets it to GONE and returns focus to a view. isShowing gates both directions, so a repeated
 * show or hide does nothing, and lastFocusedView carries the focus owner from show to hide.
 * mHandler and menuLeftGroup must be assigned before any show or hide, because both are used
 * without checks; mainActivity supplies the animation context, the current focus and the current
 * fragment.
 */
package unnamed

import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.HomeMenuLeftConfigModel
import vn.brivinia.mytvb2c.log.behaviour.LogBehaviourManager
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView

/**
 * Simple non-reactive MenuLeft controller.
 * - Shows/hides menu left with animation
 * - Keeps handler & timers
 */
object MenuLeftController {

    lateinit var mHandler: Handler
    lateinit var menuLeftGroup: FrameLayout // group chính chứa MenuLeft
    var mainActivity: MainActivity? = null
    var menuLeftNav: LinearLayoutCompat? = null

    // ****** Internal state ******
    private val hideRunnable = Runnable { hideMenuLeftDelayed() }
    /**
     * Set at the start of show and cleared at the start of hide, before either animation runs, so
     * a second call made during an animation is ignored.
     */
    private var isShowing = false

    /**
     * Focus owner captured when the menu opens; cleared once focus has been restored after hiding.
     */
    private var lastFocusedView: View? = null

    private val pendingItems = mutableListOf<Any>()

    /**
     * Hides the menu left and cancels the pending auto hide.
     * [callFocus] shows the nav menu when the home screen is open; [withAnimation] restores focus
     * to the view focused before the menu was shown, otherwise focus moves to [menuLeftNav].
     */
    fun hideMenuLeft(withAnimation: Boolean = true, callFocus: Boolean = true) {
        if (!isShowing) {
            return
        }
        isShowing = false
        // Cancels the pending auto-hide so no stale timer is left to fire during a later showing
        // of the menu.
        mHandler.removeCallbacks(hideRunnable)
        // Focus is restored only when the slide-out ends; if the group is already GONE the
        // animation is skipped, and focus and lastFocusedView are left unchanged.
        animateHideMenuLeft(callFocus) {
            restoreFocusAfterHide(withAnimation)
        }
    }

    /**
     * Shows the menu left for kid mode.
     */
    fun showMenuLeftKid(time: Int = 0) {
        // Does nothing while the menu is already open or no activity is attached.
        if (!isShowing && mainActivity != null) {
            showMenuLeft(HomeMenuLeftConfigModel(time, 0))
        }
    }

    private fun updateMenuLeftNav(isShowing: Boolean = true) {
    }

    private fun animateShowMenuLeft(onAnimationEnded: () -> Unit) {
        // Made visible before the slide-in starts so the animation is drawn; onAnimationEnded runs
        // only after the slide-in completes.
        menuLeftGroup.visibility = View.VISIBLE
        val inAnimation = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_in_from_left)
        inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                updateMenuLeftNav()
            }

            override fun onAnimationEnd(animation: Animation?) {
                onAnimationEnded.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        menuLeftGroup.startAnimation(inAnimation)
    }

    private fun animateHideMenuLeft(withAnimation: Boolean, onAnimationEnded: () -> Unit) {
        if (menuLeftGroup.visibility == View.GONE) return
        val outAnimation = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_out_to_left)
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                menuLeftGroup.visibility = View.GONE
                onAnimationEnded.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        menuLeftGroup.startAnimation(outAnimation)

        // showMenuLeftNav is called at once, while the slide-out is still running, and only when
        // the home fragment is current and the caller passed callFocus true.
        if (mainActivity?.currentFragment is HomeFragment && withAnimation) {
            this.showMenuLeftNav()
        }
    }

    private fun restoreFocusAfterHide(postFocus: Boolean) {
        // With postFocus true the request is posted to mHandler, so it runs after the animation
        // callback returns; otherwise focus goes straight to menuLeftNav and the saved view is
        // dropped.
        if (postFocus) {
            mHandler.post {
                lastFocusedView?.requestFocus()
                lastFocusedView = null
            }
        } else {
            menuLeftNav?.requestFocus()
            lastFocusedView = null
        }
    }

    private fun showMenuLeftNav(ignoreVisible: Boolean = true) {
    }

    private fun showMenuLeft(menuLeftModel: HomeMenuLeftConfigModel?) {
        isShowing = true
        // Captured before the slide-in moves focus into the list, so hide can return to this view.
        lastFocusedView = mainActivity?.currentFocus
        mHandler.removeCallbacks(hideRunnable) // remove existing pending hide

        animateShowMenuLeft {
            val recyclerView = menuLeftGroup.findViewById<CustomDpadRecyclerView>(R.id.recycler_menu_left)
            // If row 0 has no view holder yet because it is not laid out, the safe call leaves
            // focus unchanged.
            recyclerView.setSelectedPosition(0)
            val pos = 0
            val vh = recyclerView.findViewHolderForAdapterPosition(pos)
            vh?.itemView?.requestFocus()

            // Schedule auto hide
            menuLeftModel?.let {
                // The timer starts only once the slide-in ends. Non-positive times fall back to 10
                // seconds: timeMenuShow 3 posts hideRunnable after 3000 ms, and 0 posts it after
                // 10000 ms. A null model schedules no auto-hide.
                val autoHideTime = if (it.timeMenuShow > 0) it.timeMenuShow else 10
                mHandler.postDelayed(hideRunnable, autoHideTime * 1000L)
            }
        }

        // The impression is logged as soon as show is called, not when the slide-in finishes.
        val impressModel = LogBehaviourManager.createModelForLogImpressed(LogScreen.LEFT_MENU)
        LogBehaviourManager.pushLog(impressModel)
    }

    private fun hideMenuLeftDelayed() {
        // Timer-driven hide: focus moves synchronously to menuLeftNav, and showMenuLeftNav runs
        // when the home fragment is current.
        hideMenuLeft(withAnimation = false, callFocus = true)
    }
}
