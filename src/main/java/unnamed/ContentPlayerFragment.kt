/*
 * Runs a video player screen. It builds an ExoPlayer-backed VideoPlayer inside the inflated
 * layout, starts and tears it down with the fragment lifecycle, and forwards user actions
 * (playlists, likes, favourites, feedback, votes) to a presenter whose answers come back through
 * the ContentScreenView callbacks. A one-second Timer posts ticks to the UI thread, where they
 * count watched seconds and show or remove timed logo images. When the URL model turns on
 * concurrent-viewer (CCU) checks, playback start, periodic playing pings and stop are reported
 * over the activity's socket, and server refusals destroy the player behind an error dialog.
 * Subclasses supply the content-specific steps through the open hooks and capability getters.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.core.os.bundleOf

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable

import kotlin.math.abs

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.base.BaseMainActivity
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentDetailModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentPartitionModel
import vn.brivinia.mytvb2c.data.models.ContentPartitionSimpleModel
import vn.brivinia.mytvb2c.data.models.ContentRelatedModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.FingerPrintModel
import vn.brivinia.mytvb2c.data.models.ImaAdsDataModel
import vn.brivinia.mytvb2c.data.models.LogoConfigLocalModel
import vn.brivinia.mytvb2c.model.LogoConfigModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel
import vn.brivinia.mytvb2c.log.duration.LogDurationManager
import vn.brivinia.mytvb2c.model.AnswerVotingModel
import vn.brivinia.mytvb2c.model.ChannelModel
import vn.brivinia.mytvb2c.model.CheckSocketModel
import vn.brivinia.mytvb2c.model.FeedbackModel
import vn.brivinia.mytvb2c.model.PlayListModel
import vn.brivinia.mytvb2c.model.SuggestionModel
import vn.brivinia.mytvb2c.model.TvodModel
import vn.brivinia.mytvb2c.model.VotingModel
import vn.brivinia.mytvb2c.player.base.PlayerPresenter
import vn.brivinia.mytvb2c.player.suggestion.SuggestionPlayer
import vn.brivinia.mytvb2c.player.voting.VotingPlayer
import vn.brivinia.mytvb2c.socket.enum_clz.SocketRequestAction
import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * Open base for the player screens. It owns the player, the controller reference, the voting and
 * suggestion panels, the logo timer and the CCU socket reporting. Subclasses override the empty
 * hooks (handleStartPlayer, getLink, nextContent and others) and the boolean capability getters to
 * switch features on.
 */
