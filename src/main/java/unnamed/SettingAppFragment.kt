/*
 * Hosts a support or settings screen: a vertical menu grid on one side and, in a child fragment
 * container, the page for the chosen menu item. The menu comes from AppConfig or a two-item
 * fallback. Focusing an item switches pages after a 500 ms delay, and clicking an item switches at
 * once. Both paths go through activeMenuById, which swaps the child fragment, updates the header
 * and moves grid focus. A shared mHandler carries the delayed switch and the multi-tap timer, and
 * all its callbacks are cancelled on pause or stop.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.MenuSupportModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.hidden.HiddenFeatureActivity

class SettingAppFragment : BaseLogFragment(), ChildFragmentHost {

    /**
     * Holds the id that was focused last, so that a delayed post switches only to the latest focus
     * target.
     */
    private inner class MenuIdRunnable : Runnable {
        var menuId: String = ""

        override fun run() {
            // An empty id means the switch was cancelled; an unchanged id avoids rebuilding the
            // page that is already shown.
            if (menuId.isNotEmpty() && menuId != activeMenuId) {
                activeMenuById(menuId)
            }
        }
    }

    private var selectedPosition: Int = 0
    /**
     * The page built for the active menu, kept apart from any page pushed later through
     * commitChildFragment; onBackPress and onKeyDown rely on this.
     */
    private var currentFragment: BaseReloadFragment<Any>? = null
    /**
     * Counts taps for the hidden-feature gesture; reset by activeMenuById and selectDefaultMenu.
     */
    private var clickCount = 0
    /**
     * Focus saved on pause or stop and restored once by the next focus call, so returning to the
     * screen lands where the user left.
     */
    private var savedFocusView: View? = null
    private lateinit var binding: SettingAppFragmentBinding
    private val menuItems: MutableList<MenuSupportModel> = mutableListOf()
    private val pendingMenuSwitch = MenuIdRunnable()
    private val adapter: MenuSupportAdapter by lazy {
        // Lazy because requireContext needs an attached fragment; first touched in setupView.
        MenuSupportAdapter(requireContext(), { hasFocus, model ->
            clearPendingMenu()
            // Item "5" is the restart entry in the fallback list; focusing it never opens a page,
            // it only acts on click.
            if (model.menuId != "5" && hasFocus) {
                pendingMenuSwitch.menuId = model.menuId
                mHandler.postDelayed(pendingMenuSwitch, 500)
            }
        }, { model ->
            clearPendingMenu()
            // Any click first cancels a pending focus switch, so a late timer cannot override the
            // clicked item.
            when (model.menuId) {
                SettingType.RESTART.value -> {
                    submitLogBehaviourWithAction(LogBehaviourAction.RESTART)
                    RestartAppDialog.newInstance().show(activity().supportFragmentManager, "RestartAppDialog")
                }

                // Tapping this entry or device info three times, each within 500 ms, opens
                // HiddenFeatureActivity.
                SettingType.MANAGE_DEVICE.value -> {
                    if (activeMenuId != model.menuId) activeMenuById(model.menuId)
                    handleHiddenTap()
                }

                SettingType.DEVICE_INFO.value -> {
                    if (activeMenuId != model.menuId) activeMenuById(model.menuId)
                    handleHiddenTap()
                }

                SettingType.GUIDE.value -> {
                    if (activeMenuId != model.menuId) activeMenuById(model.menuId)
                    onGuideClick()
                }

                else -> activeMenuById(model.menuId)
            }
        })
    }
    private var activeMenuId: String = "0"

    fun activeMenuById(newId: String) {
        activeMenuId = newId
        selectedPosition = 0
        clickCount = 0
        // Expects the id to be present in menuItems.
        val index = menuItems.findIndex { it.menuId == activeMenuId }
        logMenuClick(menuItems[index])
        showMenuFragment(menuItems[index])
        // Posted so focus moves after the grid has laid out the new selection.
        binding.gridView.post { focusSelectedItem(index) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is filled once per instance.
        if (menuItems.isEmpty()) {
            if (AppConfig.menuSupportList.isNotEmpty()) {
                menuItems.addAll(AppConfig.menuSupportList)
            } else {
                val info1 = MenuSupportModel(
                    "6",
                    getString(R.string.title_my_device_info),
                    getString(R.string.title_my_device_info),
                )
                info1.apply {
                    iconRes = R.drawable.ic_device_list_selector
                }
                menuItems.add(info1)
                val restart = MenuSupportModel(
                    "5",
                    getString(R.string.support_restart_app),
                    getString(R.string.support_restart_app),
                )
                restart.apply {
                    iconRes = R.drawable.ic_restart_application_selector
                }
                menuItems.add(restart)
            }
        }
    }

    fun onGuideClick() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so setupView and its listeners run only once
        // per instance.
        if (!this::binding.isInitialized) {
            binding = SettingAppFragmentBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding.root
    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()
        // Drops any pending delayed switch and the tap timer, so nothing fires while the screen is
        // hidden.
        mHandler.removeCallbacksAndMessages(null)
        savedFocusView = activity().currentFocus
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activeMenuId may still be the "-1" default from setupView; a missing id falls back to
        // the first item.
        val index = menuItems.findIndex { it.menuId == activeMenuId }.let { idx ->
            if (idx < 0) 0 else idx
        }
        showMenuFragment(menuItems[index])
        binding.gridView.post{  focusInitialItem(index) }
    }

    fun focusSelectedItem(index: Int) {
        binding.gridView.setSelectedPositionSmooth(index)
        binding.gridView.requestFocus()
        // A saved focus view wins over the grid focus requested just before.
        savedFocusView?.let {
            it.requestFocus()
            savedFocusView = null
        }
        binding.gridView.invalidate()
    }

    fun focusInitialItem(index: Int) {
        binding.gridView.setSelectedPositionSmooth(index)
        binding.gridView.requestFocus()
        savedFocusView?.let {
            it.requestFocus()
            savedFocusView = null
        }
        binding.gridView.invalidate()
    }

    fun clearPendingMenu() {
        pendingMenuSwitch.menuId = ""
        mHandler.removeCallbacks(pendingMenuSwitch)
    }

    fun showMenuFragment(menuItem: MenuSupportModel) {
        currentFragment = createFragmentForMenuId(menuItem.menuId)
        // No back stack entry, so a menu switch replaces both the tab page and any page pushed
        // over it.
        childFragmentManager.beginTransaction().replace(R.id.frame_item, currentFragment!!)
            .commit()
        // For ids "18" and "12" the header is hidden; other items show their own header and image.
        if (menuItem.menuId == "18" || menuItem.menuId == "12") {
            binding.title.visibility = View.GONE
            binding.imageTop.visibility = View.GONE
        } else {
            updateTitleAndIcon(menuItem.menuHeader, menuItem.headerImage.orEmpty())
        }
    }

    /** The page opens in the tab's place; back shows the tab again, unless another tab was chosen since. */
    override fun commitChildFragment(fragment: androidx.fragment.app.Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.frame_item, fragment).addToBackStack(null).commit()
    }

    /**
     * Pops only when a pushed page covers the tab page; otherwise, or if nothing pops, the parent
     * handles back.
     */
    override fun onBackPress(): Boolean =
        childFragmentManager.findFragmentById(R.id.frame_item) != currentFragment && childFragmentManager.popBackStackImmediate() || super.onBackPress()

    /**
     * Unmatched ids, including "-1", get AccountInfoFragment2.
     */
    fun createFragmentForMenuId(menuId: String): BaseReloadFragment<Any> {
        return when (menuId) {
            SettingType.DEVICE_INFO.value -> DeviceInfoFragment2()
            SettingType.SETTING.value -> SettingFragment()
            SettingType.NOTIFICATION.value -> NotificationFragment()
            SettingType.REMOTE_CONTROLLER.value -> RemoteDeviceFragment()
            SettingType.MANAGE_DEVICE.value -> ManageDeviceFragment()
            SettingType.GUIDE.value -> GuideFragment()
            SettingType.SURVEY.value -> SurveyFragment()
            SettingType.QRCODE_LOGIN.value -> QRLoginFragment()
            SettingType.PRODUCT.value -> ProductPackageFragment()
            SettingType.CONFIG_CHANNEL_SORT_ORDER.value -> ChannelSortOrderFragment()
            SettingType.VINAPHONE_PLUS.value -> InfoFragment()
            SettingType.PROMOTION_CODE.value -> PromotionCodeFragment()
            SettingType.VNPT_MEETING.value -> VnptMeetingFragment()
            SettingType.CHILD_LOCK.value -> ChildLockFragment()
            SettingType.PRIVACY_POLICY.value -> PrivacyPolicyFragment()
            SettingType.TERM_OF_USE.value -> TermsOfUseFragment()
            else -> AccountInfoFragment2()
        }
    }

    fun setupView() {
        // Arguments decide the first active menu; updateMetaData may override it from saved state.
        activeMenuId = getStringInArguments("def_focus_setting", "-1")
        // Appends a tab and a short label to the title for the listed environment ids; all others
        // show the plain title.
        val envSuffix = when (StorageUtils.environmentId) {
            100 -> "\t(c)"
            4 -> "\t(pre)"
            3 -> "\t(dev)"
            2 -> "\t(staging)"
            else -> ""
        }
        binding.textDescription.text = getString(R.string.title_main_support) + envSuffix

        binding.gridView.setOnFocusDirectionListener(object : CustomVerticalGridView.OnFocusDirectionListener {
            override fun onDirection(gridView: CustomVerticalGridView, direction: Int): Boolean {
                // Moving right hands focus to the page only when the page accepts it; otherwise
                // the grid handles the key.
                return if (direction == View.FOCUS_RIGHT && currentFragment?.handleFocus() == true) true else false
            }
        })
        binding.gridView.setHasFixedSize(true)
        binding.gridView.adapter = adapter
        // The grid shows menuItems, which onCreate has already filled.
        adapter.submitList(menuItems)
    }

    /**
     * Multi click to go to hidden feature
     */
    private fun handleHiddenTap() {
        // Each tap restarts the 500 ms window. Example: first tap sets clickCount 0→1, the second
        // 1→2, and the third sees 2 and launches; a pause of 500 ms instead runs
        // selectDefaultMenu.
        mHandler.removeCallbacks(defaultMenuSelector)
        if (clickCount == 2) {
            clickCount = 0
            val intent = Intent(activity(), HiddenFeatureActivity::class.java)
            activity().startActivityWithOptions(intent)
        } else {
            clickCount++
            mHandler.postDelayed(defaultMenuSelector, 500L)
        }
    }

    override fun updateMetaData(savedInstanceState: Bundle?) {
        super.updateMetaData(savedInstanceState)
        // Saved state overrides the argument id; a missing key or null bundle keeps the current
        // id.
        activeMenuId = savedInstanceState?.getString("def_focus_id", activeMenuId) ?: activeMenuId
        savedFocusView = null
    }

    /**
     * Fires when a tap sequence ends without reaching three taps.
     */
    private val defaultMenuSelector = Runnable {
        selectDefaultMenu()
    }

    private fun selectDefaultMenu() {
        clickCount = 0
        // Prefers the device info page when the menu has one, else manage device.
        if (menuItems.any { it.menuId == SettingType.DEVICE_INFO.value }) {
            activeMenuById(SettingType.DEVICE_INFO.value)
        } else {
            activeMenuById(SettingType.MANAGE_DEVICE.value)
        }
    }

    fun updateTitle(title: String) {
        binding.title.text = title.toHtml()
    }

    fun updateTitleAndIcon(title: String, imageUrl: String) {
        binding.title.text = title.toHtml()
        binding.title.visibility = View.VISIBLE
        // INVISIBLE keeps the image's layout space, and clearing the drawable stops a previous
        // image from showing again.
        if (TextUtils.isEmpty(imageUrl)) {
            binding.imageTop.visibility = View.INVISIBLE
            binding.imageTop.setImageDrawable(null)
        } else {
            Glide.with(binding.imageTop).load(imageUrl).into(binding.imageTop)
            binding.imageTop.visibility = View.VISIBLE
        }
    }

    fun logMenuClick(item: MenuSupportModel) {
        // Sends the item's title and id as a click event each time a menu is activated, whether by
        // click, focus delay or tap timer.
        CjmManager.push(
            "hotro_click", mutableMapOf(
                "category_name" to item.menuTitle, "category_id" to item.menuId
            )
        )

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A page's false result is returned as is; super handles the key only when no page exists.
        return currentFragment?.onKeyDown(keyCode, event) ?: super.onKeyDown(keyCode, event)
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.SUPPORT

    /**
     * Impression logging is turned off for this screen.
     */
    override val enableLogImpressed: Boolean
        get() = false

    fun requestFocus() {
        binding.gridView.requestFocus()
    }

    fun getCurrentFragment(): BaseReloadFragment<Any>? {
        return currentFragment
    }

    companion object {
        fun newInstance(
            defaultFocusId: String,
            data: ScreenReferModel?,
            arguments: Bundle?
        ): SettingAppFragment {
            val fragment = SettingAppFragment()
            fragment.arguments = bundleOf("def_focus_setting" to defaultFocusId, "data_screen_refer" to data)
            // Extra arguments are merged last, so a key in them such as "def_focus_setting"
            // replaces the value set above.
            if (arguments?.isEmpty == false) fragment.arguments!!.putAll(arguments)
            return fragment
        }
    }

}
