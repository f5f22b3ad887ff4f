package vn.brivinia.mytvb2c.views.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import unnamed.AccountProfileManager
import unnamed.BaseFragment
import unnamed.BaseScreenFragment
import unnamed.ContentPlayerFragment2
import unnamed.GsonUtils
import unnamed.MicroServicePlayRepository
import unnamed.getInt
import unnamed.getJsonArr
import unnamed.getJsonObj
import unnamed.getString
import unnamed.isResponseCodeSuccess
import unnamed.showMessage
import unnamed.HomeFragment
import unnamed.KidHomeFragment
import unnamed.MainPresenter
import unnamed.MenuLeftController
import unnamed.PlayerActivity
import unnamed.RxApiCaller
import unnamed.ServiceNavigator
import unnamed.ServiceType3
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseMainActivity
import vn.brivinia.mytvb2c.data.models.AlbumDetailModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.HomepageServiceModel
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.ContentDetailModel
import vn.brivinia.mytvb2c.data.models.ContentPartitionSimpleModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.common.getErrorMessage

/**
 * The main screen, started once a profile is chosen: it holds the screen stack (root: the home
 * page, or the kids home for a kid profile), the ticker and animation overlay, and the left menu
 * group of the kids home. Screens open content through it (PlayerActivity).
 */
class MainActivity : BaseMainActivity(), PlayerActivity {

    override fun onCreate(savedInstanceState: Bundle?) {
        frameId = R.id.main_frame
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        MenuLeftController.mainActivity = this
        MenuLeftController.mHandler = Handler(Looper.getMainLooper())
        MenuLeftController.menuLeftGroup = findViewById<FrameLayout>(R.id.group_menu_left)

        setVisibleScrollTextView(View.GONE)
        hideLottieView()
        if (savedInstanceState == null) {
            commitFragment(if (AccountProfileManager.isKid) KidHomeFragment.newInstance() else HomeFragment())
        }
    }

    override fun onDestroy() {
        if (MenuLeftController.mainActivity === this) MenuLeftController.mainActivity = null
        configDisposable?.dispose()
        vodDisposables.clear()
        cancelDelayPlayChannel()
        super.onDestroy()
    }

    /** The main screen's own requests (the VNPT Pay QR of a payment notification). */
    val presenter: MainPresenter by lazy { MainPresenter(this) }

    /** Search opens as the search module does from the menu (kid profiles get the kids search). */
    fun startSearch() {
        ServiceNavigator.startService(this, HomepageServiceModel.createSimple(ServiceType3.SEARCH.value), ScreenReferModel("menu_left"))
    }

    /** Search opened with a keyword (the kids home's search bar passes its hashtag). */
    fun startSearch(keyword: String) {
        ServiceNavigator.startService(
            this, HomepageServiceModel.createSimple(ServiceType3.SEARCH.value), ScreenReferModel("menu_left"),
            Bundle().apply { putString("default_keyword", keyword) }
        )
    }

    /** A channel start held back for a moment; the home screens cancel it when keys come or they leave. */
    private val playChannelHandler = Handler(Looper.getMainLooper())
    private var delayPlayChannelTask: Runnable? = null

    fun cancelDelayPlayChannel() {
        delayPlayChannelTask?.let { playChannelHandler.removeCallbacks(it) }
        delayPlayChannelTask = null
    }

    /** Set once the home has loaded (the kids home sets it when it goes to the background). */
    var isHomeLoaded = false
        private set

    fun setConfigHomeLoaded() {
        isHomeLoaded = true
    }

    private var configDisposable: io.reactivex.disposables.Disposable? = null

    /** Refreshes the app config once the home has loaded; RxApiCaller.fetchConfigRx applies it to AppConfig. */
    fun loadConfig() {
        configDisposable?.dispose()
        configDisposable = RxApiCaller.fetchConfigRx()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({}, { Log.d(TAG, "loadConfig: ${it.message}") })
    }

    /** The screen on top cancels the requests it left running when its view goes. */
    fun clearRequestApi() {
        (currentFragment as? BaseScreenFragment)?.compositeDisposable?.clear()
    }

    /** Shows the animation overlay when one is loaded and no player hid it. */
    fun checkShowAnimation() {
        val view = lottieView ?: return
        if (view.composition != null) showLottieView()
    }

    fun hideAnimation() {
        hideLottieView()
    }

    // ---- Parts outside the home page (notifications, surveys, players): their parts fill these in. ----