open class ContentPlayerFragment:
    BaseMvpFragment<ContentServiceApi>(),
    ContentScreenView, PlayerEventListener {

    companion object {
        /**
         * Inside a companion object, `this` is the companion instance, so the tag is the companion
         * class's simple name. The touch and overlay logging uses it.
         */
        val TAG: String = this::class.java.simpleName
    }

    /**
     * Inflated once and kept. onDestroyView does not null it, so a later onCreateView returns the
     * same view tree and skips setupView, which means the touch listener and player are not
     * created twice.
     */
    private var rootView: View? = null

    /**
     * These three must be assigned before onCreate, because onCreate hands contentPlayerRepository
     * to the presenter. gson serialises the socket payloads, the vote answers and the error QR
     * data.
     */
    lateinit var gson: Gson
    lateinit var contentPlayerRepository: ContentApi
    lateinit var sharePrefs: ApplicationComponent

    /**
     * One-second ticker created by startLogoTimer and cancelled by cancelTimer. At most one is
     * live at a time because startLogoTimer cancels any earlier one first.
     */
    private var timer: Timer? = null
    private var player: VideoPlayer? = null
    private var playerController: PlayerControls? = null
    private lateinit var displayMetrics: DisplayMetrics
    private var overlayView: OverlayController? = null
    private var suggestionPlayer: SuggestionPlayer? = null
    private var votingPlayer: VotingPlayer? = null
    /**
     * Last result of the voting-socket check. It gates the suggestion and voting panels and
     * stopInteractive, and clearInteractive nulls it.
     */
    var checkSocketModel: CheckSocketModel? = null
        private set
    /**
     * Cache of the last list from onGetPlayList. addContentToPlayList looks playlist ids up here,
     * so it finds nothing until the playlists have been fetched.
     */
    private var playLists: List<PlayListModel> = emptyList()

    /**
     * Each entry pairs a logo config with its ImageView. An entry whose imageView is null is
     * waiting for its startTime; onTimerTick creates the view then and removes the entry after
     * endTime.
     */
    private val logoViews = mutableListOf<LogoConfigLocalModel>()

    /**
     * End time recorded by getTimeShiftV2. It is handed to the controller when onChannelTimeShift
     * arrives and is then zeroed.
     */
    private var timeShift = 0L
    /**
     * Seconds of actual playback. onTimerTick adds one per tick only while the player is playing,
     * and resetErrorCount sets it back to 0.
     */
    private var totalDuration = 0L
    private var errorCount = 0
    private var repeat = false
    private var showPlayList = false
    /**
     * True only while the most recent state reported to playerStateListener was
     * Player.STATE_READY. The listener is attached in prepare.
     */
    private var playerReady = false

    var dataUrlModel: ContentUrlModel? = null
    var contentModel: ContentModel? = null
    var contentDetail: ContentDetailModel? = null
    var dialogSocketError: ErrorDialogFragment2? = null
    var dialogSocketErrorNew: SingleButtonDialog? = null

    var contentLink = ""
    var contentTypeId = ""
    var contentTitle = ""
    var contentId = ""
    var thumbnailUrl = ""
    var watchLaterStatus = WatchLaterStatus.NONE
    var myListStatus = MyListStatus.NONE
    var likeStatus = LikeStatus2.NONE
    private var moduleServiceId = ""

    /**
     * The cast runs on first access, which is in onCreate. A host activity that is not a
     * BaseMainActivity throws ClassCastException there.
     */
    val mainActivity by lazy { activity() as BaseMainActivity }

    /**
     * Sends one "playing" CCU notification. onPingCCUResponse re-posts it after every code-0
     * answer, so together they form a keep-alive loop until the callback is removed.
     */
    val updateExpireCCUAction = Runnable { notifyPlayerPlaying() }

    private var networkRetryCount = 0
    /**
     * While the device reports no network, this re-posts itself every 2000 ms and bumps
     * networkRetryCount, with no upper bound of its own. Once the network is available it calls
     * presenter.checkNetwork, whose answer arrives in onNetwork.
     */
    private val networkCheckRunnable = object : Runnable {
        override fun run() {
            if (NetworkUtils.isNetworkAvailable(App.instance)) {
                presenter.checkNetwork()
            } else {
                networkRetryCount++
                mHandler.postDelayed(this, 2000)
            }
        }
    }

    /**
     * Counts consecutive code-1 ping responses that led to a token refresh. onRefreshToken and
     * resetRefreshTokenCounter set it back to 0.
     */
    private var refreshTokenCount = 0
    /**
     * The activity's lottie visibility, captured on resume and hidden. onPauseOrStop shows it
     * again only if it was VISIBLE.
     */
    private var lottieViewState = View.GONE

    /**
     * The JvmName rename keeps this property's generated getter from clashing on the JVM with the
     * explicit getPlayListParams function below.
     */
    @get:JvmName("playListParamsValue")
    private val playListParams by lazy {
        PlayListRepository()
    }

    fun getPlayListParams(): PlayListRepository {
        return playListParams
    }

    /**
     * Creates a playlist with the given name for the current content type. The presenter reports
     * success through onAddPlayList.
     */
    fun addPlayList2(playListName: String) {
        presenter.addPlayList(playListName, contentTypeId, getPlayListParams())
    }

    fun addContentPlaylist(playListId: String) {
        presenter.addContentPlayList(playListId, contentTypeId, contentId, getPlayListParams())
    }

    /**
     * The ids are compared as text, so a numeric id 12 matches "12". An unknown id returns
     * silently. If the current contentId is already in that playlist, only a toast is shown and no
     * request is sent.
     */
    fun addContentToPlayList(playListId: String) {
        val ex = playLists.firstOrNull { "${it.id}" == playListId } ?: return

        val isExist = ex.contents.any { it.contentId == contentId }

        if (!isExist) {
            addContentPlaylist(playListId)
        } else {
            showToast(getString(R.string.add_play_list_exist))
        }
    }

    /**
     * Text confirmed in the keyboard dialog is passed straight to addPlayList2 as the new
     * playlist's name. The hide and show events are ignored.
     */
    fun showAddPlayListDialog() {
        val keyBoardConfig = KeyboardDialogFragment.Builder()
            .setType("text_simple")
            .setTitle(getString(R.string.add_play_list))
            .setKeyBoardCallback(object : KeyboardCallback {
                override fun onKeyBoardUpdate(value: String) {
                    addPlayList2(value)
                }

                override fun onKeyBoardHide() {
                }

                override fun onKeyBoardShow() {
                }
            })
        activity().showKeyBoard(keyBoardConfig)
    }

    /**
     * Keeps playerReady in step with the player state. It is attached in prepare rather than in
     * createPlayer.
     */
    private val playerStateListener = object : VideoPlayer.PlayerStateListener {
        override fun onStateChanged(playerState: Int) {
            playerReady = playerState == Player.STATE_READY
        }
    }

    /**
     * Minimum travel in pixels between touch down and up for the move to count as a swipe on the
     * dominant axis. Anything shorter is a tap.
     */
    private val swipeThreshold = 100

    private var touchDownX = 0f
    private var touchDownY = 0f

    /**
     * Time of the previous ACTION_UP. A synthesized key is sent only if more than 1000 ms have
     * passed since then.
     */
    private var lastTouchUpTime = 0L

    private var lastKeyCode: Int = 0

    /**
     * Looked up on every access. rootView!! throws if this is read before onCreateView has
     * inflated the layout.
     */
    private val playerView
        get() = rootView!!.findViewById<StyledPlayerView>(R.id.player_view)

    private val playerProgressBar
        get() = rootView!!.findViewById<FrameLayout>(R.id.progress_bar)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Cached here so createLogoView can turn percentage positions into pixels.
        displayMetrics = resources.displayMetrics
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PlayerPresenter(this, contentPlayerRepository, compositeDisposable)

        activity().dismissLoadingView()

        mainActivity.setVisibleScrollTextView(View.GONE)

        NotificationHelper.dismissAllNotification()
        NotificationHelper.dismissToastNotification()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated only the first time. setupView attaches the touch listener and
        // creates the player, so it must also run only once.
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false)
            setupView()
        }

        AppConfig.setOldest(1)

        return rootView
    }

    /**
     * Hides and drops the controller and the interactive panels, dismisses the socket error
     * dialog, and clears every pending handler callback. It also releases the ad overlay and
     * removes all logo views. The root view itself is kept for reuse.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        playerController?.hide()
        playerController = null

        votingPlayer?.hide()
        votingPlayer = null

        suggestionPlayer?.hide()
        suggestionPlayer = null

        dialogSocketError?.dismiss()
        dialogSocketError = null

        removeAllCallbacks()
        releaseOverlays()
        clearLogoViews()
    }

    override fun onDestroy() {
        // Always unregisters the player's socket events. The socket itself is disconnected and the
        // reconnect handler notified only when no remote is paired.
        activity().startSocketWithActionV2(SocketRequestAction.UNREGISTER_EVENT_PLAYER)

        if (!RemoteStatus.isPaired) {
            activity().startSocketWithActionV2(SocketRequestAction.DISCONNECT_SOCKET)
            activity().onSocketReconnectSuccess()
        }

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        lastKeyCode = keyCode
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Keys reach the controller only while neither a voting nor a suggestion panel is open.
     * Otherwise this returns false so the caller can route them elsewhere.
     */
    fun processKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        var handled = false
        if (votingPlayer == null && suggestionPlayer == null) {
            if (playerController?.processKeyDown(keyCode, keyEvent) == true) {
                handled = true
            }
        }
        return handled
    }

    /**
     * The error count is reset on every resume. A player destroyed by the previous onPauseOrStop
     * is re-initialised and the network is checked again, which through onNetwork ends in
     * getLink(true). A live player instead goes to the handleStartPlayer hook.
     */
    override fun onResumeOrStart() {
        super.onResumeOrStart()

        lottieViewState = mainActivity.getLottieViewState()
        mainActivity.hideLottieView()

        startLogoTimer()
        errorCount = 0

        if (player?.isDestroyed == true) {
            player?.initPlayer()
            checkNetworkOrRetry()
        } else {
            handleStartPlayer()
        }
    }

    /**
     * The order matters. The breakpoint and the duration log must run before destroyPlayer,
     * because they read currentPosition and player!!.isPlayingAd. Example: a position of 95400 ms
     * is sent as breakpoint 95. The CCU stop notice and the end-CCU request come after the player
     * is gone.
     */
    override fun onPauseOrStop() {
        super.onPauseOrStop()

        if (lottieViewState == View.VISIBLE) {
            mainActivity.showLottieView()
            lottieViewState = View.GONE
        }

        cancelTimer()
        removeAllCallbacks()

        sendBreakPoint((player?.currentPosition ?: 0L) / 1000)

        if (player != null) {
            sendLogDuration(
                totalDuration,
                contentTypeId,
                contentId,
                contentTitle,
                getMoreParamLogDuration()
            )

            player?.destroyPlayer()
        }
        resetPlayerController()

        stopInteractive()
        stopUpdateExpireCCU()
        sendEndDrmToday()
        doEndCCU()
    }

    open fun setupView() {
        initTouchListener()

        createPlayer()
    }

    open fun getLayout(): Int {
        return R.layout.fragment_base_player
    }

    /**
     * Runs on the UI thread once per second. Example: a logo with startTime 100 and endTime 200
     * gets its view on the first tick where the current second is 100 or later, and is removed and
     * dropped on the first tick past 200.
     */
    open fun onTimerTick() {
        if (player?.isPlaying == true) {
            totalDuration++
            saveLogDurationData()
        }

        if (logoViews.isNotEmpty()) {
            val iterator = logoViews.iterator()
            while (iterator.hasNext()) {
                // getCurrentTime is in milliseconds (buildErrorInfoJson feeds it to Date), so
                // dividing by 1000 gives seconds to compare with startTime and endTime. The
                // logoConfigModel!! calls assume every entry was built with a config, as
                // setupLogoConfig does.
                val currentTime = AppConfig.getCurrentTime() / 1000
                val logoView = iterator.next()

                val imageView = logoView.imageView
                if (imageView != null) {
                    if (currentTime > logoView.logoConfigModel!!.endTime) {
                        removeFromRootView(imageView)
                        iterator.remove()
                    }
                } else {
                    if (currentTime >= logoView.logoConfigModel!!.startTime) {
                        logoView.imageView = createLogoView(logoView.logoConfigModel!!)
                    }
                }
            }
        }
    }

    /**
     * cancel stops future ticks, and purge drops the cancelled task from the timer's queue before
     * the reference is cleared.
     */
    private fun cancelTimer() {
        if (this.timer != null) {
            this.timer!!.cancel()
            this.timer!!.purge()
            this.timer = null
        }
    }

    /**
     * Resumes playback before showing the message, because the playlist flows pause the player
     * first. The toast sits at the top of the screen, 100 px down.
     */
    private fun showToast(content: String) {
        player?.resume()
        val toast = Toast.makeText(activity, content, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.TOP, 0, 100)
        toast.show()
    }

    //region getter
    open fun canSeekOrTimeShift(): Boolean {
        return true
    }

    open fun canPause(): Boolean {
        return true
    }

    /**
     * True only when the URL model lists at least one subtitle. A null model or a null list gives
     * false.
     */
    open fun hasSubtitleSelection(): Boolean {
        val subtitles = dataUrlModel?.subtitles.orEmpty()
        return subtitles.isNotEmpty()
    }

    open fun hasAudioSelection(): Boolean {
        return true
    }

    open fun canSendLogDuration(): Boolean {
        return true
    }

    open fun hasRecommendations(): Boolean {
        return false
    }

    open fun hasRecommendationsPlayList(): Boolean {
        return false
    }

    open fun hasDetail(): Boolean {
        return false
    }

    override fun canAddToWatchLater(): Boolean {
        return false
    }

    open fun isSingleContent(): Boolean {
        return true
    }

    open fun canAddToFavList(): Boolean {
        return false
    }

    open fun canRepeat(): Boolean {
        return false
    }

    open fun canShuffle(): Boolean {
        return false
    }

    /**
     * Returns "1" for a favourited item and "0" otherwise, for callers that need the status as a
     * flag string.
     */
    open fun getFavStatus(): String {
        return if (myListStatus == MyListStatus.ADDED) "1" else "0"
    }

    override fun isPlayerFragment(): Boolean {
        return true
    }

    override fun shouldSaveInStack(): Boolean {
        return false
    }

    //endregion

    //region interface
    open fun handleStartPlayer() {

    }

    override fun onAddContentPlayList(code: Int, message: String) {
        showToast(getString(R.string.add_content_play_list_success))
    }

    override fun onAddPlayList(code: Int, message: String) {
        showToast(getString(R.string.add_play_list_success))
    }

    override fun hasAddContentPlayList(): Boolean {
        return false
    }

    override fun onChannelCateList(data: List<CategoryModel>) {

    }

    override fun onChannelFavList(data: List<ContentModel>) {

    }

    override fun onChannelMyList(data: List<ContentModel>) {

    }

    override fun onChannelTvod(model: TvodModel?) {

    }

    /**
     * Hands the recorded end time to the controller, then zeroes it so a later response does not
     * reuse it.
     */
    override fun onChannelTimeShift(data: ContentUrlModel) {
        playerController?.updateLastTimeShift(timeShift)

        timeShift = 0L
    }

    /**
     * Base version only records timeEnd and ignores timeStart. Subclasses that request the
     * time-shift stream extend it.
     */
    open fun getTimeShiftV2(timeStart: Int, timeEnd: Long) {
        timeShift = timeEnd
    }

    override fun onRelatedList(data: ContentRelatedModel) {

    }

    override fun onSeriesPartition(partitionModelList: List<ContentPartitionModel>, message: String) {

    }

    override fun onCommonError(message: String) {
        Toast.makeText(activity(), message.toHtml(), Toast.LENGTH_LONG).show()
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showMessageSingleButtonSystem(throwable.getErrorMessage())
    }

    /**
     * networkRetryCount is shared with networkCheckRunnable and checkNetworkOrRetry. Each failed
     * report adds one and schedules a recheck in 2000 ms until the count reaches 3. From then on,
     * a failure shows a retry/exit dialog: retry asks the presenter again and exit finishes the
     * screen.
     */
    override fun onNetwork(isAvailable: Boolean) {
        if (isAvailable) {
            getLink(true)
        } else if (networkRetryCount < 3) {
            networkRetryCount++
            mHandler.postDelayed(networkCheckRunnable, 2000)
        } else {
            val errorMessage = getString(R.string.error_network)
            val buttonRetry = getString(R.string.action_retry)
            val buttonExit = getString(R.string.action_exit)
            showMessageTwoButtonSystemDialog(
                errorMessage,
                buttonRetry,
                { presenter.checkNetwork() },
                buttonExit,
                { finish() }
            )
        }
    }

    /**
     * Code 0 schedules the next playing ping. Example: a time_update_expire_content of "30" gives
     * 30000 ms. Code 1 means the token needs refreshing. Any other code closes playback at once.
     * The socket config must be present and numeric, or the !! or the toLong throws.
     */
    override fun onPingCCUResponse(code: Int, message: String) {
        if (code == 0) {
            val delayTime = AppConfig.getSocketConfig()!!
                .getString("time_update_expire_content")
                .toLong() * 1000
            mHandler.postDelayed(
                updateExpireCCUAction,
                delayTime
            )
        } else {
            mHandler.removeCallbacks(updateExpireCCUAction)
            if (code == 1) {
                // Trace: the first three code-1 responses move the count 0→1→2→3, each sending a
                // refresh. The fourth consecutive one finds 3 and closes the player, unless
                // onRefreshToken reset the count in between.
                if (refreshTokenCount == 3) {
                    // Any dialog already showing is dismissed first, so only one socket error
                    // dialog is on screen.
                    val isDialogShowing = dialogSocketError?.dialog?.isShowing == true
                    if (isDialogShowing) {
                        dialogSocketError?.dismiss()
                        dialogSocketError = null
                    }

                    removeAllCallbacks()
                    destroyPlayer()
                    dialogSocketError = ErrorDialogFragment2.newInstance(message)
                    dialogSocketError!!.setCallback(object : ErrorDialogFragment2.Callback {
                        override fun onCallback() {
                            closePlayer()
                        }
                    })
                    dialogSocketError!!.show(activity())
                } else {
                    refreshTokenCount++
                    // refresh token
                    if ((dataUrlModel?.checkCCU?.toInt() == 1) && (dataUrlModel?.objCCU != null) && (dataUrlModel?.drmModel != null)) {
                        presenter.refreshToken(AppConfig.getRemoteUrl(), dataUrlModel!!.drmModel!!.refreshToken)
                    }
                }
            } else {
                removeAllCallbacks()
                this.destroyPlayer()

                val isDialogShowing = dialogSocketError?.dialog?.isShowing == true
                if (isDialogShowing) {
                    dialogSocketError?.dismiss()
                    dialogSocketError = null
                }

                dialogSocketError = ErrorDialogFragment2.newInstance(message)
                dialogSocketError!!.setCallback(object : ErrorDialogFragment2.Callback {
                    override fun onCallback() {
                        dialogSocketError = null
                        closePlayer()
                    }
                })
                dialogSocketError!!.show(activity())
            }
        }
    }

    /**
     * Acts only when CCU checking is on. For forced CCU with an objCCU, playback is destroyed and
     * a single-button dialog closes the screen. Otherwise pinging stops and a short toast appears
     * while playback continues.
     */
    override fun onCheckCCUSocketError(message: String) {
        if (dataUrlModel?.checkCCU?.toInt() == 1) {
            if (dataUrlModel?.isCCUForce?.toInt() == 1 && dataUrlModel?.objCCU != null) {
                removeAllCallbacks()
                destroyPlayer()

                val isDialogShowing = dialogSocketErrorNew?.dialog?.isShowing == true
                if (isDialogShowing) {
                    dialogSocketErrorNew?.dismiss()
                    dialogSocketErrorNew = null
                }

                dialogSocketErrorNew = SingleButtonDialog.newInstance(message)
                dialogSocketErrorNew!!.callback = object : SingleButtonDialog.DismissCallback {
                    override fun onCallback() {
                        closePlayer()
                    }
                }
                dialogSocketErrorNew!!.show(activity())
            } else {
                mHandler.removeCallbacks(updateExpireCCUAction)
                Toast.makeText(requireContext(), message.toHtml(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun requireClosePlayer(data: String) {
        // The player is torn down and any earlier error dialog is dismissed before the payload is
        // parsed. If the payload is not valid JSON, gson throws after playback has already
        // stopped.
        removeAllCallbacks()
        destroyPlayer()

        val isDialogShowing = dialogSocketError?.dialog?.isShowing == true
        if (isDialogShowing) {
            dialogSocketError?.dismiss()
            dialogSocketError = null
        }

        // The payload is parsed into JsonObject, with result defaulting to -1. Result 869 changes the
        // button label to the login text, and confirming it goes to the login (ErrorDialogCallback);
        // any other result closes the player on confirm.
        val json = gson.fromJson(data, JsonObject::class.java)
        val result = json.getInt("result", -1)
        val message = json.getString("message")
        val buttonText = if (result == 869) getString(R.string.btn_login) else getString(R.string.action_ok)

        dialogSocketError = ErrorDialogFragment2.newInstance(message, buttonText)
        dialogSocketError!!.setCallback(object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                dialogSocketError = null
                ErrorDialogCallback(result, this@ContentPlayerFragment).onCallback()
            }
        })
        dialogSocketError!!.show(activity())
    }

    /**
     * The pending ping is removed before the new token goes into objCCU, so the immediate
     * notifyPlayerPlaying is the only one in flight. Its code-0 answer restarts the periodic loop.
     * dataUrlModel!! throws if the model has been cleared.
     */
    override fun onRefreshToken(newToken: String) {
        refreshTokenCount = 0
        mHandler.removeCallbacks(updateExpireCCUAction)

        dataUrlModel!!.objCCU?.put("token", newToken)
        notifyPlayerPlaying()
    }

    override fun onGetTokenWiinvent(token: String) {
        // LIVE playback passes the first channel id and every other play type passes the second.
        // The account id and the token are the same in both cases.
        if (player?.playType == PlaybackType.LIVE) {
            startWiinventAds("100", "50", token)
        } else {
            startWiinventAds("101", "50", token)
        }
    }

    /**
     * The model is stored first, because the suggestion and voting handlers read it. When
     * isCheckWiinvent is set, only the overlay token is requested and no interactive start is
     * sent. Interactive start also needs the socket's content_id to equal the current contentId.
     */
    override fun onCheckVotingSocket(code: Int, message: String, data: CheckSocketModel) {
        this.checkSocketModel = data
        if (data.isCheckWiinvent) {
            presenter.getTokenWiinvent()
        } else if (data.isCheckInteractive && contentId == data.interactive?.content_id) {
            sendInteractiveStart(data)
        }
    }

    override fun onGetSuggestionResponseFormSocket(interactiveId: String, data: SuggestionModel) {
        // As a vote: only with interactive enabled, no voting or suggestion panel open and no dialog showing.
        if (checkSocketModel?.isCheckInteractive == true && votingPlayer == null && suggestionPlayer == null && !AppConfig.isDialogShowing()) {
            createSuggestion(data)
        }
    }

    override fun onGetVotingResponseFromSocket(interactiveId: String, data: VotingModel) {
        val checkInteractive = checkSocketModel?.isCheckInteractive == true
        // The stored done list is matched with commas on both sides, so id "12" does not match
        // inside ",112,". A vote already answered, or one arriving while another panel or a dialog
        // is showing, is dropped.
        if (checkInteractive && votingPlayer == null && suggestionPlayer == null && !StorageUtils.getVotingDoneId().contains(",${interactiveId},") && !AppConfig.isDialogShowing()) {
            showVotingPlayer(data)
        }
    }

    /**
     * On success the vote id is stored so the same vote is not shown again, the success view
     * appears and the points are submitted. On failure a two-button dialog appears: onLeftButton
     * hides and drops the voting panel, and onRightButton re-enables Next after removing the last
     * answer so the user can answer again.
     */
    override fun onSubmitVoting(code: Int, message: String, voteId: String, name: String, vpoint: String) {
        if (isResponseCodeSuccess(code)) {
            StorageUtils.saveVotingDoneId(voteId)
            votingPlayer?.showVotingSuccess(message)

            presenter.submitVPoint(name, vpoint, "3", voteId)
        } else {
            val buttonRetry = getString(R.string.action_retry)
            val buttonClose = getString(R.string.action_close)
            val confirmDialog = TwoButtonDialog2.newInstance(message, buttonRetry, buttonClose)
            confirmDialog.setCallback(object : TwoButtonDialog2.Callback {
                override fun onLeftButton() {
                    votingView?.hide()
                    votingView = null
                }

                override fun onRightButton() {
                    confirmDialog.dismiss()

                    votingView?.enableButtonNext(true)
                    votingView?.removeAnswerLast()
                }
            })

            confirmDialog.show(activity().supportFragmentManager, TwoButtonDialog2::class.java.simpleName)
        }
    }

    override fun onGetGiftCode(code: Int, message: String, data: JsonObject?) {

    }

    override fun onCheckGiftCode(code: Int, message: String, data: JsonObject?) {

    }

    override fun onDrmTodayError(action: DrmAction, throwable: Throwable) {

    }

    override fun onDrmTodayAction(action: DrmAction, response: JsonObject?, clientAction: DrmAction?, channel: ChannelModel?, requestInfo: ContentUrlModel?, fromSocket: Boolean) {

    }

    override fun onDrmTodayActionContent(action: DrmAction, response: JsonObject?, clientAction: DrmAction?, model: ContentModel?, dataUrlModel: ContentUrlModel?, contentDetail: ContentDetailModel?, newPartitionsSimple: List<ContentPartitionSimpleModel>) {

    }

    override fun onToggleWatchLaterError(message: String) {

    }

    override fun onToggleMyListStatus(action: MyListAction) {
        // The controller is refreshed after each change, so its button mirrors the server's answer
        // and not the request.
        myListStatus = if (action == MyListAction.ADD) MyListStatus.ADDED else MyListStatus.NONE
        playerController?.updateMyListStatus(myListStatus)
    }

    override fun onToggleWatchLaterStatus(action: WatchLaterAction) {
        watchLaterStatus = if (action == WatchLaterAction.ADD) WatchLaterStatus.ADDED else WatchLaterStatus.NONE
        playerController?.updateWatchLaterStatus(watchLaterStatus)
    }

    override fun onLikeContent(action: LikeStatus) {
        // Trace: a LIKE answer while already LIKE gives NONE, while DISLIKE or NONE it gives LIKE.
        // DISLIKE mirrors this, and CLEAR always gives NONE.
        likeStatus = when (action) {
            LikeStatus.LIKE -> {
                if (likeStatus == LikeStatus2.LIKE) LikeStatus2.NONE else LikeStatus2.LIKE
            }
            LikeStatus.DISLIKE -> {
                if (likeStatus == LikeStatus2.DISLIKE) LikeStatus2.NONE else LikeStatus2.DISLIKE
            }
            LikeStatus.CLEAR -> {
                LikeStatus2.NONE
            }
        }
        playerController?.updateLikeStatus(likeStatus)
    }

    /**
     * A success with data opens the feedback dialog. Its first callback shows the returned message
     * in the controller and its second resumes playback. A success without data only resumes. A
     * failure shows the server message, then resumes.
     */
    override fun onGetFeedBack(code: Int, message: String, data: FeedbackModel?) {
        if (isResponseCodeSuccess(code) && data != null) {
            val dialog = FeedbackDialogFragment.newInstanceV2(contentId, contentTitle, contentTypeId, getLockedLevel(), getContentAge(), data)
            dialog.setCallback { message ->
                playerControllerImpl?.showPopupMessageFeedBack(message)
            }

            dialog.setCallback2 {
                playerControllerImpl?.resume()
            }
            dialog.show(childFragmentManager, "CustomerResponseDialog")
        } else {
            if (!isResponseCodeSuccess(code)) {
                playerController?.showPopupMessageFeedBack(message)
                playerController?.resume()
            } else {
                playerController?.resume()
            }
        }
    }

    /**
     * The list is cached before the dialog opens, because the dialog's add callback resolves ids
     * through playLists. When the dialog is destroyed, playback resumes only if isShowPlayList was
     * set, and the flag is cleared so that happens once.
     */
    override fun onGetPlayList(code: Int, message: String, data: ArrayList<PlayListModel>) {
        playLists = data
        val playListDialog = AddToPlaylistDialog.newInstance(data)
        playListDialog.callback = object : AddToPlaylistDialog.PlayListCallback {
            override fun onAddContentPlayList(playListId: String) {
                addContentToPlayList(playListId)
            }

            override fun onDestroy() {
                if (isShowPlayList) {
                    isShowPlayList = false
                    mPlayer?.resume()
                }
            }

            override fun onAddPlayList() {
                showAddPlayListDialog()
            }
        }

        playListDialog.show(
            requireFragmentManager(),
            AddToPlaylistDialog::class.java.simpleName
        )
    }

    override fun dismissLoading(loadingType: LoadingType) {
        // LoadingType.None asks the presenter's call to run without the loading overlay, so both
        // show and dismiss skip it.
        if (loadingType != LoadingType.None) {
            dismissLoadingView()
        }
    }

    override fun showLoading(loadingType: LoadingType) {
        if (loadingType != LoadingType.None) {
            showLoadingView()
        }
    }

    /**
     * Called once the socket connection requested in playVideo for forced CCU is up. Only then
     * does playback preparation continue.
     */
    override fun onSocketConnectedForPlayer() {
        prepare()
    }

    open fun onFingerPrint(data: FingerPrintModel?) {

    }

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem {
        val property = LogBehaviourItem()
        property.contentId = contentId
        property.typeId = contentTypeId
        property.referPath = ReferPathTracker.getReferPath()
        return property
    }

    override fun getActivityContext(): BaseActivity {
        return activity()
    }

    override fun provideContentId(): String {
        return contentId
    }

    override fun provideLikeStatus(): LikeStatus2 {
        return likeStatus
    }

    override fun provideWatchLaterStatus(): WatchLaterStatus {
        return watchLaterStatus
    }

    /**
     * Logs the IMA error as "message;code", with an empty message when none is given. Example: a
     * null message and code 1009 give ";1009". The ad timing is then closed and sent just as for a
     * completed ad.
     */
    private fun onAdErrorEvent(adErrorEvent: AdErrorEvent) {
        val adsTag = player?.getImaAdsData()?.adsTag ?: ""
        val name = AdEventNameResolver.getAdEventNameForLog(isError = true)
        val params = (adErrorEvent.error.message ?: "") + ";" + adErrorEvent.error.errorCodeNumber
        AdTracker.sendLog(this, adsTag, name, params)
        TimeTracker.checkTime("ima_end")
        TimeTracker.sendLogTimeTracking("content_ads_" + contentId + "_" + contentTypeId)
    }

    /**
     * Every ad event is logged under the current ad tag. LOADED only marks a time point. Each
     * COMPLETED or ALL_ADS_COMPLETED closes the timing and sends it under
     * "content_ads_<contentId>_<typeId>".
     */
    private fun onAdEvent(adEvent: AdEvent) {
        val adsTag = player?.getImaAdsData()?.adsTag ?: ""
        val name = AdEventNameResolver.getAdEventNameForLog(adEvent)
        AdTracker.sendLog(this, adsTag, name)
        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> {
                TimeTracker.checkTime("ima_loaded")
            }

            AdEvent.AdEventType.COMPLETED,
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                TimeTracker.checkTime("ima_end")
                TimeTracker.sendLogTimeTracking("content_ads_" + contentId + "_" + contentTypeId)
            }
            else -> {}
        }
    }
    //endregion

    //region createPlayerView
    @SuppressLint("ResourceType")
    open fun createPlayer() {
        // The player is an ExoVideoPlayer bound to the layout's StyledPlayerView. The progress
        // overlay is visible only in STATE_BUFFERING. All listeners are attached before
        // initPlayer.
        val styledPlayerView = playerView
        val progressBar = playerProgressBar
        player = ExoVideoPlayer(activity())
        (player as ExoVideoPlayer).setStyledPlayerView(styledPlayerView)
        player?.addMediaPlayerStateChangeListener(object : VideoPlayer.PlayerStateListener {
            override fun onStateChanged(playerState: Int) {
                progressBar.visibility = if (playerState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }
        })

        player?.addAdEventListener { onAdEvent(it) }
        player?.addAdErrorEventListener { onAdErrorEvent(it) }

        // Each ad media callback logs a status for the current ad tag. onLoaded also marks the
        // time point that ad video playback begins.
        player?.addVideoAdPlayerCallback(object : VideoAdPlayerCallback {
            override fun onBuffering(adMediaInfo: AdMediaInfo) {
                val adsTag = mPlayer?.getImaAdsData()?.adsTag ?: ""
                AdTracker.sendLog(this@ContentPlayerFragment, adsTag, AdStatus.BUFFER.value)
            }

            override fun onError(adMediaInfo: AdMediaInfo) {
                val adsTag = mPlayer?.getImaAdsData()?.adsTag ?: ""
                AdTracker.sendLog(this@ContentPlayerFragment, adsTag, AdStatus.ERROR.value)
            }

            override fun onLoaded(adMediaInfo: AdMediaInfo) {
                val adsTag = mPlayer?.getImaAdsData()?.adsTag ?: ""
                AdTracker.sendLog(this@ContentPlayerFragment, adsTag, AdStatus.READY.value)
                TimeTracker.checkTime("ima_play_video")
            }
        })

        player?.initPlayer()
    }
    //endregion

    fun removePostDelayed(runnable: Runnable) {
        mHandler.removeCallbacks(runnable)
    }

    /**
     * A delay of zero or less posts nothing, instead of running the task at once.
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        if (delayMillis <= 0) return
        mHandler.postDelayed(runnable, delayMillis)
    }

    /**
     * Clears every pending runnable and message on mHandler. That includes the CCU ping, the
     * network retry and anything a subclass posted through postDelayed.
     */
    fun removeAllCallbacks() {
        mHandler.removeCallbacksAndMessages(null)
    }

    var isRepeat: Boolean
        get() = repeat
        set(value) {
            repeat = value
        }

    var isShowPlayList: Boolean
        get() = showPlayList
        set(value) {
            showPlayList = value
        }

    var mErrorCount: Int
        get() = errorCount
        set(value) {
            errorCount = value
        }

    fun getTotalDurationForLog(): Long {
        return totalDuration
    }

    var votingView: VotingPlayer?
        get() = votingPlayer
        set(value) {
            votingPlayer = value
        }

    /**
     * Only drops the reference, without calling hide. That is enough to let processKeyDown and new
     * interactive panels through again.
     */
    fun hideVotingView() {
        votingPlayer = null
    }

    var suggestionView: SuggestionPlayer?
        get() = suggestionPlayer
        set(value) {
            suggestionPlayer = value
        }

    fun hideSuggestionView() {
        suggestionPlayer = null
    }

    val mPlayer: VideoPlayer?
        get() = player

    val mRootView: View?
        get() = rootView

    var mModuleServiceId: String
        get() = moduleServiceId
        set(value) {
            moduleServiceId = value
        }

    fun isPlayerReady() : Boolean {
        return playerReady
    }

    fun resetPlayerReadyFlag() {
        playerReady = false
    }

    fun showVotingPlayer(data: VotingModel) {
        // The panel is attached to the activity's content view, not to rootView, so it covers the
        // whole window. The current player is passed as it is, which may be null.
        val rootView = activity().findViewById<View>(android.R.id.content) as ViewGroup
        votingPlayer = VotingPlayer(this, player, rootView, data)
        votingPlayer!!.show()
    }

    fun createSuggestion(data: SuggestionModel) {
        val rootView = activity().findViewById<View>(android.R.id.content) as ViewGroup
        suggestionPlayer = SuggestionPlayer(this, player, rootView, data)
        suggestionPlayer!!.show()
    }

    /**
     * The single answer is serialised and wrapped in a JSON array, and a null correct id is sent
     * as an empty string.
     */
    fun submitVoting(answerVotingModel: AnswerVotingModel, voteId: String, correctId: String?, vpoint: String) {
        val userJson = gson.toJson(answerVotingModel)
        presenter.submitVoting("[${userJson}]", voteId, correctId ?: "", vpoint)
    }

    open fun submitLogCJM(eventName: String) {
        CjmManager.push(
            eventName,
            buildParamsCJM().toMap<String?, Any?>()
        )
    }

    /**
     * Hides both panels and forgets the socket model, so later suggestions and votes are ignored
     * until a new voting-socket check succeeds.
     */
    fun clearInteractive() {
        votingPlayer?.hide()
        votingPlayer = null

        if (checkSocketModel != null) {
            checkSocketModel = null
        }

        suggestionPlayer?.hide()
        suggestionPlayer = null
    }

    open fun enableLikeUnLike(): Boolean {
        return false
    }

    /**
     * show_ads is "SHOW" whenever the URL model carries ad info. duration is the seconds counted
     * so far. status maps DISLIKE to "UNLIKE", LIKE to "LIKE" and NONE to "NONE".
     */
    open fun buildParamsCJM(): MutableMap<String, Any> {
        return mutableMapOf(
            Pair("content_name", contentTitle),
            Pair("content_id", contentId),
            Pair("content_type", contentTypeId),
            Pair("show_ads", if (dataUrlModel?.adInfo != null) "SHOW" else "HIDE"),
            Pair("duration", totalDuration.toString()),
            Pair(
                "status",
                if (likeStatus == LikeStatus2.DISLIKE) "UNLIKE" else if (likeStatus == LikeStatus2.LIKE) "LIKE" else "NONE"
            )
        )
    }

    /**
     * Looks only at the list stored for the current profile. It returns ADDED only when an item
     * matches both contentId and contentTypeId; a missing or empty list gives NONE.
     */
    fun checkWatchLaterStatus(): WatchLaterStatus {
        val watchLaterList = sharePrefs.watchLaterList
        if (watchLaterList != null) {
            if (!watchLaterList[AccountProfileManager.getCurrentProfileId()].isNullOrEmpty()) {
                val list = watchLaterList[AccountProfileManager.getCurrentProfileId()] ?: ArrayList<WatchLaterSimpleModel>()
                for (item in list) {
                    if (item.contentId == contentId && item.typeId == contentTypeId) {
                        return WatchLaterStatus.ADDED
                    }
                }
            }
        }
        return WatchLaterStatus.NONE
    }

    open fun getFeedback() {
        presenter.getFeedbackList(contentId, contentTitle, contentTypeId)
    }

    fun getPlayList() {
        // Playback is paused while the playlist dialog is shown. The request asks for page 1 of
        // the playlists for this content type.
        player?.pause()
        presenter.getPlayList(1, contentTypeId, getPlayListParams())
    }

    /**
     * Pressing the state that is already set sends CLEAR, so the buttons toggle. Example: LIKE
     * while liked sends CLEAR. isHBO is not used here, and "0" is always passed.
     */
    open fun likeContent(action: LikeStatus, isHBO: String) {
        val newAction = when (action) {
            LikeStatus.LIKE -> if (likeStatus == LikeStatus2.LIKE) LikeStatus.CLEAR else LikeStatus.LIKE
            LikeStatus.DISLIKE -> if (likeStatus == LikeStatus2.DISLIKE) LikeStatus.CLEAR else LikeStatus.DISLIKE
            else -> LikeStatus.CLEAR
        }
        presenter.likeContent(newAction, contentId, contentTypeId, "0")
    }

    open fun toggleWatchLaterStatus(action: WatchLaterAction) {
        presenter.toggleWatchLater(action, contentId, contentTypeId)
    }

    open fun toggleFav() {
        // Asks for REMOVE when the item is already favourited and ADD otherwise. The base
        // toggleMyListStatus does nothing, so subclasses must implement it.
        toggleMyListStatus(if (myListStatus == MyListStatus.ADDED) MyListAction.REMOVE else MyListAction.ADD)
    }

    open fun nextContent() {
    }

    open fun prevContent() {
    }

    /** Previous and next items around the one playing, for the controller's poster buttons; null: none. */
    open val prevAndNextMovie: Pair<ContentModel?, ContentModel?>?
        get() = null

    /** Items of the controller's recommendations row. */
    open val recommendations: List<ContentModel>
        get() = emptyList()

    open fun onRecommendationClicked(item: ContentModel) {
    }

    open fun toggleMyListStatus(action: MyListAction) {
    }

    //region Socket
    open fun getLink(isRetry: Boolean) {}

    open fun stopInteractive() {
        if (checkSocketModel != null && checkSocketModel?.isCheckInteractive == true) {
            activity().startSocketWithActionV2(
                SocketRequestAction.STOP_INTERACTIVE,
                bundleOf(
                    "data_interactive" to gson.toJson(
                        checkSocketModel?.interactive
                    )
                )
            )
        }
    }

    fun sendInteractiveStart(checkSocketModel: CheckSocketModel) {
        activity().startSocketWithActionV2(
            SocketRequestAction.START_INTERACTIVE,
            bundleOf(
                "data_interactive" to gson.toJson(
                    checkSocketModel.interactive
                )
            )
        )
    }

    open fun doEndCCU() {
        presenter.doEndCCU()
    }

    /**
     * The play log is sent first, even when playback cannot start. A missing URL model or an empty
     * link closes the screen. A socket is needed for a fingerprint, for CCU with objCCU, or for a
     * blocked channel, but only forced CCU waits for the connection. Example: no fingerprint,
     * checkCCU 1, objCCU set and isCCUForce 0 give requireSocket true, yet prepare runs directly.
     */
    open fun playVideo() {
        submitLogCJM("content_all_play")
        if (dataUrlModel != null && contentLink.isNotEmpty()) {
            var requireSocket = false
            if (dataUrlModel!!.fingerPrint == null) {
                if ((dataUrlModel?.checkCCU?.toInt() == 1) && (dataUrlModel?.objCCU != null)) {
                    requireSocket = true
                } else if (dataUrlModel?.channelBlock?.isBlock?.toInt() == 1) {
                    requireSocket = true
                }
            } else {
                requireSocket = true
            }

            if (!requireSocket) {
                prepare()
            } else {
                if (dataUrlModel?.isCCUForce?.toInt() == 1) {
                    activity().startSocketWithActionV2(SocketRequestAction.CONNECT_SOCKET_FOR_PLAYER)
                } else {
                    prepare()
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Ad partner 2 goes to the overlay SDK; any missing channel or account id is passed as the
     * text "null". Every other partner sets the IMA ad tag on the player and starts the ad timing.
     * Last, the end-CCU flag is stored and the CCU start notice sent.
     */
    open fun prepare() {
        checkVotingSocketIfNeeded()
        player?.addMediaPlayerStateChangeListener(playerStateListener)
        dataUrlModel?.adInfo?.let {
            when (it.adsPartner) {
                2 -> {
                    startWiinventAds(
                        it.wiinventInfo?.channelId?.toString() ?: "null",
                        it.wiinventInfo?.accountId?.toString() ?: "null",
                        it.wiinventInfo?.token ?: ""
                    )
                }

                else -> {
                    TimeTracker.start()
                    player?.let { player ->
                        val adURL = dataUrlModel?.adInfo?.adInfo ?: ""
                        // The default user agent is used only when useDefaultUA is 1; otherwise an
                        // empty string is passed with the ad tag.
                        val useDefaultUA = dataUrlModel?.adInfo?.useDefaultUA
                        val isUseDefaultUA = useDefaultUA?.toInt() == 1
                        val defaultUAValue = if (isUseDefaultUA && dataUrlModel != null) {
                            dataUrlModel?.adInfo?.defaultUA ?: ""
                        } else ""

                        player.setImaAdsData(
                            ImaAdsDataModel(
                                adsTag = adURL,
                                defaultUA = defaultUAValue
                            )
                        )
                    }
                }
            }

        }
        StorageUtils.setRequireEndCCU(true)
        notifyPlayerStart()
    }

    fun checkVotingSocketIfNeeded() {
        if (dataUrlModel?.isCallCheckInteractive == true) {
            // The interactive check is sent only when the URL model asks for it. Its answer
            // arrives in onCheckVotingSocket.
            presenter.checkVotingSocket(contentId, contentTypeId)
        }
    }

    open fun destroyPlayer() {
        player?.destroyPlayer()
    }

    open fun closePlayer() {
        finish()
    }

    fun resetPlayerController() {
        playerController?.reset()
        playerController?.hide()
    }

    open fun getMoreParamLogDuration(): RequestParam? {
        return null
    }

    open fun sendBreakPoint(timeWatched: Long) {
    }

    open fun sendEndDrmToday(isExitToReceivePlanRight: Boolean = true) {
    }
    //endregion

    //region duration
    fun saveLogDurationData() {
        // Runs on every playing tick with the running total, rebuilding the full parameter set
        // each time and handing it to LogDurationManager.saveData.
        val param = LogDurationManager.createLogDurationParams(
            totalDuration,
            contentId,
            contentTypeId,
            contentTitle,
            getMoreParamLogDuration(),
            getScreenRefer(),
            ReferPathTracker.getReferPath()
        )
        LogDurationManager.saveData(param)
    }

    /**
     * Same check as networkCheckRunnable, run at once. If the network is down, it starts that
     * runnable's 2000 ms polling.
     */
    fun checkNetworkOrRetry() {
        if (NetworkUtils.isNetworkAvailable(App.instance)) {
            presenter.checkNetwork()
        } else {
            // retry again
            networkRetryCount++
            mHandler.postDelayed(
                networkCheckRunnable,
                2000
            )
        }
    }

    /**
     * Despite its name, this zeroes totalDuration, so each duration log starts counting from
     * scratch.
     */
    fun resetErrorCount() {
        totalDuration = 0
    }

    /**
     * Nothing runs when logging is disabled for this screen or an ad is playing, and the total is
     * then kept. player!! throws if the player is null. Users matching the configured name are
     * skipped. An empty or "0" contentId, logging switched off, or an elapsed time of 0 or at
     * least 1000000 only resets the count. Example: 125 seconds is sent, then reset.
     */
    open fun sendLogDuration(
        timeElapsed: Long,
        typeId: String,
        contentId: String,
        contentName: String,
        param: RequestParam?,
    ) {
        submitLogCJM("content_all_stop")
        if (canSendLogDuration() && !player!!.isPlayingAd) {
            // Check username
            val user = StorageUtils.getUserInfo()
            if (user != null && user.containsKey("username")) {
                val username = user["username"] ?: ""
                if (username == getString(R.string.username_1)) {
                    // Check username nay khong can ghi log
                    return
                }
            }
            if (!TextUtils.isEmpty(contentId) && "0" != contentId && AppConfig.getEnableWriteLogDuration() != 0) {
                if (timeElapsed != 0L && timeElapsed < 1000000) {
                    val logParam = LogDurationManager.createLogDurationParams(
                        timeElapsed,
                        contentId,
                        typeId,
                        contentName,
                        param,
                        getScreenRefer(),
                        ReferPathTracker.getReferPath()
                    )

                    LogDurationManager.sendLogDuration(logParam)

                    resetErrorCount()
                } else {
                    resetErrorCount()
                }
            } else {
                resetErrorCount()
            }
        }
    }

    fun resetRefreshTokenCounter() {
        refreshTokenCount = 0
    }
    //endregion

    fun sendLogErrorPlayerAndShowMessage(e: Exception?) {
        stopUpdateExpireCCU()
        destroyPlayer()
        var error: Throwable? = e

        // Post log error
        var errorCodeInfo = "-30"

        if (e is ExoPlaybackException) {
            error = e.cause
            errorCodeInfo = if (e.cause is DrmSession.DrmSessionException) {
                "928"
            } else if (e.cause is HttpDataSource.HttpDataSourceException && !NetworkUtils.isNetworkAvailable(
                    App.instance
                )
            ) {
                "929"
            } else {
                "-30"
            }

            errorCodeInfo += ",${e.errorCode}"
        }

        val map = PageBuilderParams.buildDefaultParams().apply {
            put("play_url", contentLink)
            put("duration", totalDuration.toString())
            put("content_id", contentId)
            put("type_id", contentTypeId)
            put("error_play", e?.message ?: "")
            put("description", e?.javaClass?.simpleName ?: "")
            put("is_drm", if (dataUrlModel?.drmModel != null) "1" else "0")
            put("error_code", errorCodeInfo)
        }

        ErrorLogSender2.sendLogErrorPlayer(map)
        resetErrorCount()

        showErrorPlayerWithQRCode(
            error,
            getString(R.string.error_during_playback) + " (" + errorCodeInfo + ")"
        )
    }

    /**
     * The move is classified by its dominant axis. Long horizontal and downward swipes are only
     * logged. A short horizontal move and a tap both send ENTER, and an upward swipe sends
     * DPAD_UP. Example: down (500,300), up (510,180): dy 120 beats dx 10, and 300−100 > 180, so
     * DPAD_UP is sent. The event is always consumed.
     */
    private fun onPlayerTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
            }

            MotionEvent.ACTION_UP -> {
                val touchUpX = event.x
                val touchUpY = event.y
                val touchUpTime = System.currentTimeMillis()

                if (abs(touchDownX - touchUpX) > abs(touchDownY - touchUpY)) {
                    if (touchDownX < touchUpX - swipeThreshold) {
                        Logger2.d(TAG, "right")
                    } else if (touchDownX - swipeThreshold > touchUpX) {
                        Logger2.d(TAG, "left")
                    } else {
                        if (lastTouchUpTime == 0L || (touchUpTime - lastTouchUpTime) > 1000) {
                            onKeyDown(KeyEvent.KEYCODE_ENTER, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
                        }
                    }
                } else {
                    if (touchDownY < touchUpY - swipeThreshold) {
                        Logger2.d(TAG, "down")
                    } else if (touchDownY - swipeThreshold > touchUpY) {
                        if (lastTouchUpTime == 0L || (touchUpTime - lastTouchUpTime) > 1000) {
                            onKeyDown(
                                KeyEvent.KEYCODE_DPAD_UP,
                                KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)
                            )
                        }
                    } else {
                        // Single tap
                        if (lastTouchUpTime == 0L || (touchUpTime - lastTouchUpTime) > 1000) {
                            onKeyDown(
                                KeyEvent.KEYCODE_ENTER,
                                KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)
                            )
                        }
                    }
                }

                // Updated on every ACTION_UP, even when no key was sent, so the 1000 ms gap is
                // measured from the last release.
                lastTouchUpTime = touchUpTime
            }
        }

        return true
    }

    /**
     * Cancels the pending ping and, when CCU checking is on with an objCCU, sends the stop notice.
     * A missing product type is sent as 1.
     */
    fun stopUpdateExpireCCU() {
        mHandler.removeCallbacks(updateExpireCCUAction)
        if (dataUrlModel?.checkCCU?.toInt() == 1 && dataUrlModel?.objCCU != null) {
            activity().startSocketWithActionV2(
                SocketRequestAction.NOTIFY_PLAYER_STOP,
                bundleOf(
                    "product_id" to (dataUrlModel?.productId?.toString() ?: ""),
                    "product_type" to (dataUrlModel?.productType ?: 1),
                    "data_ccu" to gson.toJson(dataUrlModel?.objCCU ?: "")
                )
            )
        }
    }

    fun notifyPlayerStart() {
        // Sends the start notice with the same product fields as the playing ping, plus the plugin
        // id. Its answer drives onPingCCUResponse.
        if (dataUrlModel?.checkCCU?.toInt() == 1 && dataUrlModel?.objCCU != null) {
            activity().startSocketWithActionV2(
                SocketRequestAction.NOTIFY_PLAYER_START, bundleOf(
                    "data_ccu" to gson.toJson(dataUrlModel?.objCCU ?: ""),
                    "product_id" to (dataUrlModel?.productId?.toString() ?: ""),
                    "product_plugin_id" to (dataUrlModel?.productPluginId ?: ""),
                    "product_type" to (dataUrlModel?.productType ?: 1)
                )
            )
        }
    }

    fun notifyPlayerPlaying() {
        if (dataUrlModel?.checkCCU?.toInt() == 1 && dataUrlModel?.objCCU != null) {
            activity().startSocketWithActionV2(
                SocketRequestAction.NOTIFY_PLAYER_PLAYING,
                bundleOf(
                    "product_id" to (dataUrlModel?.productId?.toString() ?: ""),
                    "product_type" to (dataUrlModel?.productType ?: 1),
                    "data_ccu" to gson.toJson(dataUrlModel?.objCCU ?: "")
                )
            )
        }
    }

    fun initTouchListener() {
        // Every touch on the root view goes to onPlayerTouch, which consumes it.
        rootView!!.setOnTouchListener { v, event ->
            onPlayerTouch(v, event)
        }
    }

    /**
     * The QR data is the JSON from buildErrorInfoJson plus the throwable's message and, when there
     * is a throwable, its class name. Closing the dialog always finishes the screen.
     */
    fun showErrorPlayerWithQRCode(th: Throwable?, message: String) {
        val jsonData = buildErrorInfoJson()
        jsonData.addProperty("message", th?.message ?: "")

        if (th != null) {
            jsonData.addProperty("clz_ex_name", th.javaClass.canonicalName)
        }

        val jsonString = gson.toJson(jsonData)

        val factory = MessageDialogFragment2.newInstance(
            message,
            qrcodeData = jsonString
        )
        factory.setCallback {
            finish()
        }
        factory.show(this)
    }

    fun buildErrorInfoJson(): JsonObject {
        // Short keys keep the QR payload small. ti is the app's current time formatted as
        // day-month-year and hours, minutes, seconds.
        val result = JsonObject()

        result.addProperty("co", contentId)
        result.addProperty("ty", contentTypeId)
        result.addProperty("me", AppConfig.getMemberId())
        result.addProperty("ve", "4.33.0_494_2407240030")
        result.addProperty("dm", ErrorCodeHelper.getDeviceModel())
        result.addProperty("ti", "dd-MM-yyyy HH:mm:ss".toDateTimeFormat().format(Date(AppConfig.getCurrentTime())))

        return result
    }

    private fun getContentAge(): String {
        return contentDetail?.detail?.contentAge ?: ""
    }

    fun getLockedLevel(): String {
        return contentDetail?.detail?.lockedLevel ?: ""
    }

    override fun getLogBHScreen(): LogScreen {
        return LogScreen.PLAYER
    }

    var playerControllerImpl: PlayerControls?
        get() = playerController
        set(value) {
            playerController = value
        }

    override fun getPlayerController(): PlayerControls? {
        return playerController
    }

    /**
     * x and y are the logo's centre as percentages of the screen, and ratio is its size as a
     * percentage, in integer arithmetic. Example: on 1920×1080 with x 90, y 10 and ratio 10, width
     * is 192 and height 108, so the margins are 1632 left and 54 top. The view's own height is
     * wrap_content, so height only offsets the top margin.
     */
    fun createLogoView(logoConfig: LogoConfigModel): ImageView {
        val x = displayMetrics.widthPixels * logoConfig.x / 100
        val y = displayMetrics.heightPixels * logoConfig.y / 100
        val width = displayMetrics.widthPixels * logoConfig.ratio / 100
        val height = displayMetrics.heightPixels * logoConfig.ratio / 100

        val params = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.leftMargin = x - width / 2
        params.topMargin = y - height / 2

        val imageView = ImageView(activity())
        imageView.adjustViewBounds = true
        imageView.id = View.generateViewId()
        loadImage(logoConfig.logo, contentTypeId, imageView)
        imageView.layoutParams = params

        addViewToRoot(imageView, params)
        return imageView
    }

    /**
     * Earlier logos are removed first. A logo that has started and has more than 5 s left is shown
     * at once, and one not yet started is kept pending. Anything else is dropped. Example: at
     * second 1000, a logo with start 900 and end 1004 fails both checks and is skipped.
     */
    fun setupLogoConfig(list: List<LogoConfigModel>?) {
        clearLogoViews()
        if (!list.isNullOrEmpty()) {
            for (logoConfig in list) {
                val currentTime = AppConfig.getCurrentTime() / 1000
                if (currentTime >= logoConfig.startTime && 5 + currentTime < logoConfig.endTime) {
                    val imageView = createLogoView(logoConfig)
                    val logoView = LogoConfigLocalModel()
                    logoView.logoConfigModel = logoConfig
                    logoView.imageView = imageView
                    logoViews.add(logoView)
                    continue
                }
                if (currentTime < logoConfig.startTime) {
                    val logoView = LogoConfigLocalModel()
                    logoView.logoConfigModel = logoConfig
                    logoViews.add(logoView)
                }
            }
        }
    }

    fun clearLogoViews() {
        // Every stored view is removed from temp_view. Pending entries without a view are skipped
        // by removeFromRootView's null check.
        for (logoConfigLocalModel in logoViews) {
            removeFromRootView(logoConfigLocalModel.imageView)
        }
        logoViews.clear()
    }

    override fun getScreenTypeId(): String {
        return contentTypeId
    }

    override fun getModuleServiceId(): String {
        return moduleServiceId
    }

    /**
     * Logos are placed in the temp_view FrameLayout, so their margins are relative to that
     * container.
     */
    fun <T : View> addViewToRoot(view: T, layoutParams: FrameLayout.LayoutParams) {
        rootView!!.findViewById<FrameLayout>(R.id.temp_view).addView(view, layoutParams)
    }

    fun <T : View> removeFromRootView(view: T?) {
        if (view == null) return
        rootView!!.findViewById<FrameLayout>(R.id.temp_view).removeView(view)
    }

    /**
     * The task runs on the timer's own thread, starting at once and repeating about every 1000 ms
     * after each run. It posts the work to the UI thread because onTimerTick touches views.
     */
    fun startLogoTimer() {
        cancelTimer()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                activity().runOnUiThread { onTimerTick() }
            }
        }, 0, 1000)
    }

    /**
     * The content id becomes the overlay's stream id, and the content type follows the player's
     * play type (LIVESTREAM for LIVE, VOD otherwise). The overlay is visible only while the player
     * is in STATE_READY. Its listeners for overlay and ad events use the interfaces' defaults.
     */
    fun startWiinventAds(channelId: String, accountId: String, thirdPartyToken: String) {
        // WiINVENT
        val config = OverlayData.Builder()
            .accountId(accountId)
            .channelId(channelId)
            .streamId(contentId)
            .thirdPartyToken(thirdPartyToken)
            .env(OverlayData.Env.PRODUCTION)
            .deviceType(OverlayData.DeviceType.TV)
            .contentType(
                if (player?.playType == PlaybackType.LIVE) {
                    OverlayData.ContentType.LIVESTREAM
                } else {
                    OverlayData.ContentType.VOD
                }
            )
            .build()

        overlayView = OverlayController(activity(), R.id.wisdk_overlay_view, config)
        overlayView!!.addOverlayListener(object : OverlayController.OverlayListener {})
        overlayView?.addAdEventListener(object: AdsEventListener{})
        overlayView?.addPlayerListener(object : PlayerPositionListener {
            override fun getCurrentPosition(): Long? {
                return mPlayer?.currentPosition
            }
        })
        player?.addMediaPlayerStateChangeListener(object : VideoPlayer.PlayerStateListener {
            override fun onStateChanged(playerState: Int) {
                Log.d(TAG, "====onPlayerStateChanged $playerState")
                overlayView?.setVisible(playerState == Player.STATE_READY)
            }
        })
    }

    /**
     * Releases the overlay controller and drops it, so a later startWiinventAds builds a new one.
     */
    fun releaseOverlays() {
        overlayView?.release()
        overlayView = null
    }
}
