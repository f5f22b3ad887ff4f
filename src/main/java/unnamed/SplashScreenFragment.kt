/*
 * Runs the app's startup screen: it settles which credentials count as logged in, waits for a
 * network connection, and then hands control to the presenter. The presenter answers through the
 * view callbacks, which show dialogs or reach gotoMain. When the presenter supplies a startup ad,
 * gotoMain plays it in an ExoVideoPlayer driven by IMA ad events. Two timeout timers and an
 * optional skip countdown bound the ad, and endAds then leads to navigateNext, which opens a
 * profile screen and finishes the activity. Shared state lives in binding, player, the three
 * timers and mHandler; onPause clears mHandler and the player, and each onResume starts the flow
 * again.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.gson.JsonObject
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.intuit.sdp.R.dimen
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.AdsStartupModel
import vn.brivinia.mytvb2c.model.AdvertiseModel
import vn.brivinia.mytvb2c.data.models.ImaAdsDataModel
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.PromotionInfoModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity
import vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileLoadingActivity
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity
import vn.brivinia.mytvb2c.views.splash.SplashScreenPresenter
import java.util.concurrent.Callable

/**
 * onCreate builds a SplashScreenPresenter from this fragment, an AuthenRepository and the
 * inherited compositeDisposable; every later presenter call goes through the presenter property
 * inherited from BaseMvpFragment.
 */