    fun checkNotifyCjm() {
        Log.d(TAG, "checkNotifyCjm: in-app notifications are not in this part")
    }

    fun showSurvey(interactiveId: String, configId: String, moduleServiceId: String, isExit: Boolean = false) {
        Log.d(TAG, "showSurvey $interactiveId/$configId ($moduleServiceId, exit=$isExit): surveys are not in this part")
    }

    fun showSurveyLinkable(surveyId: String, notificationId: String) {
        Log.d(TAG, "showSurveyLinkable $surveyId ($notificationId): surveys are not in this part")
    }

    fun getChannelUrl(contentId: String) {
        getChannelUrl(contentId, "", true, false, null)
    }

    override val mFragmentManager: FragmentManager
        get() = supportFragmentManager

    override fun commitPlayerFragment(fragment: BaseFragment) {
        commitFragment(fragment)
    }

    override fun getChannelUrl(contentId: String, moduleServiceId: String, checkPackage: Boolean, isJumpToCurrentProgram: Boolean, refModel: ScreenReferModel?) {
        notInThisPart("channel $contentId")
    }

    override fun getClipDetailAndPlay(item: ContentModel, replaceAll: Boolean, isKeepPlayer: Boolean, refModel: ScreenReferModel?) {
        playVod(item, refModel) { MicroServicePlayRepository().getClipDetailAndPlay(item, true) }
    }

    override fun getMovieDetailAndPlay(item: ContentModel, replaceAll: Boolean, isKeepPlayer: Boolean, refModel: ScreenReferModel?) {
        playVod(item, refModel) { MicroServicePlayRepository().getMovieDetailAndPlay(item, true) }
    }

    override fun getHBOMovieDetailAndPlay(item: ContentModel, replaceAll: Boolean, isKeepPlayer: Boolean, refModel: ScreenReferModel?) {
        playVod(item, refModel) { MicroServicePlayRepository().getHBOMovieDetailAndPlay(item, true) }
    }

    override fun getMusicDetailAndPlay(item: ContentModel, replaceAll: Boolean, isKeepPlayer: Boolean, refModel: ScreenReferModel?) {
        playVod(item, refModel) { MicroServicePlayRepository().getMusicDetailAndPlay(item, true) }
    }

    override fun getLivestreamURL(item: ContentModel, refModel: ScreenReferModel?) {
        notInThisPart("livestream")
    }

    override fun getPlayListClipUrl(item: ContentModel, contentList: List<ContentModel>, checkLocked: Boolean) {
        notInThisPart("playlist clip")
    }

    override fun getPlayListMusicUrl(item: ContentModel, contentList: List<ContentModel>, isReload: Boolean) {
        notInThisPart("playlist music")
    }

    override fun getTvodUrl(channelId: String, params: RequestParam, isKeepPlayer: Boolean, replaceAll: Boolean) {
        notInThisPart("tvod $channelId")
    }

    override fun playAlbum(item: AlbumDetailModel, position: Int, index: Int, refModel: ScreenReferModel?) {
        notInThisPart("album")
    }

    private val vodDisposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Fetches a VOD item's detail and play link (the repository's wrapper: data_url, data_detail,
     * partitions_simple) and opens the content player on it; a refusal (a wrong PIN, no such item)
     * shows the server's message.
     */
    private fun playVod(item: ContentModel, refModel: ScreenReferModel?, request: () -> io.reactivex.Observable<com.google.gson.JsonObject>) {
        showLoadingView()
        vodDisposables.add(request().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ json ->
            dismissLoadingView()
            val data = json.getJsonObj("data") ?: com.google.gson.JsonObject()
            val url = data.getJsonObj("data_url")
            if (!isResponseCodeSuccess(json.getInt("result", -1)) || url == null) {
                showMessage(json.getString("message"))
                return@subscribe
            }
            val gson = GsonUtils.getGson()
            val partitions = data.getJsonArr("partitions_simple").map { gson.fromJson(it, ContentPartitionSimpleModel::class.java) }
            commitPlayerFragment(ContentPlayerFragment2.newInstance(
                item, gson.fromJson(url, ContentUrlModel::class.java), ArrayList(partitions),
                data.getJsonObj("data_detail")?.let { gson.fromJson(it, ContentDetailModel::class.java) }, refModel
            ))
        }, { error ->
            dismissLoadingView()
            showMessage(getErrorMessage(error))
        }))
    }

    private fun notInThisPart(what: String) {
        Log.d(TAG, "play $what: the players are not in this part")
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}
