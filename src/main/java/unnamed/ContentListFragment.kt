/*
 * Shows a support screen with a menu list on the left and, beside it, a child fragment for the
 * selected menu item. Menu items come from AppConfig and are submitted to the adapter. Picking an
 * item either opens the restart dialog (id "5"), counts taps toward the hidden feature screen (id
 * "6"), or switches the shown fragment. Switching goes through updateActiveById, selectMenu and
 * showMenu. showMenu caches one fragment per menu id and updates the title and icon. The starting
 * menu comes from the "default_focus_id" argument, and focus is restored after the view is
 * rebuilt.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.MenuSupportModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.hidden.HiddenFeatureActivity

class ContentListFragment : BaseScreenFragment() {
    private var _binding: LayoutBindingBase? = null
    private val binding get() = checkNotNull(_binding)
    private val menus = mutableListOf<MenuSupportModel>()
    private val fragmentCache = mutableMapOf<String, Fragment?>()
    private var activeMenuId: String = "0"
    private var secretTapCount = 0
    /**
     * Runs 500 ms after a tap on menu "6" if no further tap arrives, resetting the count and
     * selecting menu "6".
     */
    private val resetTapCountTask = object : Runnable {
        override fun run() {
            mHandler.removeCallbacks(this)
            secretTapCount = 0
            updateActiveById("6")
        }
    }
    /**
     * The first callback ignores both of its arguments; only the second one acts on clicks.
     */
    private val menuAdapter by lazy {
        MenuSupportAdapter(
            requireContext(),
            { _, _ -> },
            { item ->
                if (item.menuId == "5") {
                    RestartAppDialog.newInstance().show(activity().supportFragmentManager, "RestartAppDialog")
                } else if (item.menuId == "6") {
                    countSecretTap()
                } else {
                    updateActiveById(item.menuId)
                }
            }
        )
    }

    private var focusIndex: Int = 0
    private var activeFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded so the list from AppConfig is loaded only once for the life of the fragment
        // instance.
        if (menus.isEmpty()) {
            menus.addAll(AppConfig.menuSupportList)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return if (_binding == null) {
            _binding = LayoutBindingBase.inflate(inflater, container, false)
            setupView()
            binding.root
        } else {
            binding.root
        }
    }

    private var pendingFocusView: View? = null

    override fun onPause() {
        super.onPause()
        // Drops any pending reset task, so a paused screen does not switch to menu "6" later.
        mHandler.removeCallbacksAndMessages(null)
        pendingFocusView = activity().currentFocus
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If activeMenuId is not among the menus, nothing is shown and focus is not restored.
        // Posting waits until the list has been laid out before selecting the row.
        val index = indexOfMenu(activeMenuId).takeIf { it >= 0 } ?: return
        showMenu(menus[index])
        binding.recyclerItem.post { restoreFocusAt(index) }
    }

    private fun restoreFocusAt(index: Int) {
        binding.recyclerItem.setSelectedPositionSmooth(index)
        binding.recyclerItem.requestFocus()
        // A view saved in onPause takes focus over the list and is then cleared.
        pendingFocusView?.apply {
            requestFocus()
            pendingFocusView = null
        }
        binding.recyclerItem.invalidate()
    }

    private fun indexOfMenu(menuId: String) = menus.findIndex { it.menuId == menuId }

    // Three taps within 500 ms of each other open the hidden feature screen;
    // otherwise the tap selects menu "6".
    private fun countSecretTap() {
        // Each tap cancels the pending reset. Taps 1 and 2 re-arm it for 500 ms; tap 3 inside that
        // window resets the count and starts HiddenFeatureActivity. A 500 ms gap after tap 1 or 2
        // runs the reset task instead.
        secretTapCount++
        mHandler.removeCallbacks(resetTapCountTask)
        if (secretTapCount < 3) {
            mHandler.postDelayed(resetTapCountTask, 500)
        } else {
            secretTapCount = 0
            activity().startActivityWithOptions(Intent(activity(), HiddenFeatureActivity::class.java))
        }
    }

    private fun setupView() {
        // Falls back to "0" when the argument is missing. Environment ids 2, 3 and 4 add a
        // tab-separated tag to the title; any other id adds nothing.
        activeMenuId = getStringInArguments("default_focus_id", "0")
        binding.titleMain.text = getString(R.string.title_main_support) + when (StorageUtils.getEnvironmentId()) {
            2 -> "\t(api56)"
            3 -> "\t(dev)"
            4 -> "\t(pre)"
            else -> ""
        }
        binding.recyclerItem.run {
            setHasFixedSize(true)
            adapter = this@ContentListFragment.menuAdapter
        }
        menuAdapter.submitList(menus)
    }

    fun updateActiveById(newId: String) {
        // Choosing the menu that is already active does nothing, so its fragment is not replaced
        // again.
        if (activeMenuId == newId) return
        activeMenuId = newId
        selectMenu(newId)
    }

    private fun selectMenu(menuId: String) {
        activeMenuId = menuId
        // A menu change resets the focus index and any partial secret tap count. An id with no
        // matching menu changes the active id but shows nothing.
        focusIndex = 0
        secretTapCount = 0
        menus.firstOrNull { it.menuId == menuId }?.let { firstMenu -> showMenu(firstMenu) }
    }

    private fun showMenu(menu: MenuSupportModel) {
        // The same fragment instance is reused each time that menu id is shown.
        val fragment = fragmentCache.getOrPut(menu.menuId) { createMenuFragment(menu.menuId) }
        activeFragment = fragment
        childFragmentManager.beginTransaction().replace(R.id.frame_item, fragment!!).commit()
        updateTitleAndIcon(menu.menuHeader, menu.menuImageInActive ?: "")
    }

    fun updateTitleAndIcon(title: String, icon: String) {
        binding.titleItem.text = title
        // INVISIBLE keeps the icon's space in the layout, and clearing the drawable stops a
        // previous menu's icon from staying on screen.
        if (TextUtils.isEmpty(icon)) {
            binding.iconItem.visibility = View.INVISIBLE
            binding.iconItem.setImageDrawable(null)
        } else {
            Glide.with(binding.iconItem).load(icon).into(binding.iconItem)
            binding.iconItem.visibility = View.VISIBLE
        }
    }

    /**
     * Only ids "0" and "6" have a fragment; every other id yields null.
     */
    private fun createMenuFragment(menuId: String): BaseReloadFragment<*>? {
        return when (menuId) {
            "0" -> AccountInfoFragment()
            "6" -> DeviceInfoFragment()
            else -> null
        }
    }

    companion object {
        /**
         * The optional model is stored under "data_screen_refer" only when it is given.
         */
        fun newInstance(defaultFocusId: String = "0", model: ScreenReferModel? = null) = ContentListFragment().apply {
            arguments = Bundle().apply {
                putString("default_focus_id", defaultFocusId)
                model?.let { putParcelable("data_screen_refer", it) }
            }
        }
    }
}
