/*
 * Runs the main screen. On a fresh start it commits the kids home or the normal home as the root
 * fragment. It also points MenuLeftController at itself, listens for the channel-number broadcast
 * and fills ChannelManager in the background. All playback goes through a few helpers: playChannel
 * for channels and time-shifted TV, loadVod and playVod for items that need a detail plus a link,
 * playPlaylist and playAlbum. Each helper shows the loading view, subscribes on the main thread
 * into playDisposables or vodDisposables, and then either updates the matching player already on
 * top or commits a new one. Every key event also restarts an idle timer that opens the waiting
 * screen over a home.
 */
package vn.brivinia.mytvb2c.views.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AccountProfileManager
import unnamed.ApiErrorCode
import unnamed.ProductNavigator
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
import unnamed.ChannelManager
import unnamed.ChannelPlayerFragment
import unnamed.ChannelZeroFragment
import unnamed.ErrorDialogFragment2
import unnamed.HomeFragment
import unnamed.KidHomeFragment
import unnamed.MainPresenter
import unnamed.MenuLeftController
import unnamed.MicroserviceChannelRepository
import unnamed.PlayerActivity
import unnamed.RxApiCaller
import unnamed.ServiceNavigator
import unnamed.ServiceType3
import unnamed.SurveyDialog
import unnamed.SurveyRepositoryImpl
import unnamed.StartupTimeTracker
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.AnswerSurveyModel
import vn.brivinia.mytvb2c.model.SurveyModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.base.BaseMainActivity
import vn.brivinia.mytvb2c.data.models.AlbumDetailModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.HomepageServiceModel
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.ContentDetailModel
import vn.brivinia.mytvb2c.data.models.ContentPartitionSimpleModel

/**
 * The main screen, started once a profile is chosen: it holds the screen stack (root: the home
 * page, or the kids home for a kid profile), the ticker and animation overlay, and the left menu
 * group of the kids home. Screens open content through it (PlayerActivity).
 */
class MainActivity : BaseMainActivity(), PlayerActivity {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the base class's own onCreate already sees main_frame.
        frameId = R.id.main_frame
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // MenuLeftController keeps this activity in static fields. onDestroy clears mainActivity
        // only while it still points here, so a newer MainActivity's reference is not wiped.
        MenuLeftController.mainActivity = this
        MenuLeftController.mHandler = Handler(Looper.getMainLooper())
        MenuLeftController.menuLeftGroup = findViewById<FrameLayout>(R.id.group_menu_left)

