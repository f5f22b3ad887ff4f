/*
 * Drives the home screen: onCreate builds the presenter, onViewCreated wires the left menu, the
 * row grid and the trailer banner, and then fires the start-up requests, whose answers return
 * through the HomePageView callbacks. A successful page 1 gates the rest of the screen. It fills
 * the banner and the menu icons, then asks for page 2 and the advertising banner, and submitRows
 * merges those two answers in whichever order they arrive. The trailer banner's currentPage is the
 * shared state that decides what D-pad left and back do. Any row click sets it to page two, and
 * showPageOne sets it back to page one.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import android.widget.Toast
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.customview.TrailerHomePageView
import vn.brivinia.mytvb2c.data.models.HomepagePage1Model
import vn.brivinia.mytvb2c.data.models.HomepagePage2Model
import vn.brivinia.mytvb2c.data.models.TvcBannerModel
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.model.AdvertiseModel
import vn.brivinia.mytvb2c.model.ComingSoonDetailModel
import vn.brivinia.mytvb2c.model.InteractiveModel
import vn.brivinia.mytvb2c.model.NotificationGroupModel
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.widget.MenuLeftNewView
import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * The home page (root screen of MainActivity): the trailer banner and the services from page 1,
 * the rows from page 2, the advertising banner row, and the left menu opened with D-pad left.
 */
class HomeFragment : BaseMvpFragment<HomePagePresenter>(), HomePageView {

    /**
     * Bound in onCreateView; reading any of these three before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuView: MenuLeftNewView
    private lateinit var verticalGrid: CustomVerticalGridView
    private lateinit var trailerView: TrailerHomePageView

    /**
     * Created on first use, which is setupWith in onViewCreated; the adapter's show-menu listener
     * and onKeyDown reuse this same instance.
     */
    val menuLeftController by lazy { LeftMenuController(this) }

    /** The trailer banner; its page tells the left menu which home page it was opened from. */
    val trailerManager: TrailerHomePageView get() = trailerView

    /**
     * Page 2 rows that carry data, kept apart from the banner row so a later banner answer can be
     * merged in without losing them.
     */
    private val rows = ArrayList<VodRowModel>()
    /**
     * The last advertising banner answer; while it is null, submitRows adds no banner row.
     */
    private var tvcBanner: TvcBannerModel? = null

