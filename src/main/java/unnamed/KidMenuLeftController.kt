/*
 * Runs a slide-in left menu for a fragment. setup hands over the group and list views, and
 * submitData fills the adapter. showMenuLeft and hideMenuLeft slide the group in and out on the
 * main thread, while onMenuClick, which the adapter calls, hides the menu and routes the picked
 * entry. Show and hide share isShowing, the pending handler post and the saved focus view. setup
 * must run before either of them, since both touch the lateinit views.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.HomepageServiceModel
import vn.brivinia.mytvb2c.model.MenuLeftModel
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView

/**
 * The kids home's own left menu (KidHomeFragment builds it as its MenuLeftController): the menu group
 * and list of the fragment's layout, filled with the entries of the kids home answer. The object
 * MenuLeftController is the activity's menu group. Entries open as in LeftMenuController: fixed
 * entries by menu id, services (menuType "1") through ServiceNavigator; 1 s click debounce.
 */
class KidMenuLeftController(private val fragment: BaseLogFragment) {
    /**
     * lateinit: calling showMenuLeft or hideMenuLeft before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuLeftGroup: FrameLayout
    private lateinit var recyclerMenuLeft: CustomDpadRecyclerView
    /**
     * Main-looper handler, so the delayed show always runs on the UI thread; hideMenuLeft clears
     * every message it holds.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set when a show is requested, not when the menu appears, so a second show during the delay
     * is ignored.
     */
    private var isShowing = false
    private var lastFocusedView: View? = null
    /**
     * elapsedRealtime of the last click that passed the debounce; rejected clicks leave it
     * unchanged.
     */
    private var lastClickTime = 0L

    /**
     * Lazy, so requireActivity runs on first use (setup or submitData); the fragment must be
     * attached by then.
     */
    private val adapter: MenuAdapter by lazy { MenuAdapter(fragment.requireActivity(), ::onMenuClick) }

    fun setup(group: FrameLayout, recycler: CustomDpadRecyclerView) {
        menuLeftGroup = group
        recyclerMenuLeft = recycler
        // Touching adapter here creates it, the same instance submitData and the click callback
        // use.
        recycler.adapter = adapter
    }

    fun submitData(data: List<MenuLeftModel>) {
        // toList hands the adapter a new list instance on every call, even when the caller passes
        // back the same list after changing it.
        adapter.submitList(data.toList())
    }

    fun isMenuLeftShowing(): Boolean = isShowing

    /** Shows the menu after [delay] ms and focuses its first entry; the focused view is kept for hideMenuLeft. */
    fun showMenuLeft(delay: Long = 0L) {
        // An empty menu never opens, and a menu already showing or pending is not shown again.
        if (isShowing || adapter.itemCount == 0) return
        isShowing = true
        handler.postDelayed({
            // Read when the post runs, just before the menu takes focus, so the view focused after
            // the delay is the one restored.
            lastFocusedView = fragment.activity?.currentFocus
            menuLeftGroup.visibility = View.VISIBLE
            menuLeftGroup.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_in_from_left))
            // Selection always restarts at the first entry.
            recyclerMenuLeft.setSelectedPosition(0)
            recyclerMenuLeft.requestFocus()
        }, delay)
    }

    /** Hides the menu and gives focus back to the view focused before it showed. */
    fun hideMenuLeft() {
        // Nothing to do when the menu is neither showing nor pending.
        if (!isShowing) return
        isShowing = false
        // Drops a pending delayed show: showMenuLeft(500) followed by hideMenuLeft at 200 ms means
        // the menu never appears.
        handler.removeCallbacksAndMessages(null)
        val outAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_out_to_left)
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            // GONE and the focus hand-back wait for the slide-out to end, so the menu stays
            // visible while it animates.
            override fun onAnimationEnd(animation: Animation?) {
                menuLeftGroup.visibility = View.GONE
                lastFocusedView?.requestFocus()
                // Cleared so a later hide cannot refocus a stale view.
                lastFocusedView = null
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        menuLeftGroup.startAnimation(outAnimation)
    }

    private fun onMenuClick(menuModel: MenuLeftModel) {
        // One-second debounce: with clicks at 5000 ms and 5600 ms, the second is dropped and one
        // at 6100 ms passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()
        // The menu closes before any navigation starts.
        hideMenuLeft()
        // The cast throws ClassCastException when the host activity is not a MainActivity.
        val activity = fragment.requireActivity() as MainActivity
        if (menuModel.menuType == "0") {
            // Fixed entries are keyed by menuId, and an id with no branch does nothing. The home
            // entry is skipped when this fragment is already a KidHomeFragment.
            when (menuModel.menuId) {
                "-9998" -> if (fragment !is KidHomeFragment) ServiceNavigator.gotoHome(activity)
                "-9999" -> activity.startSearch()
                "-9995" -> ServiceNavigator.gotoProfile(activity)
                "-9994" -> ServiceNavigator.startService(
                    activity, HomepageServiceModel.createSimple(ServiceType3.SETTING.value), ScreenReferModel("menu_left")
                )
            }
        } else if (menuModel.menuType == "1") {
            // An entry with no serviceInfo does nothing.
            menuModel.serviceInfo?.let { ServiceNavigator.startService(activity, it) }
        }
    }
}
