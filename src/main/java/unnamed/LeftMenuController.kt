/*
 * Drives a left navigation menu shared by several fragments. It fills a main list of built-in
 * entries plus up to three API services, a settings list and an optional VOD submenu, then expands
 * and collapses these panels with width animations. setupWith must run first: it binds the view,
 * attaches the main adapter, builds the base lists and wires D-pad focus hops, and the
 * loadIconMenuLeft methods later merge services into the main list. Clicks pass a shared
 * one-second debounce, collapse the panel at once and navigate 250 ms later, logging behaviour and
 * updating ReferPathTracker. Focus held before a panel opens is kept in savedFocus and returned
 * when it closes.
 */
package unnamed

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.model.HomepageServiceModel
import vn.brivinia.mytvb2c.model.MenuLeftModel
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.views.fimplus.activity.FimPlusSplashActivity
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.product.ProductPaymentActivity
import vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity
import vn.brivinia.mytvb2c.widget.MenuLeftNewView
import kotlin.math.round

/**
 * Controller quản lý logic của menu bên trái dùng chung cho nhiều Fragment
 */
class LeftMenuController(
    private val fragment: BaseLogFragment
) : LeftMenuView {

    /**
     * Set only in setupWith, and most methods read its binding, so calling them before setupWith
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var menuLeftView: MenuLeftNewView

    /**
     * These flags flip at the start of show and hide calls, not when animations end, so
     * checkHideAllMenu sees the new state at once.
     */
    private var isMenuShown: Boolean = false
    private var isSubmenuShown: Boolean = false

    /**
     * View that held focus when a panel opened; each hide path requests focus on it again, and a
     * null value simply skips that step.
     */
    private var savedFocus: View? = null

    /**
     * Width of a collapsed panel, rounded from the _28sdp dimension; it is also the logo's start
     * margin while the main menu is expanded.
     */
    private val collapsedWidth =
        kotlin.math.round(fragment.resources.getDimension(com.intuit.sdp.R.dimen._28sdp)).toInt()

    /**
     * Expanded width is 40% of the screen width, with the integer division done first: 1920 px
     * gives 1920 / 10 * 4 = 768, and 1366 px gives 136 * 4 = 544 rather than 546.
     */
    private val expandedWidth = run {
        val width = fragment.resources.displayMetrics.widthPixels
        width / 10 * 4
    }

    /**
     * Logo width and height in pixels while the main menu is collapsed.
     */
    private val baseLogoSize = run {
        val width = kotlin.math.round(fragment.resources.getDimension(com.intuit.sdp.R.dimen._21sdp)).toInt()
        val height = kotlin.math.round(fragment.resources.getDimension(com.intuit.sdp.R.dimen._17sdp)).toInt()
        Pair(width, height)
    }

    /**
     * Larger logo size, applied in showMenuLeftHomePage when the main menu starts expanding.
     */
    private val submenuLogoSize = run {
        val width = kotlin.math.round(fragment.resources.getDimension(com.intuit.sdp.R.dimen._28sdp)).toInt()
        val height = kotlin.math.round(fragment.resources.getDimension(com.intuit.sdp.R.dimen._23sdp)).toInt()
        Pair(width, height)
    }

    /**
     * Built-in main entries from loadHomeItems; the loadIconMenuLeft methods copy it before
     * inserting services, except that an empty VOD service list submits this list object directly.
     */
    private val homeMenuList = mutableListOf<MenuLeftModel>()
    /**
     * Settings entries rebuilt by loadSettingsItems and submitted to settingMenuAdapter.
     */
    private val settingMenuList = mutableListOf<MenuLeftModel>()

    // Click debounce
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Time of the last accepted click, shared by the main and settings adapters, so a click in one
     * list also blocks the other for a second.
     */
    private var lastClickTime = 0L

    /**
     * Created lazily on first access, which needs the fragment attached to an activity because of
     * requireActivity.
     */
    private val mainMenuAdapter: MenuAdapter by lazy {
        MenuAdapter(fragment.requireActivity()) { menuModel ->
            if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
                lastClickTime = SystemClock.elapsedRealtime()
                // Collapses the panel immediately, without animation, before any navigation
                // starts.
                resetMenuLeftLayout()

                // Each accepted main-menu click clears the refer path first, so the branches below
                // build it from scratch.
                ReferPathTracker.apply { resetReferPath() }

                // Navigation runs 250 ms later on the main looper, which lets the
                // restoreLogoLayout step posted by resetMenuLeftLayout run first.
                handler.postDelayed({
                    // Type "0" marks a built-in entry dispatched by its id; type "1" marks a
                    // service entry built by the loadIconMenuLeft methods; any other type does
                    // nothing.
                    if (menuModel.menuType == "0") {
                        when (menuModel.menuId) {
                            "-9994" -> {
                                // Support entry opens a simple SETTING service with a "menu_left"
                                // refer screen.
                                fragment.submitLogBehaviourWithAction(LogBehaviourAction.LEFT_MENU_SUPPORT, toScreen = LogScreen.SUPPORT)
                                ServiceNavigator.startService(
                                    fragment.requireActivity() as MainActivity,
                                    HomepageServiceModel.createSimple(ServiceType3.SETTING.value),
                                    ScreenReferModel("menu_left")
                                )
                            }

                            "-9995" -> {
                                fragment.submitLogBehaviourWithAction(LogBehaviourAction.LEFT_MENU_CHANGE_PROFILE, toScreen = LogScreen.CHOOSE_PROFILE)
                                Intent((fragment.requireActivity() as MainActivity), AccountProfileActivity::class.java).apply {
                                    putExtra("Start_In_App", true)
                                    (fragment.requireActivity() as MainActivity).startActivityWithOptions(this)
                                }
                            }

                            "-9993" -> {
                                // The package screen that is logged depends on
                                // AppConfig.isUserHST.
                                fragment.submitLogBehaviourWithAction(LogBehaviourAction.LEFT_MENU_BUY_PACKAGE, toScreen = if (AppConfig.isUserHST) LogScreen.ACCOUNT_PACKAGE_ECO else LogScreen.ACCOUNT_PACKAGE_MYTV)
                                ProductPaymentActivity.startProductList(
                                    fragment.activity(), ErrorCodeHelper.createBillNumber("o")
                                )
                            }

                            "-9996" -> {
                                // Watch-later list is committed as a fragment, titled with this
                                // entry's title and using the horizontal poster layout.
                                fragment.submitLogBehaviourWithAction(LogBehaviourAction.LEFT_MENU_WATCH_LIST, toScreen = LogScreen.WATCH_LATER_LIST)
                                (fragment.requireActivity() as MainActivity).commitFragment(
                                    CategoryContentFragment.newInstanceForWatchLater(
                                        menuModel.menuTitle, PosterLayout.HORIZONTAL.value
                                    )
                                )
                            }

                            "-9997" -> {
                                fragment.submitLogBehaviourWithAction(LogBehaviourAction.LEFT_MENU_MORE)
                                // Only shows the dialog; its selection callback does the logging
                                // and navigation.
                                moreMenuDialog.show(fragment.activity())
                            }

                            "-9998" -> {
                                fragment.submitLogBehaviourWithAction(LogBehaviourAction.LEFT_MENU_HOME, toScreen = LogScreen.HOME)
                                // Already on the home fragment: the click is logged, but no
                                // navigation happens.
                                if (fragment is HomeFragment) return@postDelayed
                                ServiceNavigator.gotoHome(fragment.requireActivity() as MainActivity)
                            }

                            "-9999" -> {
                                fragment.submitLogBehaviourWithAction(LogBehaviourAction.LEFT_MENU_SEARCH, toScreen = LogScreen.SEARCH)
                                (fragment.requireActivity() as MainActivity).startSearch()
                            }
                        }
                    } else if (menuModel.menuType == "1") {
                        // A service entry whose serviceInfo is null is ignored.
                        with(menuModel.serviceInfo) {
                            if (this != null) {
                                // On the home fragment the first-menu root is reset to HOME or
                                // HOME2 by the current trailer page, and the category step is
                                // appended. On the VOD fragments the step is appended only if a
                                // root already exists. Other fragments add nothing.
                                when (fragment) {
                                    is HomeFragment -> {
                                        ReferPathTracker.apply {
                                            if (getHomePageFirstMenuLeft().isNotEmpty()) resetHomePageFirstMenuLeft()
                                            setHomePageFirstMenuLeft(if ((fragment as HomeFragment).trailerManager.currentPage == TrailerPage.PAGE_ONE) "HOME" else "HOME2")
                                            addReferPath(getHomePageFirstMenuLeft(), LogBehaviourAction.LEFT_MENU_CATEGORY.value)
                                        }
                                    }

                                    is VodHomeFragment, is HomeVodFragment -> {
                                        ReferPathTracker.apply {
                                            if (getHomePageFirstMenuLeft().isNotEmpty()) {
                                                addReferPath(getHomePageFirstMenuLeft(), LogBehaviourAction.LEFT_MENU_CATEGORY.value)
                                            }
                                        }
                                    }
                                }

                                // Logs the category action with the service keyword and a target
                                // screen mapped from its module service id; null fields become
                                // empty strings.
                                fragment.submitLogBehaviourWithAction(
                                    action = LogBehaviourAction.LEFT_MENU_CATEGORY,
                                    keyword = this.keyword.orEmpty(),
                                    toScreen = LogScreenResolver.provideLogBehaviourScreenNameByModuleServiceIdHomeVod(this.moduleServiceId.orEmpty())
                                )
                                ServiceNavigator.startService(
                                    fragment.requireActivity() as MainActivity, this
                                )
                            }
                        }
                    }
                }, 250)
            }
        }
    }

    /**
     * Settings click handler with the same debounce and 250 ms delay as the main adapter, but it
     * leaves ReferPathTracker untouched and dispatches only by id; ids other than the four below
     * are ignored.
     */
    private val settingMenuAdapter: MenuAdapter by lazy {
        MenuAdapter(fragment.requireActivity()) { menuModel ->
            if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
                lastClickTime = SystemClock.elapsedRealtime()
                resetMenuLeftLayout()
                handler.postDelayed({
                    when (menuModel.menuId) {
                        "-9994" -> {
                            fragment.submitLogBehaviourWithAction(LogBehaviourAction.LEFT_MENU_SUPPORT, toScreen = LogScreen.SUPPORT)
                            ServiceNavigator.startService(
                                fragment.requireActivity() as MainActivity,
                                HomepageServiceModel.createSimple(ServiceType3.SETTING.value),
                                ScreenReferModel("menu_left")
                            )
                        }

                        "-9995" -> {
                            fragment.submitLogBehaviourWithAction(LogBehaviourAction.LEFT_MENU_CHANGE_PROFILE, toScreen = LogScreen.CHOOSE_PROFILE)
                            Intent((fragment.requireActivity() as MainActivity), AccountProfileActivity::class.java).apply {
                                putExtra("Start_In_App", true)
                                (fragment.requireActivity() as MainActivity).startActivityWithOptions(this)
                            }
                        }

                        "-9992" -> {
                            fragment.submitLogBehaviourWithAction(LogBehaviourAction.LEFT_MENU_REMOTE, toScreen = LogScreen.REMOTE_CONNECT_DEVICE)
                            // Remote entry opens the remote-controller settings screen.
                            fragment.activity().gotoSetting(SettingType.REMOTE_CONTROLLER)
                        }

                        "-9993" -> {
                            fragment.submitLogBehaviourWithAction(LogBehaviourAction.LEFT_MENU_BUY_PACKAGE, toScreen = if (AppConfig.isUserHST) LogScreen.ACCOUNT_PACKAGE_ECO else LogScreen.ACCOUNT_PACKAGE_MYTV)
                            ProductPaymentActivity.startProductList(
                                fragment.activity(), ErrorCodeHelper.createBillNumber("o")
                            )
                        }

                    }
                }, 250)
            }
        }
    }

    /**
     * Callback for an item chosen in the More dialog. The dialog is created on first use, either
     * by the "-9997" main entry or by the isShowing check in checkHideAllMenu.
     */
    private val moreMenuDialog: MoreDialog by lazy {
        MoreDialog.newInstance { obj ->
            if (fragment is HomeFragment) {
                ReferPathTracker.apply {
                    if (getHomePageFirstMenuLeft().isNotEmpty()) resetHomePageFirstMenuLeft()
                    setHomePageFirstMenuLeft(if ((fragment as HomeFragment).trailerManager.currentPage == TrailerPage.PAGE_ONE) "HOME" else "HOME2")
                    addReferPath(getHomePageFirstMenuLeft(), LogBehaviourAction.LEFT_MENU_MORE_CATEGORY.value)
                }
            } else if (fragment is VodHomeFragment || fragment is HomeVodFragment) {
                ReferPathTracker.apply {
                    if (getHomePageFirstMenuLeft().isNotEmpty()) {
                        addReferPath(getHomePageFirstMenuLeft(), LogBehaviourAction.LEFT_MENU_CATEGORY.value)
                    }
                }
            }

            // Logs with an item carrying typeId and keyword, the "left_menu_more" value and the
            // target screen resolved from the module service id.
            fragment.submitLogBehaviourWithAction(
                LogBehaviourAction.LEFT_MENU_MORE_CATEGORY,
                LogBehaviourItem().apply {
                    typeId = obj.typeId.orEmpty()
                    keyword = obj.keyword.orEmpty()
                },
                "left_menu_more",
                LogScreenResolver.provideLogBehaviourScreenNameByModuleServiceIdHomeVod(obj.moduleServiceId.orEmpty())
            )

            // The GALAXY_PLAY service launches FimPlusSplashActivity for a result; every other
            // service goes through ServiceNavigator.
            if (obj.moduleServiceId == ServiceType3.GALAXY_PLAY.value) {
                fragment.activity().startActivityForResultWithOptions(
                    Intent(fragment.activity(), FimPlusSplashActivity::class.java), 1319
                )
            } else {
                ServiceNavigator.startService(
                    fragment.activity() as MainActivity, obj
                )
            }
        }
    }

    /**
     * Submenu row click handler; each row must be a VodRowModel, or the cast throws
     * ClassCastException.
     */
    private val submenuAdapter: VodRowAdapter5 by lazy {
        VodRowAdapter5(fragment.requireActivity()) { row -> (row as VodRowModel).let {
            val referScreen = LogScreenResolver.provideLogBehaviourScreenNameByModuleServiceIdHomeVod(fragment.getModuleServiceId().orEmpty()).toString()
            // Replaces the last refer path step, rather than appending one, with a step derived
            // from the hosting fragment's module service id.
            ReferPathTracker.apply {
                removeLastReferPath()
                addReferPathWithModuleCheck(referScreen, fragment.getModuleServiceId().orEmpty(), LogBehaviourAction.LEFT_MENU_SUB_MENU.value)
            }
            fragment.submitLogBehaviourWithAction(
                action = LogBehaviourAction.LEFT_MENU_SUB_MENU,
                keyword = it.keyword.orEmpty(),
                toScreen = LogScreen.CHOOSE_PROFILE
            )
            // Closes the submenu without animation before the view-more navigation starts; no
            // debounce applies to these clicks.
            hideSubmenuThen()
            ViewMoreNavigator.processViewMore(
                fragment.activity(),
                it,
                fragment.getModuleServiceId().orEmpty()
            )
        } }
    }

    /**
     * Set once a VOD service brings child menus; nothing in this controller sets it back to false.
     * While it is true, the active entry's arrow shows only while the main menu is collapsed, and
     * showMenuLeftVodHome opens the submenu instead of the main menu.
     */
    private var hasVodSubmenu = false

    /**
     * Closes only the topmost open layer per call, in the order More dialog, submenu, main menu,
     * and returns true; it returns false when nothing was open.
     */
    fun checkHideAllMenu(): Boolean {
        when {
            moreMenuDialog.isShowing() -> {
                moreMenuDialog.dismiss()
                return true
            }

            isSubmenuShown -> {
                hideSubmenu()
                return true
            }

            isMenuShown -> {
                hideMenuLeft()
                return true
            }

            else -> return false
        }
    }

    /**
     * Collapses the main menu instantly, before navigating from a click. The logo params are
     * changed in place now, but their reassignment and the width reset run in restoreLogoLayout,
     * posted to the group view.
     */
    fun resetMenuLeftLayout() {
        isMenuShown = false
        menuLeftView.binding.groupMainMenu.background = ContextCompat.getDrawable(
            fragment.requireContext(), R.drawable.bg_menu_left_default
        )
        // Replaces the list's layout params with fresh MATCH_PARENT ones, so the _48sdp top margin
        // is the only setting kept from before.
        menuLeftView.binding.mainMenuList.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            topMargin = round(fragment.resources.getDimension(com.intuit.sdp.R.dimen._48sdp)).toInt()
        }

        // The cast requires the logo's parent to be a FrameLayout; it throws otherwise.
        val logoLp = menuLeftView.binding.logo.layoutParams as FrameLayout.LayoutParams
        logoLp.apply {
            gravity = Gravity.CENTER_HORIZONTAL
            width = baseLogoSize.first
            height = baseLogoSize.second
            setMarginStart(0)
            marginEnd = 0
        }
        menuLeftView.binding.groupMainMenu.apply {
            post { restoreLogoLayout(logoLp) }
        }
    }

    /**
     * Animated collapse. Key presses are blocked before the 500 ms animation starts and are
     * re-enabled in onAnimationEnd, which also restores the default background, the centred small
     * logo, the submenu arrow and the saved focus.
     */
    override fun hideMenuLeft() {
        isMenuShown = false
        val hideMenuAnim =
            ViewWidthAnimation(
                menuLeftView.binding.groupMainMenu, collapsedWidth, { _, _ -> }
            ).also {
                AppConfig.allowKeyPress.set(false)
                it.duration = 500
                it.setCustomAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        AppConfig.allowKeyPress.set(true)
                        menuLeftView.binding.groupMainMenu.background = ContextCompat.getDrawable(
                            fragment.requireContext(), R.drawable.bg_menu_left_default
                        )
                        menuLeftView.binding.logo.updateLayoutParams<FrameLayout.LayoutParams> {
                            gravity = Gravity.CENTER_HORIZONTAL
                            setMarginStart(0)
                            marginEnd = 0
                            width = baseLogoSize.first
                            height = baseLogoSize.second
                        }
                        // Shows the arrow on the active entry again, but only when a VOD submenu
                        // exists; a row that is not laid out gives null and is skipped.
                        if (hasVodSubmenu) {
                            val startMenuPosition =
                                mainMenuAdapter.currentList.findIndex { it.isActive }
                            if (startMenuPosition > -1) {
                                menuLeftView.binding.mainMenuList.findViewHolderForAdapterPosition(
                                    startMenuPosition
                                )?.itemView?.findViewById<CustomImageView>(R.id.icon_arrow)?.visibility = View.VISIBLE
                            }
                        }
                        savedFocus?.requestFocus()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        menuLeftView.binding.groupMainMenu.startAnimation(hideMenuAnim)
    }

    override fun showMenuLeft(delay: Long) {
    }

    /**
     * Animated submenu collapse over 500 ms; unlike the main-menu paths, it does not touch
     * AppConfig.allowKeyPress.
     */
    fun hideSubmenu() {
        isSubmenuShown = false
        val submenuHideAnim =
            ViewWidthAnimation(
                menuLeftView.binding.groupSubmenu, collapsedWidth, { _, _ -> }
            ).also {
                it.duration = 500
                it.setCustomAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        savedFocus?.requestFocus()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        menuLeftView.binding.groupSubmenu.startAnimation(submenuHideAnim)
    }

    /**
     * Collapses the submenu without animation. The width reset is posted to the submenu view, and
     * onHidden runs after focus returns to savedFocus, so callers can chain another panel.
     */
    fun hideSubmenuThen(onHidden: (() -> Unit)? = null) {
        isSubmenuShown = false
        menuLeftView.binding.groupSubmenu.apply {
            post { resetSubmenuWidth(onHidden) }
        }
    }

    /**
     * Inserts up to three services at positions 2, 3 and 4 of a copy of the base entries. With the
     * four base entries and services S0, S1, S2 the order is -9999, -9998, S0, S1, S2, -9997,
     * -9996; further services are dropped. homeMenuList must already be filled, or the insert at
     * index 2 throws.
     */
    fun loadIconMenuLeftHomePage(data: List<HomepageServiceModel>) {
        val newList = mutableListOf<MenuLeftModel>().apply {
            addAll(homeMenuList)
        }

        // Các vị trí sẽ có service load từ API
        val serviceLocations = listOf(2, 3, 4)
        for (i in data.indices) {
            if (i > 2) break
            val itemPos = serviceLocations[i]
            val service = data[i]
            newList.add(
                itemPos,
                MenuLeftModel(
                    service.id.orEmpty(),
                    service.title.orEmpty(),
                    "1",
                    0,
                    service.logoSmallInActive.orEmpty(),
                    service.logoSmallActive.orEmpty(),
                    service.logoSmallFocus.orEmpty()
                ).apply {
                    serviceInfo = service
                }
            )
        }
        mainMenuAdapter.submitList(newList)
    }

    /**
     * Same merge as loadIconMenuLeftHomePage, but an empty list submits homeMenuList as is, only
     * the first service is marked active, and services with child menus feed the submenu.
     */
    fun loadIconMenuLeftVodHome(data: List<HomepageServiceModel>) {
        if (data.isEmpty()) {
            mainMenuAdapter.submitList(homeMenuList)
            return
        }

        val newList = mutableListOf<MenuLeftModel>().apply {
            addAll(homeMenuList)
        }

        // Các vị trí sẽ có service load từ API
        val serviceLocations = listOf(2, 3, 4)
        for (i in data.indices) {
            if (i > 2) break
            val itemPos = serviceLocations[i]
            val service = data[i]
            val menu = MenuLeftModel(
                service.id.orEmpty(),
                service.title.orEmpty(),
                "1",
                0,
                service.logoSmallInActive.orEmpty(),
                service.logoSmallActive.orEmpty(),
                service.logoSmallFocus.orEmpty()
            ).apply {
                serviceInfo = service
                isActive = i == 0
                // Each service with children replaces the submenu adapter's list, so when several
                // have children the last one processed wins; hasVodSubmenu becomes true.
                if (!service.menuChild.isNullOrEmpty()) {
                    submenuList = service.menuChild
                    menuLeftView.binding.submenuList.adapter = submenuAdapter
                    submenuAdapter.submitList(submenuList)
                    hasVodSubmenu = true
                }
            }
            newList.add(itemPos, menu)
        }
        mainMenuAdapter.submitList(newList)
    }

    /**
     * Rebuilds the four settings entries in display order: buy package, remote, profile, support.
     * Calling it again picks up the current profile name and avatar.
     */
    fun loadSettingsItems() {
        settingMenuList.clear()
        settingMenuList.add(
            MenuLeftModel(
                "-9993",
                fragment.getString(R.string.text_buy_package),
                "0",
                R.drawable.ic_menu_buy_product_selector,
                "",
                "",
                ""
            )
        )
        settingMenuList.add(
            MenuLeftModel(
                "-9992",
                fragment.getString(R.string.text_remote_controller),
                "0",
                R.drawable.ic_menu_remote_selector,
                "",
                "",
                ""
            )
        )

        // The profile entry has no drawable; its avatar URL fills all three icon states, and with
        // no current profile it shows "MyTV" and empty URLs.
        settingMenuList.add(
            MenuLeftModel(
                "-9995",
                AccountProfileManager.currentProfile?.profileName ?: "MyTV",
                "0",
                0,
                AccountProfileManager.currentProfile?.avatarImg ?: "",
                AccountProfileManager.currentProfile?.avatarImg ?: "",
                AccountProfileManager.currentProfile?.avatarImg ?: ""
            )
        )

        settingMenuList.add(
            MenuLeftModel(
                "-9994",
                fragment.getString(R.string.title_main_support),
                "0",
                R.drawable.ic_menu_setting_selector,
                "",
                "",
                ""
            )
        )

        // The adapter is attached here, so this method also needs menuLeftView, set by setupWith.
        menuLeftView.binding.settingsList.apply {
            setVerticalSpacing(fragment.resources.getDimension(com.intuit.sdp.R.dimen._1sdp).toInt())
            adapter = settingMenuAdapter
        }

        settingMenuAdapter.submitList(settingMenuList)
    }

    /**
     * Builds the four fixed entries but does not submit them; the loadIconMenuLeft methods submit
     * them after merging services.
     */
    fun loadHomeItems() {
        homeMenuList.clear()
        homeMenuList.add(
            MenuLeftModel(
                "-9999",
                fragment.getString(R.string.action_search),
                "0",
                R.drawable.ic_menu_search_selector,
                "",
                "",
                ""
            )
        )

        homeMenuList.add(
            MenuLeftModel(
                "-9998",
                fragment.getString(R.string.text_homepage),
                "0",
                R.drawable.ic_menu_home_selector,
                "",
                "",
                ""
            ).apply {
                // Home is active only when the host is HomeFragment, which decides the entry
                // selected when the main menu opens.
                isActive = fragment is HomeFragment
            }
        )

        homeMenuList.add(
            MenuLeftModel(
                "-9997",
                fragment.getString(R.string.text_all_service),
                "0",
                R.drawable.ic_menu_all_service_selector,
                "",
                "",
                ""
            )
        )

        homeMenuList.add(
            MenuLeftModel(
                "-9996",
                fragment.getString(R.string.text_list_saved),
                "0",
                R.drawable.ic_add_to_mylist_selector,
                "",
                "",
                ""
            )
        )
    }

    /**
     * Must run before the other methods. It stores the view, attaches the main adapter, builds
     * both base lists and registers focus listeners; the focus listeners rely on the adapter set
     * here through their !! check.
     */
    fun setupWith(menuLeftNewView: MenuLeftNewView) {
        this.menuLeftView = menuLeftNewView

        menuLeftView.binding.mainMenuList.apply {
            setVerticalSpacing(fragment.resources.getDimension(com.intuit.sdp.R.dimen._1sdp).toInt())
            adapter = mainMenuAdapter
        }
        loadHomeItems()
        loadSettingsItems()

        setupFocusListeners()
    }

    /**
     * Opens the main menu: it saves the current focus, blocks keys, switches to the focus
     * background and, when a VOD submenu exists, hides the active entry's arrow. At animation
     * start the logo moves to the start edge with the larger size; at the end focus moves to the
     * active entry and keys are released.
     */
    fun showMenuLeftHomePage() {
        isMenuShown = true

        // Lưu lại vị trí focus của fragment home
        savedFocus = fragment.requireActivity().currentFocus

        AppConfig.allowKeyPress.set(false)
        menuLeftView.binding.groupMainMenu.background =
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_menu_left_focus)

        // Index of the active entry, or -1 when no entry is active.
        val startMenuPosition = mainMenuAdapter.currentList.findIndex { it.isActive }
        if (hasVodSubmenu && startMenuPosition > -1) {
            menuLeftView.binding.mainMenuList.findViewHolderForAdapterPosition(startMenuPosition)?.itemView?.findViewById<CustomImageView>(R.id.icon_arrow)?.visibility = View.GONE
        }
        val showMenuAnim =
            ViewWidthAnimation(
                menuLeftView.binding.groupMainMenu, expandedWidth, { _, _ -> }
            ).also {
                it.duration = 500
                it.setCustomAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        menuLeftView.binding.logo.updateLayoutParams<FrameLayout.LayoutParams> {
                            gravity = Gravity.START
                            setMarginStart(collapsedWidth)
                            marginEnd = 0
                            width = submenuLogoSize.first
                            height = submenuLogoSize.second
                        }
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        menuLeftView.binding.mainMenuList.requestFocus()
                        menuLeftView.binding.mainMenuList.setSelectedPosition(startMenuPosition)
                        AppConfig.allowKeyPress.set(true)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        menuLeftView.binding.groupMainMenu.startAnimation(showMenuAnim)
    }

    /**
     * On VOD fragments with child menus the submenu opens in place of the main menu; pressing left
     * from the submenu then opens the main menu.
     */
    fun showMenuLeftVodHome() {
        if (hasVodSubmenu) showSubmenu()
        else showMenuLeftHomePage()
    }

    /**
     * Both lists consume right to collapse the menu and pass focus to each other at their shared
     * edge; returning false leaves other directions unhandled by these listeners.
     */
    fun setupFocusListeners() {
        menuLeftView.binding.mainMenuList.setOnFocusDirectionListener { v, direction ->
            when {
                direction == View.FOCUS_RIGHT -> {
                    hideMenuLeft()
                    true
                }

                // Down on the last main entry, for example position 6 of 7, moves to settings item
                // 0. The hop is posted, so it runs after this key callback returns.
                direction == View.FOCUS_DOWN && v.selectedPosition == v.adapter!!.itemCount - 1 -> {
                    handler.post {
                        menuLeftView.binding.settingsList.requestFocus()
                        menuLeftView.binding.settingsList.setSelectedPosition(0)
                    }
                    true
                }

                else -> false
            }
        }

        menuLeftView.binding.settingsList.setOnFocusDirectionListener { v, direction ->
            when {
                direction == View.FOCUS_RIGHT -> {
                    hideMenuLeft()
                    true
                }

                // Up on the first settings item returns to the last main entry, counted from
                // mainMenuAdapter.itemCount when the hop runs.
                direction == View.FOCUS_UP && v.selectedPosition == 0 -> {
                    handler.post {
                        menuLeftView.binding.mainMenuList.requestFocus()
                        menuLeftView.binding.mainMenuList.setSelectedPosition(mainMenuAdapter.itemCount - 1)
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Opens the submenu. It saves focus, blocks keys during the 500 ms animation and, when the
     * animation ends, focuses submenu row 0 and releases keys. The direction listener is
     * registered again on each call.
     */
    fun showSubmenu() {
        isSubmenuShown = true
        savedFocus = fragment.requireActivity().currentFocus
        AppConfig.allowKeyPress.set(false)

        val showSubmenuAnim =
            ViewWidthAnimation(
                menuLeftView.binding.groupSubmenu, expandedWidth, { _, _ -> }
            ).also {
                it.duration = 500
                it.setCustomAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        menuLeftView.binding.submenuList.requestFocus()
                        menuLeftView.binding.submenuList.setSelectedPosition(0)
                        AppConfig.allowKeyPress.set(true)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        menuLeftView.binding.groupSubmenu.startAnimation(showSubmenuAnim)
        bindSubmenuFocus()
    }

    /**
     * Snaps the submenu back to collapsedWidth, restores focus, then runs the optional callback.
     */
    private fun resetSubmenuWidth(onHidden: (() -> Unit)?) {
        menuLeftView.binding.groupSubmenu.layoutParams.width = collapsedWidth
        menuLeftView.binding.groupSubmenu.requestLayout()
        savedFocus?.requestFocus()
        onHidden?.invoke()
    }

    /**
     * Second half of resetMenuLeftLayout: it reassigns the changed logo params so they take
     * effect, shrinks the main group to collapsedWidth and shows the active entry's arrow again
     * when a VOD submenu exists.
     */
    private fun restoreLogoLayout(logoLp: FrameLayout.LayoutParams) {
        menuLeftView.binding.logo.layoutParams = logoLp
        menuLeftView.binding.groupMainMenu.layoutParams.width = collapsedWidth

        if (hasVodSubmenu) {
            val startMenuPosition = mainMenuAdapter.currentList.findIndex { it.isActive }
            if (startMenuPosition > -1) {
                menuLeftView.binding.mainMenuList.findViewHolderForAdapterPosition(startMenuPosition)?.itemView?.findViewById<CustomImageView>(R.id.icon_arrow)?.visibility = View.VISIBLE
            }
        }
        menuLeftView.binding.groupMainMenu.requestLayout()
        savedFocus?.requestFocus()
    }

    /**
     * Right closes the submenu with animation; left closes it instantly and then opens the main
     * menu.
     */
    private fun bindSubmenuFocus() {
        menuLeftView.binding.submenuList.setOnFocusDirectionListener { _, direction ->
            when {
                direction == View.FOCUS_RIGHT -> {
                    hideSubmenu()
                    true
                }

                direction == View.FOCUS_LEFT -> {
                    hideSubmenuThen { showMenuLeftHomePage() }
                    true
                }

                else -> false
            }
        }
    }
}