    /**
     * Built on first access in onViewCreated, and requireActivity means that access must happen
     * while the fragment is attached. Poster clicks, the go-to-top action, banner-row clicks and
     * the first poster's left key are all routed back into this fragment.
     */
    private val homeAdapter by lazy {
        HomeRowAdapter(
            requireActivity(),
            listenerContent = { _, row, rowIndex, itemIndex, item -> onItemClick(row, rowIndex, itemIndex, item) },
            gotoTopListener = { handleResumeHome(true) },
            onBannerClick = { item -> openContent(item, null) }
        ).apply { setShowMenuListener { menuLeftController.showMenuLeftHomePage() } }
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.HOME

    /**
     * The presenter is constructed with this fragment as its view and two repositories that share
     * one preferences wrapper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = AppModule.INSTANCE.provideCustomSharePref(
            AppModule.INSTANCE.provideSharePreferenceManager(requireContext()), Gson()
        )
        HomePresenter3(
            this,
            RepositoryModule.INSTANCE.provideHomeRepository(prefs),
            RepositoryModule.INSTANCE.provideComingSoonRepository(prefs)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        menuView = view.findViewById(R.id.menu_left)
        verticalGrid = view.findViewById(R.id.vertical_grid)
        trailerView = view.findViewById(R.id.trailer_view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuLeftController.setupWith(menuView)
        verticalGrid.adapter = homeAdapter
        // Returning true consumes the up move so the grid does not handle it as well; any other
        // direction or row falls through with false.
        verticalGrid.setOnFocusDirectionListener { _, direction ->
            // Up from the first row goes back to the banner (page one).
            if (direction == View.FOCUS_UP && verticalGrid.selectedPosition == 0) {
                showPageOne()
                true
            } else false
        }
        // Play on the banner rebuilds a ContentModel from the trailer item's three ids and opens
        // it with no referrer, unlike a row click.
        trailerView.setOnPlayListener { item ->
            openContent(ContentModel(contentId = item.contentId, typeId = item.typeId, partition = item.partition), null)
        }
        // Only page 1 is requested here; page 2 and the banner wait for page 1's success in
        // onGetHomepagePage1, while the other five requests run independently.
        presenter.getHomepagePage1(false)
        presenter.getWatchLaterList()
        presenter.getListComingSoon()
        presenter.checkNotifications()
        presenter.checkInteractive()
        presenter.checkABTesting()
    }

    /**
     * Sets the page first, then moves focus to the banner's play button; onKeyDown and onBackPress
     * both read this page.
     */
    private fun showPageOne() {
        trailerView.currentPage = TrailerPage.PAGE_ONE
        trailerView.focusPlay()
    }

    /**
     * Marks page two before navigating, so a later back press scrolls to the top and refocuses the
     * banner instead of leaving. A view-more item opens the row's list by its module service id
     * (empty when absent). Any other item opens with a referrer made of the row keyword (empty
     * when the row is null) and the row and item indexes as received.
     */
    private fun onItemClick(row: VodRowModel?, rowIndex: Int, itemIndex: Int, item: ContentModel) {
        trailerView.currentPage = TrailerPage.PAGE_TWO
        if (item.isViewMore && row != null) {
            ViewMoreNavigator.processViewMore(activity(), row, row.moduleServiceId.orEmpty(), "")
            return
        }
        openContent(item, ScreenReferModel(row?.keyword ?: "", rowIndex, itemIndex))
    }

    /**
     * Casts the host to MainActivity, so this throws ClassCastException if the fragment lives in
     * any other activity.
     */
    private fun openContent(item: ContentModel, refModel: ScreenReferModel?) {
        PlaybackNavigator.playContentByTypeProcess(activity() as MainActivity, item, refModel)
    }

    /** Back on the home page (left-menu Home, go-to-top): the banner gets focus again. */
    fun handleResumeHome(scrollToTop: Boolean) {
        if (scrollToTop && rows.isNotEmpty()) verticalGrid.scrollToPosition(0)
        showPageOne()
    }

    /**
     * All three conditions must hold; otherwise the key goes on to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // D-pad left on the banner (page one) opens the left menu; the rows open it from their
        // first poster (HomeRowAdapter's show-menu listener).
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && trailerView.currentPage == TrailerPage.PAGE_ONE && trailerView.hasFocus()) {
            menuLeftController.showMenuLeftHomePage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The order matters: open menus close first, then page two returns to the banner, and only on
     * page one with no menu open does back reach the exit dialogs. Every path returns true, so
     * back never leaves the home screen directly.
     */
    override fun onBackPress(): Boolean {
        if (menuLeftController.checkHideAllMenu()) return true
        if (trailerView.currentPage == TrailerPage.PAGE_TWO) {
            handleResumeHome(true)
            return true
        }
        // Leaving the app from the home asks first: a profile with an exit survey offers it, any other confirms.
        if (AppConfig.surveyExit[AccountProfileManager.currentProfileId] != null) {
            SurveyExitDialog.newInstance().show(activity())
            return true
        }
        ConfirmCloseAppDialog().show(activity())
        return true
    }

    /**
     * A failure code or a null model shows the server message, or no_data when that message is
     * empty, and returns early, so page 2 and the banner are never requested.
     */
    override fun onGetHomepagePage1(code: Int, message: String, model: HomepagePage1Model?, isRefresh: Boolean, isFromCache: Boolean) {
        if (!isResponseCodeSuccess(code) || model == null) {
            showToast(message.ifEmpty { getString(R.string.no_data) })
            return
        }
        // The services go to the navigator and the menu icons before the banner is filled. Page 2
        // and the HOME banner are requested only from here, and the refresh flag is passed on to
        // page 2.
        ServiceNavigator.setData(model.service)
        menuLeftController.loadIconMenuLeftHomePage(model.service)
        trailerView.setData(model.trailer)
        showPageOne()
        presenter.getHomepagePage2(isRefresh)
        presenter.getTvcBanner("HOME", "", "")
        // The page's adverts pop up over the home, one after another, on its first load.
        if (!isRefresh) {
            // The queue is replaced rather than appended to, so a repeated first-load answer
            // restarts it.
            promotions.apply { clear(); addAll(model.advertises) }
            showNextPromotion()
        }
    }

    /** The next advert still valid, as an image popup; its continue button opens the advert's module. */
    private fun showNextPromotion() {
        // Pops the head of the queue and recurses past any advert that fails the end-date or
        // view-count check, until one is shown or the queue is empty. Example: with [expired,
        // valid, valid], the second advert is shown and the third waits for its button.
        val ad = promotions.removeFirstOrNull() ?: return
        if (!PromotionValidator.validateEndDate(ad.endDate) || !PromotionValidator.validateNumView(ad)) return showNextPromotion()
        // The count goes up before the dialog opens, so it already includes this showing the next
        // time validateNumView sees the advert.
        ad.numShowed++
        PromotionImageDialog.newInstance(ad).apply {
            registerCallback(object : AdvertiseButtonCallback {
                override fun onCallback(model: AdvertiseModel.Button?, focus: Boolean) {
                    // A continue button (typeButton 1) whose advert has a module opens that module
                    // and ends the chain; any other button, or an empty moduleCall, shows the next
                    // queued advert.
                    if (model?.typeButton == 1 && ad.moduleCall.isNotEmpty()) ServiceNavigator.startServiceWithModuleServiceId(activity(), ad.moduleCall)
                    else showNextPromotion()
                }
            })
        }.show(activity())
    }

    /**
     * Replaces the rows wholesale. A null model or homepage leaves no rows, and rows whose data is
     * null or empty are dropped, so no empty row is drawn.
     */
    override fun onGetHomepagePage2(model: HomepagePage2Model?, isRefresh: Boolean) {
        rows.clear()
        model?.homepage?.filter { !it.data.isNullOrEmpty() }?.let { rows.addAll(it) }
        submitRows()
    }

    override fun onGetHomepagePage2Error(message: String) {
        showToast(message)
    }

    /**
     * Stored and resubmitted so the banner row appears whether this answer arrives before or after
     * page 2.
     */
    override fun onGetTvcBanner(model: TvcBannerModel) {
        tvcBanner = model
        submitRows()
    }

    /** The rows, with the advertising banner row at its position when there is one. */
    private fun submitRows() {
        val list = ArrayList(rows)
        tvcBanner?.banner?.let { banner ->
            val row = VodRowModel(posterLayout = SectionType.TVC_BANNER.value).apply { tvcBannerModel = banner }
            list.add(tvcBanner!!.position.coerceIn(0, list.size), row)
        }
        homeAdapter.submitList(list)
    }

    /** The profile's coming-soon reminders, as the home page last read them. */
    val comingSoonList = ArrayList<ComingSoonDetailModel>()

    /**
     * Replaces the list whole on every answer, including the refetch after each toggle, so an
     * empty answer empties it.
     */
    override fun onGetComingSoon(list: List<ComingSoonDetailModel>) {
        comingSoonList.clear()
        comingSoonList.addAll(list)
    }

    /** The profile's scheduled surveys, which the screens check (BaseScreenFragment.checkSurvey). */
    override fun onCheckInteractive(model: InteractiveModel) {
        // The surveys are always overwritten, with an absent list becoming empty. The DHSX and
        // exit surveys change only when the answer carries them (a non-empty list, a non-null exit
        // survey), so earlier values remain otherwise.
        val profileId = AccountProfileManager.currentProfileId
        AppConfig.surveys[profileId] = model.surveys ?: emptyList()
        model.surveysDHSX?.takeIf { it.isNotEmpty() }?.let { AppConfig.surveysDHSX[profileId] = it }
        model.surveyExit?.let { AppConfig.surveyExit[profileId] = it }
    }

    /**
     * The notifications and the group model are both stored before checkNotificationGroup runs.
     */
    override fun onCheckNotification(model: NotificationGroupModel) {
        AppConfig.saveNotifications(model.notifications ?: emptyList())
        AppConfig.timeUpdateNotificationGroup = model
        checkNotificationGroup()
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        // The first start checks from onViewCreated; a return to the home checks again.
        if (!isFirst()) presenter.checkNotifications()
    }

    /**
     * The list is fetched again rather than patched, so comingSoonList follows the server's state
     * after the toggle.
     */
    override fun onToggleComingSoon(comingSoonId: String, typeId: String, comingSoonAction: ComingSoonAction, enabled: Boolean) {
        presenter.getListComingSoon()
    }

    override fun onToggleComingSoonError(message: String) {
        showToast(message)
    }

    /**
     * The item's status changes in place at once, and then the watch-later list is reloaded.
     */
    override fun onToggleWatchLaterStatus(item: ContentModel, position: Int, status: Int) {
        item.watchLaterStatus = status
        presenter.getWatchLaterList()
    }

    override fun onToggleWatchLaterError(message: String) {
        showToast(message)
    }

    /**
     * Empty messages are dropped, so callers can pass a server message that may be empty without
     * checking it.
     */
    private fun showToast(message: String) {
        if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