        setVisibleScrollTextView(View.GONE)
        hideLottieView()
        if (savedInstanceState == null) {
            // Runs only on a fresh start, so a recreated activity keeps its restored screen stack
            // and the start time is logged once.
            commitFragment(if (AccountProfileManager.isKid) KidHomeFragment.newInstance() else HomeFragment())
            StartupTimeTracker.INSTANCE.sendLogTimeStartAppTracking()
        }
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps the receiver to broadcasts from this
        // app. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(playChannelReceiver, IntentFilter(ACTION_PLAY_CHANNEL), Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(playChannelReceiver, IntentFilter(ACTION_PLAY_CHANNEL))
        loadChannels()
    }

    override fun onDestroy() {
        // Undoes what onCreate and the helpers set up: the receiver, the request bags, the pending
        // number task, the config fetch and the delayed channel start. This way no callback
        // reaches the destroyed activity.
        unregisterReceiver(playChannelReceiver)
        playDisposables.clear()
        pendingChannelTask?.let { playChannelHandler.removeCallbacks(it) }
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
        // Goes through ServiceNavigator with a bare SEARCH service and a menu_left referrer, the
        // same as a search opened from the menu.
        ServiceNavigator.startService(this, HomepageServiceModel.createSimple(ServiceType3.SEARCH.value), ScreenReferModel("menu_left"))
    }

    /** Search opened with a keyword (the kids home's search bar passes its hashtag). */
    fun startSearch(keyword: String) {
        // The same start, with the keyword passed under default_keyword in the extra bundle.
        ServiceNavigator.startService(
            this, HomepageServiceModel.createSimple(ServiceType3.SEARCH.value), ScreenReferModel("menu_left"),
            Bundle().apply { putString("default_keyword", keyword) }
        )
    }

    /** A channel start held back for a moment; the home screens cancel it when keys come or they leave. */
    private val playChannelHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so that cancelDelayPlayChannel can remove exactly that runnable from
     * playChannelHandler.
     */
    private var delayPlayChannelTask: Runnable? = null

    fun cancelDelayPlayChannel() {
        delayPlayChannelTask?.let { playChannelHandler.removeCallbacks(it) }
        // Cleared, so that a later cancel, such as the one in onDestroy, does nothing.
        delayPlayChannelTask = null
    }

    /** Set once the home has loaded (the kids home sets it when it goes to the background). */
    var isHomeLoaded = false
        /**
         * The setter is private and only setConfigHomeLoaded uses it. Once true, the flag stays
         * true for this activity.
         */
        private set

    fun setConfigHomeLoaded() {
        isHomeLoaded = true
    }

    private var configDisposable: io.reactivex.disposables.Disposable? = null

    /** Refreshes the app config once the home has loaded; RxApiCaller.fetchConfigRx applies it to AppConfig. */
    fun loadConfig() {
        // The previous fetch is disposed first, so only the latest one runs. onDestroy disposes
        // that last one.
        configDisposable?.dispose()
        // Runs on the io scheduler. The success value is ignored here, and a failure is only
        // logged.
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
        // With no overlay view there is nothing to show. A view whose composition has not loaded
        // stays hidden.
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

    private val surveyRepository by lazy { SurveyRepositoryImpl() }

    /**
     * A scheduled survey (BaseScreenFragment.checkSurvey): its questions from the gateway
     * (api/v1/interactive/survey/{configId}) in SurveyDialog; the answers go back with submitSurvey and
     * the survey is then done for the profile.
     */
    fun showSurvey(interactiveId: String, configId: String, moduleServiceId: String, isExit: Boolean = false) {
        // Added to playDisposables, so onDestroy drops the request. The dialog appears only for a
        // success result.
        playDisposables.add(surveyRepository.getSurvey(interactiveId, configId).observeOn(AndroidSchedulers.mainThread()).subscribe({ json ->
            if (!isResponseCodeSuccess(json.getInt("result"))) return@subscribe
            // Gson gives null for absent or JSON-null data, which ends here without showing a
            // dialog.
            val survey = GsonUtils.getGson().fromJson(json.get("data"), SurveyModel::class.java) ?: return@subscribe
            val dialog = SurveyDialog.newInstance(survey, moduleServiceId)
            dialog.callback = object : SurveyDialog.SurveyCallback {
                override fun onSubmit(answerModel: AnswerSurveyModel, surveyId: String) {
                    // The answers are sent as a one-element JSON array built by hand: "[" + the
                    // answer object + "]".
                    playDisposables.add(surveyRepository.submit("[" + GsonUtils.getGson().toJson(answerModel) + "]")
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ answer ->
                            if (isResponseCodeSuccess(answer.getInt("result"))) StorageUtils.saveSurveyDoneId(surveyId)
                            // The success view shows the server's message whatever the result.
                            // Only a success result stores the survey id as done.
                            dialog.showSuccessView(answer.getString("message") ?: "")
                        }, { Log.d(TAG, "survey answers not sent: $it") }))
                }

                override fun onDestroy(isInteractive: Boolean) {}
            }
            dialog.show(supportFragmentManager, "SurveyDialog")
        }, { Log.d(TAG, "showSurvey $interactiveId/$configId ($moduleServiceId, exit=$isExit): $it") }))
    }

    fun showSurveyLinkable(surveyId: String, notificationId: String) {
        Log.d(TAG, "showSurveyLinkable $surveyId ($notificationId): surveys are not in this part")
    }

    fun getChannelUrl(contentId: String) {
        // Shorthand for a channel with no module service id, package check on and no jump to the
        // current program.
        getChannelUrl(contentId, "", true, false, null)
    }

    // ---- Live TV: the channel list of ChannelManager, number keys and CH+/CH-, the channel player. ----

    private val playRepository by lazy { MicroServicePlayRepository() }
    /**
     * Holds the channel, time-shifted TV and survey requests. Cleared in onDestroy.
     */
    private val playDisposables = CompositeDisposable()

    /** Fills ChannelManager (channel list and categories) for the number keys and the channel screens. */
    private fun loadChannels() {
        // Runs in lifecycleScope, so it stops with the activity. The category list is fetched
        // after the channel list, not alongside it. Each list is stored only on a success result
        // with data, so a failed call leaves ChannelManager as it was.
        lifecycleScope.launch {
            val repository = MicroserviceChannelRepository()
            repository.getChannelList().getOrNull()?.takeIf { isResponseCodeSuccess(it.result) }?.data?.let { ChannelManager.setChannelList(it) }
            repository.getChannelCateListV2().getOrNull()?.takeIf { isResponseCodeSuccess(it.result) }?.data?.let { ChannelManager.setChannelCateList(it) }
        }
    }

    // ---- The idle screen: with no key for the config's idle_screen.range seconds on a home, WaitingScreenActivity. ----

    private val idleHandler = Handler(Looper.getMainLooper())
    /**
     * Acts only while a home is on top. Over any other screen the timeout passes without effect,
     * and the next key starts the timer again.
     */
    private val idleTask = Runnable {
        if (currentFragment is HomeFragment || currentFragment is KidHomeFragment) {
            startActivity(Intent(this, vn.brivinia.mytvb2c.views.idle.WaitingScreenActivity::class.java))
        }
    }

    private fun restartIdleTimer() {
        idleHandler.removeCallbacks(idleTask)
        // The config's range is in seconds, with 15 when there is no idle config. For example, a
        // range of 300 gives 300000 ms. Removing the pending task first keeps only one task
        // waiting.
        idleHandler.postDelayed(idleTask, (vn.brivinia.mytvb2c.common.AppConfig.idleScreenConfigModel?.range ?: 15) * 1000L)
    }

    override fun onResume() {
        super.onResume()
        restartIdleTimer()
    }

    override fun onPause() {
        // Stopped while paused, so the waiting screen does not open while this activity is not in
        // front. onResume starts the timer again.
        idleHandler.removeCallbacks(idleTask)
        super.onPause()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Every key event, down or up and handled or not, restarts the idle countdown.
        restartIdleTimer()
        return super.dispatchKeyEvent(event)
    }

    /** Digits and CH+/CH- that no screen took go to ChannelManager's number entry. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Screens get the key first through the base class. Only keys nobody handled reach the
        // number entry.
        if (super.onKeyDown(keyCode, event)) return true
        if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 || keyCode in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9
            || keyCode == KeyEvent.KEYCODE_CHANNEL_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
            val player = currentFragment as? ChannelPlayerFragment
            ChannelManager.handleKeyPress(JsonObject().apply {
                addProperty("key_code", keyCode)
                // Sends the id of the channel player on top as current_channel_id. Without a
                // channel player the id is empty.
                addProperty("current_channel_id", player?.contentId ?: "")
            }, null)
            // Number and channel keys are consumed here whatever ChannelManager does with them.
            return true
        }
        return false
    }

    /**
     * The runnable waiting to open the typed channel. Only one exists, because each new broadcast
     * replaces it.
     */
    private var pendingChannelTask: Runnable? = null

    /**
     * ChannelManager's broadcast after each number key or CH+/CH-: the typed number shows, and when no
     * key follows for a moment its channel opens (an unknown number says so).
     */
    private val playChannelReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            @Suppress("DEPRECATION")
            val channel = intent.getParcelableExtra<ContentModel>("channel_model")
            val number = intent.getStringExtra("channel_num").orEmpty()
            // Removing the previous task restarts the wait. Only the last broadcast's channel
            // opens, CHANNEL_NUMBER_DELAY (1500 ms) after the last key.
            pendingChannelTask?.let { playChannelHandler.removeCallbacks(it) }
            Toast.makeText(this@MainActivity, number, Toast.LENGTH_SHORT).show()
            pendingChannelTask = Runnable {
                pendingChannelTask = null
                // The pending number is set to -1 before any of the three outcomes below.
                ChannelManager.pendingNumber = -1
                if (channel == null) Toast.makeText(this@MainActivity, getString(R.string.msg_channel_number_not_found, number), Toast.LENGTH_SHORT).show()
                // Number 0 is ChannelManager's marker of channel zero, a screen of its own.
                else if (channel.contentId == "channel_zero") commitFragment(ChannelZeroFragment.newInstance())
                else getChannelUrl(channel.contentId)
            }.also { playChannelHandler.postDelayed(it, CHANNEL_NUMBER_DELAY) }
        }
    }

    /**
     * Gets the play url of a channel (channel detail, then its play link: MicroServicePlayRepository)
     * and opens the channel player, or switches the one on top; a refusal shows the server's message.
     */
    override fun getChannelUrl(contentId: String, moduleServiceId: String, checkPackage: Boolean, isJumpToCurrentProgram: Boolean, refModel: ScreenReferModel?) {
        // playChannel does the loading view, the package check and the choice of player for the
        // channel id.
        playChannel(playRepository.getChannelUrl(contentId, moduleServiceId), contentId)
    }

    override fun getTvodUrl(channelId: String, params: RequestParam, isKeepPlayer: Boolean, replaceAll: Boolean) {
        // Time-shifted TV follows the same path, so a channel player on top gets the new link
        // instead of a new player opening.
        playChannel(playRepository.getTvodUrl(channelId, params, true), channelId)
    }

    private fun playChannel(request: Observable<JsonObject>, channelId: String) {
        // The loading view is dismissed in both the success handler and the error handler.
        showLoadingView()
        playDisposables.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe({ json ->
            dismissLoadingView()
            val wrapper = json.getJsonObj("data")
            // The play link sits two levels deep, at data.data.
            val data = wrapper?.getJsonObj("data")
            // Checked before the result, so a product-not-registered refusal offers a package
            // instead of an error dialog. The title comes from ChannelManager, or is empty, and
            // the type id is "1".
            if (needsPackage(json, channelId, ChannelManager.findChannelById(channelId)?.contentTitle ?: "", "1")) return@subscribe
            if (!isResponseCodeSuccess(json.getInt("result", -1)) || data == null) {
                showPlayError(json.getString("message"))
                return@subscribe
            }
            val urlModel = GsonUtils.getGson().fromJson(data, ContentUrlModel::class.java)
            // When ChannelManager does not know the channel, the item is built from data.model
            // with the requested id set on it. When model is absent, that id is the only field
            // set.
            val item = ChannelManager.findChannelById(channelId)
                ?: GsonUtils.getGson().fromJson(wrapper.getJsonObj("model") ?: JsonObject(), ContentModel::class.java).also { it.contentId = channelId }
            // A channel player on top is switched in place. Otherwise a new one is committed.
            val player = currentFragment as? ChannelPlayerFragment
            if (player != null) player.updateChannel(item, urlModel)
            else commitFragment(ChannelPlayerFragment.newInstance(item, urlModel))
        }, { error ->
            dismissLoadingView()
            showPlayError(getErrorMessage(error))
        }))
    }

    /** A refusal for a package the account lacks offers that package (or the list) to buy. */
    private fun needsPackage(json: JsonObject, contentId: String, title: String, typeId: String): Boolean {
        // Any other result, success included, returns false so the caller goes on.
        if (json.getInt("result", -1) != ApiErrorCode.ERROR_PRODUCT_NOT_REGISTERED.value) return false
        // The channel play call's answer is wrapped once more ("data" of "data").
        val data = json.getJsonObj("data")
        // Reads product_id from data.data when that object exists, else from data, so both answer
        // shapes work. An absent id is passed on as empty.
        val productId = (data?.getJsonObj("data") ?: data)?.getString("product_id") ?: ""
        ProductNavigator.gotoProductListOrRegisterProduct(this, json.getString("message"), productId, title, contentId, typeId)
        return true
    }

    private fun showPlayError(message: String) {
        ErrorDialogFragment2.newInstance(message, getString(R.string.action_agree)).show(this)
    }

    override val mFragmentManager: FragmentManager
        get() = supportFragmentManager

    override fun commitPlayerFragment(fragment: BaseFragment) {
        commitFragment(fragment)
    }


    override fun getClipDetailAndPlay(item: ContentModel, replaceAll: Boolean, isKeepPlayer: Boolean, refModel: ScreenReferModel?) {
        // Clip, movie, HBO and music items differ only in the repository call. All four go through
        // playVod to the content player.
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

    /**
     * A live event: one recorded for replay (vodType 2) plays its own link in the content player;
     * any other plays its channel in the channel player, live or, once over, from its catch-up.
     */
    override fun getLivestreamURL(item: ContentModel, refModel: ScreenReferModel?) {
        val request = playRepository.getLiveStreamUrl(
            item.vodType, item.contentId, item.contentTitle, item.channelId.orEmpty(), item.startTime, item.endTime,
            item.livestreamTvodDate.orEmpty(), item.livestreamTvodStartTime.orEmpty(), item.livestreamTvodEndTime.orEmpty()
        )
        // Events that are not replays go through playChannel under the event's channel id, which
        // is empty when the event has none.
        if (item.vodType != "2") return playChannel(request, item.channelId.orEmpty())
        // For a replay, the answer is reshaped into the wrapper loadVod expects by moving the link
        // object in data under data.data_url. For example, data {url} becomes data {data_url
        // {url}}.
        playVod(item, refModel) { request.map { json -> json.apply { getJsonObj("data")?.let { url -> add("data", JsonObject().apply { add("data_url", url) }) } } } }
    }

    override fun getPlayListClipUrl(item: ContentModel, contentList: List<ContentModel>, checkLocked: Boolean) {
        playPlaylist(item, contentList, checkLocked) { unnamed.MediaRepository().getPlayListClipUrl(item) }
    }

    override fun getPlayListMusicUrl(item: ContentModel, contentList: List<ContentModel>, isReload: Boolean) {
        // Music playlists always pass checkLocked as false, whatever isReload says.
        playPlaylist(item, contentList, false) { unnamed.MediaRepository().getPlayListMusicUrl(item) }
    }

    /**
     * Plays a playlist's item (a locked one after its PIN when checkLocked) in the playlist player
     * with the list it goes on with: the one on screen moves to it, or a new one opens.
     */
    private fun playPlaylist(item: ContentModel, contentList: List<ContentModel>, checkLocked: Boolean, request: () -> Observable<JsonObject>) {
        // The request starts only inside this callback. The pin the callback passes is set on the
        // item before the request is built.
        unnamed.ErrorCodeHelper.checkLockedContent(supportFragmentManager, item.isLockedContent ?: 0, !checkLocked) { pin ->
            item.passwordUnlock = pin
            showLoadingView()
            vodDisposables.add(request().observeOn(AndroidSchedulers.mainThread()).subscribe({ json ->
                dismissLoadingView()
                val data = json.getJsonObj("data")
                if (!isResponseCodeSuccess(json.getInt("result", -1)) || data == null) {
                    showMessage(json.getString("message"))
                    return@subscribe
                }
                val url = GsonUtils.getGson().fromJson(data, ContentUrlModel::class.java)
                val player = currentFragment as? unnamed.PlaylistPlayerFragment
                // An open playlist player moves to the item with the new link and list. Otherwise
                // a new player opens with a copy of the list.
                if (player != null) player.updateContentUrl(item.contentId, item.contentTitle, item.typeId, false, url, ArrayList(), contentList, true)
                else commitPlayerFragment(unnamed.PlaylistPlayerFragment.playPlaylist(item, url, ArrayList(contentList)))
            }, { error ->
                dismissLoadingView()
                showMessage(getErrorMessage(error))
            }))
        }
    }


    /**
     * Plays the album's item at index (the first one when the index is out of range) with the
     * play link of its kind, in the album player: the one on screen moves to it, or a new one opens.
     */
    override fun playAlbum(item: AlbumDetailModel, position: Int, index: Int, refModel: ScreenReferModel?) {
        // getOrElse falls back to the first item for a negative or too-large index, so index 7 on
        // a 3-item album plays item 0. For that reason dataList needs at least one item.
        val content = item.dataList.getOrElse(index) { item.dataList[0] }
        val repository = MicroServicePlayRepository()
        loadVod(content, {
            // The item's typeProcess picks the repository call. Anything that is not movie, HBO or
            // music is played as a clip.
            when (content.typeProcess) {
                unnamed.ProcessType.MOVIE.value -> repository.getMovieDetailAndPlay(content, true)
                unnamed.ProcessType.HBO.value -> repository.getHBOMovieDetailAndPlay(content, true)
                unnamed.ProcessType.MUSIC.value -> repository.getMusicDetailAndPlay(content, true)
                else -> repository.getClipDetailAndPlay(content, true)
            }
        }) { url, partitions, detail ->
            val player = currentFragment as? unnamed.AlbumContentPlayerFragment
            // Both paths carry the album, position and index on to the album player.
            if (player != null) player.updateContentUrl(content, url, partitions, detail, item, position, index, false, refModel)
            else commitPlayerFragment(unnamed.AlbumContentPlayerFragment.newInstance(content, url, partitions, detail, item, position, index, refModel))
        }
    }

    /**
     * Holds the VOD, playlist and album requests. Cleared in onDestroy.
     */
    private val vodDisposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Fetches a VOD item's detail and play link and plays it in the content player: the one on
     * screen moves to it (another episode, a related item, the next one), or a new one opens.
     */
    private fun playVod(item: ContentModel, refModel: ScreenReferModel?, request: () -> io.reactivex.Observable<com.google.gson.JsonObject>) {
        loadVod(item, request) { url, partitions, detail ->
            val player = currentFragment as? ContentPlayerFragment2
            if (player != null) player.updateContentUrl(item, url, partitions, detail, false, refModel)
            else commitPlayerFragment(ContentPlayerFragment2.newInstance(item, url, partitions, detail, refModel))
        }
    }

    /**
     * Runs the repository's request for the item (its wrapper: data_url, data_detail,
     * partitions_simple) and hands the play link, partitions and detail on; a refusal (a wrong
     * PIN, no such item) shows the server's message.
     */
    private fun loadVod(
        item: ContentModel,
        request: () -> io.reactivex.Observable<com.google.gson.JsonObject>,
        play: (ContentUrlModel, ArrayList<ContentPartitionSimpleModel>, ContentDetailModel?) -> Unit
    ) {
        showLoadingView()
        vodDisposables.add(request().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ json ->
            dismissLoadingView()
            // A missing data object is read as empty, so the checks below still run and stop on
            // the absent link.
            val data = json.getJsonObj("data") ?: com.google.gson.JsonObject()
            val url = data.getJsonObj("data_url")
            // The package check comes before the result check, as in playChannel.
            if (needsPackage(json, item.contentId, item.contentTitle, item.typeId)) return@subscribe
            if (!isResponseCodeSuccess(json.getInt("result", -1)) || url == null) {
                showMessage(json.getString("message"))
                return@subscribe
            }
            val gson = GsonUtils.getGson()
            // Each partition is parsed on its own into the list handed to the player. The detail
            // after it is null when data_detail is absent.
            val partitions = data.getJsonArr("partitions_simple").map { gson.fromJson(it, ContentPartitionSimpleModel::class.java) }
            play(
                gson.fromJson(url, ContentUrlModel::class.java), ArrayList(partitions),
                data.getJsonObj("data_detail")?.let { gson.fromJson(it, ContentDetailModel::class.java) }
            )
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
        /**
         * The broadcast action ChannelManager sends and the receiver registered in onCreate
         * listens for.
         */
        private const val ACTION_PLAY_CHANNEL = "b2c.play.channel"
        /**
         * Milliseconds of quiet after the last number or channel key before the channel opens.
         */
        private const val CHANNEL_NUMBER_DELAY = 1500L
    }
}