class SplashScreenFragment : BaseMvpFragment<ISplashScreenPresenter>(),
    ISplashScreenView {

    // ======================
    // Views / Player
    // ======================
    private var _binding: FragmentSplashScreenBinding? = null
    /**
     * Throws if read before onCreateView has set _binding. Nothing here ever sets _binding back to
     * null, so one binding serves every later view of this fragment.
     */
    private val binding: FragmentSplashScreenBinding
        get() = _binding!!
    /**
     * Non-null only between createPlayer and destroyPlayer; those two methods are the only code
     * that writes it.
     */
    private var player: VideoPlayer? = null

    // ======================
    // Timers / timeouts
    // ======================
    private var startTimeoutTimer: CountDownTimer? = null     // đợi sự kiện bắt đầu quảng cáo
    /**
     * Starts together with startTimeoutTimer in setupAds and caps the whole ad; STARTED does not
     * cancel it.
     */
    private var completeTimeoutTimer: CountDownTimer? = null  // đợi complete/all completed
    /**
     * Runs only while the skip button counts down; cancelSkipTimer is the one place that stops it
     * and sets it back to null.
     */
    private var skipTimer: CountDownTimer? = null

    // ======================
    // Ads state
    // ======================
    private var skipEnabled: Int = 0
    /**
     * Copied from adsConfig.timeSkip in setupAds. When skipping is allowed and this is 0, the skip
     * button works as soon as the ad starts.
     */
    private var skipTimeSeconds: Int = 0
    /**
     * Filled from the player's IMA data in setupAds and sent with every AdTracker log; it stays
     * empty until then.
     */
    private var adsTag: String = ""

    // ======================
    // Skip countdown
    // ======================
    private var skipCountdownMs: Long = 0L

    /**
     * Recomputed on every onResume; continueStartup reads it to choose between callController and
     * checkISP.
     */
    var isLoggedIn = false
    /**
     * On the DeviceInfo2 path the password held here is the toMd5 hash, and that hash is what gets
     * compared and saved.
     */
    private var username: String = ""
    private var password: String = ""
    private var mobile: String = ""

    // ======================
    // Listeners
    // ======================
    private val playerStateListener = PlayerStateListener()

    /**
     * Any player exception goes to endAds, so a broken ad leads straight on to navigation.
     */
    private val playerErrorListener = object : VideoPlayer.PlayerErrorListener {
        override fun onError(exception: Exception) {
            exception.printStackTrace()
            endAds()
        }
    }

    /**
     * These callbacks only log ad status and record timing; they never change the flow.
     */
    private val videoAdCallback = object : VideoAdPlayerCallback {
        override fun onLoaded(mediaInfo: AdMediaInfo?) {
            // Marks the "ima_play_video" checkpoint in the timing run that setupAds started with
            // TimeTracker.start.
            AdTracker.sendLog(this@SplashScreenFragment, adsTag, AdStatus.READY.value)
            TimeTracker.checkTime("ima_play_video")
        }

        override fun onBuffering(mediaInfo: AdMediaInfo?) {
            AdTracker.sendLog(this@SplashScreenFragment, adsTag, AdStatus.BUFFER.value)
        }

        override fun onError(mediaInfo: AdMediaInfo?) {
            AdTracker.sendLog(this@SplashScreenFragment, adsTag, AdStatus.ERROR.value)
        }
    }

    /**
     * All three listeners are held as fields, so createPlayer registers these same instances on
     * every new player.
     */
    private val adEventListener = AdEvent.AdEventListener { event: AdEvent ->
        onAdEvent(event)
    }

    private val adErrorListener = AdErrorEvent.AdErrorListener { error: AdErrorEvent ->
        onAdErrorEvent(error)
    }

    private val skipClickListener = View.OnClickListener { v: View ->
        onSkipClicked(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Splitting on "_" gives three segments; versionMod joins the first two with "_" and drops
        // the third.
        val version = "4.33.0_494_2407240030".split("_")
        val versionMod = "${version[0]}_${version[1]}"

        // Ids 2, 3, 4 and 100 add a tab-led suffix to the version label; any other id leaves the
        // label bare.
        val environmentId = StorageUtils.getEnvironmentId()
        val environmentName = when (environmentId) {
            2 -> "\t(staging)"
            3 -> "\t(dev)"
            4 -> "\t(pre)"
            100 -> "\t(c)"
            else -> ""
        }
        // app_version is used as a format string, with versionMod filling its placeholder.
        binding.txtVersion.text = getString(R.string.app_version).format(versionMod) + environmentName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashScreenPresenter(this, AuthenRepository(), compositeDisposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the view is created again, the existing binding is reused and its same root is
        // returned.
        if (_binding == null) {
            _binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_splash_screen,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Resets ChannelManager on every resume, before the login state is worked out again.
        ChannelManager.resetAll()
        // On this device type the credentials come from DeviceInfo2, not from storage. If they
        // differ from the saved user info, or the device gives none, stored data is wiped except
        // the environment config.
        if (DeviceInfo2.isVNPTAndroidTV()) {
            username = DeviceInfo2.getInfo("vnpt_mytv_username")
            password = DeviceInfo2.getInfo("vnpt_mytv_password").toMd5()
            mobile = ""
            if (username.isNotEmpty() && password.isNotEmpty()) {
                val userInfo = StorageUtils.getUserInfo()
                if (!userInfo.isNullOrEmpty()) {
                    val currentUsername = userInfo.getValue("username")
                    val currentPassword = userInfo.getValue("password")
                    if (username != currentUsername || password != currentPassword) {
                        StorageUtils.deleteAllKeepConfigEnv()
                    }
                }
            } else {
                StorageUtils.deleteAllKeepConfigEnv()
            }
        } else {
            // On other devices the credentials come only from storage, and "mobile" falls back to
            // "" when the key is missing.
            val userInfo = StorageUtils.getUserInfo()
            if (!userInfo.isNullOrEmpty()) {
                username = userInfo.getValue("username")
                password = userInfo.getValue("password")
                mobile = if (userInfo.containsKey("mobile")) {
                    userInfo.getValue("mobile")
                } else ""
            }
        }
        // Either both credentials or a non-empty HST token counts as logged in, so a token alone
        // is enough even when username is empty.
        isLoggedIn =
            (username.isNotEmpty() && password.isNotEmpty()) || !TextUtils.isEmpty(StorageUtils.getTokenHST())

        if (isLoggedIn) {
            // Writes the credentials back, which stores the device-supplied ones after a wipe.
            StorageUtils.saveUserInfo(username, password, mobile)
        }

        // Posted on mHandler, so the removeCallbacksAndMessages call in onPause cancels it if the
        // screen is left within 500 ms.
        mHandler.postDelayed({
            checkNetworkThenLoad()
        }, 500)
    }

    override fun onPause() {
        super.onPause()
        // Drops pending polling and focus work and tears down the player, so no ad keeps running
        // in the background; onResume starts over.
        mHandler.removeCallbacksAndMessages(null)
        destroyPlayer()
    }

    override fun onDestroy() {
        // Repeats the teardown and also stops the skip countdown, which onPause does not cancel.
        destroyPlayer()
        cancelSkipTimer()
        super.onDestroy()
    }

    private fun checkNetworkThenLoad() {
        // resetCTL runs on every attempt, including the retries started from the dialogs below.
        EnvironmentHelper.resetCTL()
        setLoadingVisible(true)

        // If a connection is already there, startup goes on at once with no delay.
        if (NetworkUtils.isNetworkAvailable(App.instance)) {
            continueStartup()
            return
        }

        // Otherwise the runnable polls every 150 ms, with its first check 300 ms after this point,
        // for up to 120 s.
        val start = SystemClock.elapsedRealtime()
        val interval = 150L
        val runnable = object : Runnable {
            override fun run() {
                if (NetworkUtils.isNetworkAvailable(App.instance)) {
                    // The wait uses a new main-looper Handler rather than mHandler. For example, a
                    // connection found at 5 s leads to continueStartup at about 7 s.
                    Handler(
                        Looper.getMainLooper()
                    ).postDelayed({ continueStartup() }, 2000)
                    mHandler.removeCallbacks(this)
                } else {
                    val now = SystemClock.elapsedRealtime()
                    // Re-posting itself is what keeps polling going; once 120000 ms have passed
                    // since start, it stops and shows the dialog instead.
                    if (now - start < 120000L) {
                        mHandler.postDelayed(this, interval)
                    } else {
                        mHandler.removeCallbacks(this)
                        // Retry runs the whole check again, with a fresh 120 s budget. The second
                        // button opens the system settings screen, and polling does not resume on
                        // its own.
                        this@SplashScreenFragment.showMessageTwoButtonSystemDialog(
                            getString(R.string.error_network),
                            getString(R.string.action_retry), {
                                checkNetworkThenLoad()
                            },
                            getString(R.string.action_setting), {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_SETTINGS
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
        mHandler.postDelayed(runnable, 300)
    }

    override fun onDeleteOldDeviceError(
        message: String,
        memberIdLogout: String,
        areaCodeLogout: String
    ) {
        // Retry sends logoutOldDevice again with the same ids; exit closes the app through
        // AppNavigator.
        this.showMessageTwoButtonNormalDialog(
            message,
            getString(R.string.action_retry), {
                presenter.logoutOldDevice(memberIdLogout, areaCodeLogout)
            },
            getString(R.string.action_exit), {
                AppNavigator.closeApp(activity())
            }
        )
    }

    override fun onUsernameOrPasswordWrong(message: String) {
        // The login screen opens only from the dialog's callback, not when the dialog is shown.
        ErrorDialogFragment2.newInstance(message).apply {
            callback = object : ErrorDialogFragment2.Callback {
                override fun onCallback() {
                    AppNavigator.startLogin(activity())
                }
            }
        }.show(activity())
    }

    override fun onLogoutOldDevice(message: String, info: JsonObject?) {
        setLoadingVisible(false)
        // Continue sends logoutOldDevice with ids taken from info; ignore clears data and goes to
        // login.
        TwoButtonDialog2.newInstance(
            message,
            getString(R.string.action_continue),
            getString(R.string.action_ignore)
        ).apply {
            callback = object : TwoButtonDialog2.Callback {
                override fun onRightButton() {
                    setLoadingVisible(true)
                    // A null info or a missing key gives "", so logoutOldDevice still gets called,
                    // with empty ids.
                    val memberId = info?.getString("member_id", "") ?: ""
                    val areaCode = info?.getString("area_code", "") ?: ""
                    presenter.logoutOldDevice(memberId, areaCode)
                }

                override fun onLeftButton() {
                    activity().clearDataAndGotoLogin()
                }
            }
        }.show(activity())
    }

    override fun onNotVNPTFromAuthen(message: String) {
        setLoadingVisible(false)
        // The login button in the message dialog leads to the login screen.
        this.showMessage(message, getString(R.string.btn_login),
            object : ErrorDialogFragment2.Callback {
                override fun onCallback() {
                    AppNavigator.startLogin(activity())
                }
            }
        )
    }

    override fun onAccountChange(message: String) {
        // Continue asks the presenter to convert the link account. Ignore deletes the HST token
        // and closes every activity in the task.
        TwoButtonDialog2.newInstance(
            message,
            getString(R.string.action_continue),
            getString(R.string.action_ignore)
        ).apply {
            callback = object : TwoButtonDialog2.Callback {
                override fun onRightButton() {
                    presenter.convertLinkAccount()
                }

                override fun onLeftButton() {
                    StorageUtils.deleteTokenHST()
                    activity().finishAffinity()
                }
            }
        }.show(activity())
    }

    override fun onCallCTLFailure(message: String) {
        // Retry goes back through checkNetworkThenLoad and the resetCTL call there, rather than
        // retrying only the failed call.
        TwoButtonDialog2.newInstance(
            message,
            getString(R.string.action_retry),
            getString(R.string.action_close)
        ).apply {
            callback = object : TwoButtonDialog2.Callback {
                override fun onRightButton() {
                    checkNetworkThenLoad()
                }

                override fun onLeftButton() {
                    activity().finishAffinity()
                }
            }
        }.show(activity())
    }

    override fun onConvertLinkAccountError(message: String) {
        setLoadingVisible(false)
        // Retry turns the loading indicator on again and repeats convertLinkAccount; ignore closes
        // the task.
        TwoButtonDialog2.newInstance(
            message,
            getString(R.string.action_retry),
            getString(R.string.action_ignore)
        ).apply {
            callback = object : TwoButtonDialog2.Callback {
                override fun onRightButton() {
                    setLoadingVisible(true)
                    presenter.convertLinkAccount()
                }

                override fun onLeftButton() {
                    activity().finishAffinity()
                }
            }
        }.show(activity())
    }

    override fun gotoMain(ads: AdsStartupModel?) {
        // The ad plays only if adsData, a non-empty adInfo and adsConfig are all present; in any
        // other case navigation happens at once.
        if (ads == null || ads.adsData == null || TextUtils.isEmpty(ads.adsData?.adInfo) || ads.adsConfig == null) {
            navigateNext()
            return
        }

        // createPlayer has to come before setupAds, because setupAds does nothing while player is
        // null.
        createPlayer()
        setupAds(ads)
    }

    private fun setupAds(ads: AdsStartupModel) {
        // The calls inside this block go to the player as receiver.
        player?.run {
            binding.adsLoadingView.visibility = View.VISIBLE

            // A missing config value gives 0, which turns skipping off.
            skipEnabled = ads.adsConfig?.isSkip ?: 0

            skipTimeSeconds = ads.adsConfig?.timeSkip ?: 0

            // The config's defaultUA is passed on only when useDefaultUA is 1; otherwise the
            // player gets "".
            setImaAdsData(ImaAdsDataModel(
                adsTag = ads.adsData?.adInfo.orEmpty(),
                defaultUA = if (ads.adsConfig?.useDefaultUA == 1) ads.adsConfig?.defaultUA.orEmpty() else ""
            ))

            // The tag is read back from the player, so the logs use the value the player actually
            // holds.
            adsTag = getImaAdsData()?.adsTag ?: ""

            // Starts the timing run that the checkpoints add to and that endAds sends as
            // "welcome_ads".
            TimeTracker.start()
            setMediaSource(
                url = ads.adsConfig!!.urlPlay,
            )

            prepare()

            // Both limits are in seconds, and values of 0 or below fall back to 4 and 12. For
            // example, a start limit of 0 and a total limit of 20 give timers of 4000 ms and 20000
            // ms. Both timers start here, so the total limit counts from preparation, not from
            // STARTED.
            val timeout = ads.adsConfig!!
            val OFF_SET_START =
                if (timeout.timeoutMaxReceiveEventAdsStart > 0) timeout.timeoutMaxReceiveEventAdsStart else 4
            val OFF_SET_COMPLETE =
                if (timeout.timeoutMaxTimeAdsStartUp > 0) timeout.timeoutMaxTimeAdsStartUp else 12

            startAdStartTimeout(OFF_SET_START * 1000L)
            startAdCompleteTimeout(OFF_SET_COMPLETE * 1000L)
        }
    }

    private fun onAdEvent(event: AdEvent) {
        // Every IMA event is logged first, under the name AdEventNameResolver gives it, whatever
        // its type.
        AdTracker.sendLog(
            this@SplashScreenFragment, adsTag,
            AdEventNameResolver.getAdEventNameForLog(event)
        )

        when (event.type) {
            AdEvent.AdEventType.LOADED -> {
                TimeTracker.checkTime("ima_loaded")
            }

            // Only the start timeout is cancelled; completeTimeoutTimer keeps running and can
            // still cut a long ad short.
            AdEvent.AdEventType.STARTED -> {
                hideAdViews()
                startTimeoutTimer?.cancel()

                // show player containers
                binding.videoContainerView.visibility = View.VISIBLE
                binding.adsLoadingView.visibility = View.GONE

                // A skip button is set up only when skipEnabled is 1. A positive time starts a
                // countdown, for example 5 s becoming 6000 ms; a zero time makes the button
                // clickable at once.
                if (skipEnabled == 1) {
                    if (skipTimeSeconds > 0) {
                        // có time skip
                        skipCountdownMs = (skipTimeSeconds + 1) * 1000L
                        startSkipCountdown()
                    } else {
                        // skip ngay lập tức
                        binding.btnSkip.setOnClickListener(skipClickListener)
                        binding.btnSkip.text = "Bỏ qua"
                        val lp = (binding.btnSkip.layoutParams as RelativeLayout.LayoutParams)
                        lp.width = resources.getDimension(dimen._53sdp).toInt()
                        lp.height = resources.getDimension(dimen._19sdp).toInt()
                        binding.btnSkip.layoutParams = lp
                        binding.btnSkip.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.skip_button_background_rectangle
                            )
                        // Posted on mHandler, so onPause drops the pending focus request together
                        // with the rest.
                        mHandler.postDelayed({
                            focusSkipButton()
                        }, 100)
                    }
                }
            }

            // Any of these three events ends the ad. endAds can also be reached from the timeouts,
            // a skip click or an error.
            AdEvent.AdEventType.COMPLETED,
            AdEvent.AdEventType.SKIPPED,
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> endAds()

            else -> {}
        }
    }

    private fun onAdErrorEvent(error: AdErrorEvent) {
        // The log detail is "message;code", and a null message gives just ";" followed by the
        // error code.
        AdTracker.sendLog(
            this@SplashScreenFragment,
            adsTag,
            AdEventNameResolver.getAdEventNameForLog(null, true),
            "${error.error.message ?: ""};${error.error.errorCodeNumber}"
        )
        // Every IMA error ends the ad, so there is no retry of the ad.
        endAds()
    }

    private fun startAdStartTimeout(maxEventAdsStartTimeMs: Long) {
        // Cancelling first means calling this again never leaves two start timers running. The 1 s
        // ticks do nothing; only onFinish matters.
        startTimeoutTimer?.cancel()
        startTimeoutTimer = object : CountDownTimer(maxEventAdsStartTimeMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                AdTracker.sendLog(
                    this@SplashScreenFragment,
                    adsTag,
                    AdLogType.TIMEOUT_IMA_AD_START.value
                )
                // Reached only if STARTED did not cancel this timer before the limit ran out.
                endAds()
            }
        }
        startTimeoutTimer?.start()
    }

    private fun startAdCompleteTimeout(maxTimeAdsStartUpMs: Long) {
        // Same pattern as the start timeout. STARTED does not cancel this one; only destroyPlayer
        // does, by way of endAds or onPause.
        completeTimeoutTimer?.cancel()
        completeTimeoutTimer = object : CountDownTimer(maxTimeAdsStartUpMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                AdTracker.sendLog(
                    this@SplashScreenFragment,
                    adsTag,
                    AdLogType.TIMEOUT_IMA_AD_COMPLETE.value
                )
                endAds()
            }
        }
        completeTimeoutTimer?.start()
    }

    private fun onSkipClicked(v: View) {
        // A manual skip gets its own log type before the shared endAds exit.
        AdTracker.sendLog(this@SplashScreenFragment, adsTag, AdLogType.AD_SKIP_MANUAL.value)
        endAds()
    }

    // ======================
    // Skip countdown handling
    // ======================
    private fun startSkipCountdown() {
        // Any running countdown is stopped first; a negative duration leaves the button untouched.
        cancelSkipTimer()
        if (skipCountdownMs < 0) return

        // While counting down, the button is shown with no click listener and at the wider 83sdp
        // size, so pressing it does nothing.
        binding.btnSkip.visibility = View.VISIBLE
        binding.btnSkip.setOnClickListener(null)
        val lp = (binding.btnSkip.layoutParams as RelativeLayout.LayoutParams).apply {
            width = resources.getDimension(dimen._83sdp).toInt()
            height = resources.getDimension(dimen._19sdp).toInt()
        }
        binding.btnSkip.layoutParams = lp

        skipTimer = object : CountDownTimer(skipCountdownMs, 1_000) {
            override fun onFinish() {
                // At the end of the countdown the button becomes clickable, shrinks to 53sdp, gets
                // a bold label and the rectangle background, and takes focus 100 ms later.
                binding.btnSkip.setOnClickListener(skipClickListener)
                binding.btnSkip.text = getString(R.string.action_ignore)
                binding.btnSkip.setTypeface(binding.btnSkip.typeface, Typeface.BOLD)
                val lp = (binding.btnSkip.layoutParams as RelativeLayout.LayoutParams).apply {
                    width = resources.getDimension(dimen._53sdp).toInt()
                    height = resources.getDimension(dimen._19sdp).toInt()
                }
                binding.btnSkip.layoutParams = lp
                binding.btnSkip.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.skip_button_background_rectangle
                    )
                mHandler.postDelayed({
                    binding.btnSkip.requestFocus()
                }, 100)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left come from floor division, for example 3400 ms showing 3, and
                // fill the text_skip_after template on each tick.
                val sec = millisUntilFinished / 1000
                if (sec >= 0) {
                    binding.btnSkip.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.skip_button_background
                        )

                    binding.btnSkip.text =
                        String.format(getString(R.string.text_skip_after), sec.toString())
                }
            }
        }
        skipTimer?.start()
    }

    private fun focusSkipButton() {
        binding.btnSkip.requestFocus()
    }

    /**
     * Setting the field to null makes repeated calls harmless; onDestroy and endAds both call
     * this.
     */
    private fun cancelSkipTimer() {
        skipTimer?.cancel()
        skipTimer = null
    }

    // ======================
    // Player lifecycle
    // ======================
    fun createPlayer() {
        // Tearing down the previous player first keeps at most one player at a time. It also
        // cancels both timeouts, which is why setupAds starts them only after createPlayer.
        destroyPlayer()
        player = ExoVideoPlayer(requireContext()).apply {
            setStyledPlayerView(binding.videoContainerView)
            addMediaPlayerStateChangeListener(playerStateListener)
            addMediaPlayerErrorListener(playerErrorListener)
            addAdEventListener(adEventListener)
            addAdErrorEventListener(adErrorListener)
            addVideoAdPlayerCallback(videoAdCallback)
            // initPlayer runs after every listener is attached, so events from initialisation
            // reach them.
            initPlayer()
        }
    }

    fun destroyPlayer() {
        player?.run {
            removeMediaPlayerStateChangeListener(null)
            removeAdErrorEventListener(null)
            removeAdEventListener(null)
            removeAdErrorEventListener(null)
            removeVideoAdPlayerCallback(null)
            // Inside run, the player is the innermost receiver, so this calls the player's own
            // destroyPlayer, not this fragment method.
            destroyPlayer()
        }
        player = null
        // Cancelling both timeouts after teardown stops a timer that is still pending from calling
        // endAds later.
        completeTimeoutTimer?.cancel()
        startTimeoutTimer?.cancel()
    }

    // ======================
    // End ads / navigate
    // ======================
    private fun endAds() {
        // endAds is the single exit for every ad path: it sends the timing log, stops the
        // countdown, frees the player and navigates.
        TimeTracker.checkTime("ima_end")
        TimeTracker.sendLogTimeTracking("welcome_ads")
        cancelSkipTimer()
        destroyPlayer()
        navigateNext()
    }

    private fun hideAdViews() {
        // Called when the ad starts, so the version label and the progress indicator do not cover
        // the video.
        binding.txtVersion.visibility = View.GONE
        binding.progress.visibility = View.GONE
    }

    // ======================
    // Next screen
    // ======================
    private fun gotoAccountProfile() {
        // Copies the splash activity's intent extras, so the launch data reaches the profile
        // screen.
        val iNext = Intent(activity(), AccountProfileActivity::class.java).apply {
            (activity() as? SplashScreenActivity)?.intent?.let { putExtras(it) }
        }
        startActivity(iNext)
        activity().finish()
    }

    /**
     * When AccountProfileManager flags first use, or the profile count is anything other than exactly
     * one, the profile picker opens; a single profile goes straight to loading it, with the splash
     * activity's extras passed on.
     */
    private fun navigateNext() {
        // Trường hợp AccountProfileManager đánh dấu "first"
        if (AccountProfileManager.getIsFirst()) {
            gotoAccountProfile()
        } else {
            val profiles = AccountProfileManager.getInstance()?.profiles
            if (profiles?.size == 1) {
                val obj = profiles[0]

                if (obj != null) {
                    val iNext = Intent(activity(), AccountProfileLoadingActivity::class.java).apply {
                        // The splash extras are added after these keys, so any extra with the same
                        // name overrides them.
                        putExtra("Get_Config", true)
                        putExtra("Change_Profile_Obj", obj)

                        (activity() as? SplashScreenActivity)?.intent?.let { putExtras(it) }
                    }

                    startActivity(iNext)
                }
            } else {
                gotoAccountProfile()
            }
        }
        activity().finish()
    }

    // ======================
    // Misc
    // ======================
    private fun setLoadingVisible(visible: Boolean) {
        // This is the only loading indicator this screen uses; the showLoading and dismissLoading
        // overrides do nothing.
        binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Credentials from the presenter replace the fields and are saved without a mobile number; the
     * controller call then goes on with the startup.
     */
    override fun updateUserInfo(username: String, password: String) {
        this.username = username
        this.password = password
        StorageUtils.saveUserInfo(this.username, this.password)
        presenter.callController()
    }

    override fun onISP(isVnpt: Boolean, message: String) {
        // The login screen opens when isVnpt is true; any other case shows the popup for
        // downloading the mobile app.
        if (isVnpt) {
            AppNavigator.startLogin(activity())
        } else {
            // Default -> show popup tải app mobile
            this.showPopupDownloadAppMobile(message)
        }
    }

    override fun onAdvertise(advertises: MutableList<AdvertiseModel>) {
        val placeView = -1

        // Entries are taken from AppConfig.advertises, keeping only those whose placeView is -1.
        val list = AppConfig.advertises
            .filter { it.placeView == placeView }

        // The queue is refilled each time. If no promotion can be shown, or none matches, the flow
        // falls back to onISP(true, ""), which opens login.
        if (list.isNotEmpty()) {
            promotions.apply {
                clear()
                addAll(list)
            }

            // Kích hoạt vòng lặp hiển thị
            if (!showNextPromotion()) {
                onISP(true, "")
            }
        } else {
            onISP(true, "")
        }
    }

    // ===== Helpers =====

    private fun continueStartup() {
        // Logged-in users go on to callController; others first get checkISP, which leads to
        // onISP.
        setLoadingVisible(true)
        if (isLoggedIn) presenter.callController()
        else presenter.checkISP()
    }

    /**
     * Receives player state changes but does nothing with them.
     */
    private class PlayerStateListener : VideoPlayer.PlayerStateListener {
        override fun onStateChanged(state: Int) {
        }
    }

    override fun showLoading(loadingType: LoadingType) {
    }

    override fun dismissLoading(loadingType: LoadingType) {
    }

    override fun <Z> onErrorWithThrowable(
        throwable: Throwable,
        func: Callable<Z>
    ) {
        // Retry restarts from the network check; close closes the app.
        setLoadingVisible(false)
        this.showErrorWithQRCode(throwable,
            { checkNetworkThenLoad() },
            getString(R.string.action_retry),
            getString(R.string.action_close),
            { AppNavigator.closeApp(activity()) }
        )
    }


    private fun showNextPromotion(): Boolean {
        // Takes entries from the head of promotions until one passes both checks. Each step
        // removes an entry, so the recursion ends, returning false once the list is empty.
        if (promotions.isEmpty()) return false

        val ad = promotions.removeAt(0)

        // 1. Check end date, nếu hết hiệu lực → bỏ qua lặp tiếp
        if (!PromotionValidator.validateEndDate(ad.endDate)) {
            return showNextPromotion()
        }

        // 2. Check số lần xem, nếu vượt quá → bỏ qua lặp tiếp
        if (!PromotionValidator.validateNumView(ad)) {
            return showNextPromotion()
        }

        // 3. Nếu thoả mãn → hiển thị
        return PromotionValidator.showPromotion(
            requireActivity(),
            ad,
            object : AdvertiseButtonCallback {
                override fun onCallback(button: AdvertiseModel.Button?, isButtonClick: Boolean) {
                    // A button with typeButton 1 opens login. Any other button, or none, shows the
                    // next queued promotion, and the result of that call is ignored.
                    if (button?.typeButton == 1/*login*/) {
                        // chuyển màn login
                        AppNavigator.startLogin(activity())
                    } else {
                        // Đọc tiếp (lặp)
                        showNextPromotion()
                    }
                }
            }
        )
    }

    override fun onPromotion(promotionInfoModel: PromotionInfoModel) {
        // After the dialog's listener fires, a first run goes to getCheckFirst and every other run
        // to getProfiles.
        val dialogFragment = PromotionDialog.newInstance(promotionInfoModel).also {
            it.registerListener(object : PromotionDialog.Listener {
                override fun onListener() {
                    if (StorageUtils.getFirstTime()) {
                        presenter.getCheckFirst()
                    } else {
                        presenter.getProfiles()
                    }
                }
            })
        }
        // Requires the host activity to be a BaseActivity, because the dialog is shown with its
        // supportFragmentManager.
        dialogFragment.show(
            (activity as BaseActivity).supportFragmentManager,
            PromotionDialog::class.java.simpleName
        )
    }

    override fun startEMC() {
        AppNavigator.startEMC(activity())
    }

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem {
        // Log items from this screen carry "-1" for both the content id and the type id.
        return LogBehaviourItem().apply {
            contentId = "-1"
            typeId = "-1"
        }
    }
}
