/*
 * Runs a looping idle-screen slideshow. Once the presenter delivers a list through
 * onDataIdleScreenList, showIdleScreen shows one entry's poster and metadata, then schedules the
 * next step through the view model's timeoutNextVideo. Type "2" entries with a URL start video
 * playback after two seconds, and the player's ended listener logs watch time and moves on. Other
 * entries move on after the configured range in seconds, which defaults to 15. The error listener
 * falls back to the poster with the same timed move. All these callbacks share currentIndex,
 * currentModel and startTimeMillis, and setupViews creates the player before any list is
 * requested.
 */
package unnamed

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.log.duration.LogDurationManager
import vn.brivinia.mytvb2c.model.IdleScreenModel

/**
 * Acts as the WaitingScreenView for its presenter; a null or empty list closes the screen rather
 * than showing anything.
 */
class WaitingScreenFragment : BaseBindingFragment<WaitingScreenBinding, IdleScreenListProvider>(),
    WaitingScreenView {

    private lateinit var player: VideoPlayer
    private val viewModel: NextVideoViewModel by viewModels()

    /**
     * Entries are cycled in order, and advancing wraps from the last index to 0, so with 3 entries
     * the indexes run 0, 1, 2, 0.
     */
    private var idleScreenList: List<IdleScreenModel> = emptyList()
    private var currentIndex = 0

    /**
     * Reset each time an entry is shown; watch time is measured from here in whole seconds by
     * integer division, so 4,999 ms logs as 4.
     */
    private var startTimeMillis = 0L
    private var currentModel: IdleScreenModel? = null

    override fun layoutId(): Int {
        return R.layout.fragment_waiting_screen
    }

    fun createPlayer() {
        player = ExoVideoPlayer(activity()).also {
            it.setStyledPlayerView(binding.videoView)
            it.addMediaPlayerStateChangeListener(object : VideoPlayer.PlayerStateListener {
                override fun onStateChanged(state: Int) {
                    // 4: playback ended
                    if (state != 4) return
                    // Seconds since showIdleScreen stamped the entry whose video just ended.
                    val duration = (System.currentTimeMillis() - startTimeMillis) / 1000
                    currentModel?.let { model -> logWatchDuration(duration, model) }

                    currentIndex++
                    if (currentIndex > idleScreenList.size - 1) {
                        currentIndex = 0
                    }
                    showIdleScreen(idleScreenList[currentIndex])
                }
            })
            it.addMediaPlayerErrorListener(object : VideoPlayer.PlayerErrorListener {
                override fun onError(exception: Exception) {
                    binding.videoView.visibility = View.GONE
                    binding.imgPoster.visibility = View.VISIBLE

                    // The configured range is in seconds; with no config the fallback 15 becomes a
                    // 15,000 ms wait before the next entry.
                    val timeout =
                        AppConfig.idleScreenConfigModel?.range ?: 15

                    viewModel.timeoutNextVideo(timeout * 1000L) {
                        currentIndex++
                        if (currentIndex > idleScreenList.size - 1) {
                            currentIndex = 0
                        }
                        showIdleScreen(idleScreenList[currentIndex])
                    }
                }
            })
            it.initPlayer()
        }
    }

    fun logWatchDuration(duration: Long, idleScreenModel: IdleScreenModel) {
        // Durations of 1,000,000 seconds or more are not sent.
        if (duration >= 1_000_000) return

        // Missing fields are sent as empty strings, and the fifth parameter is always null from
        // this method.
        val distanceId = idleScreenModel.contentId ?: ""
        val channelId = idleScreenModel.typeId ?: ""
        val channelName = idleScreenModel.contentTitle ?: ""

        val params = LogDurationManager.createIdleScreenLogDurationParams(
            duration,
            distanceId,
            channelId,
            channelName,
            null,
            getScreenRefer()
        )

        LogDurationManager.sendLogDuration(params)
    }

    fun playVideo(model: IdleScreenModel) {
        // A null URL is passed as an empty string; ending and failure are then reported only
        // through the listeners added in createPlayer.
        player.setMediaSource(model.url ?: "")
        player.prepare()
    }

    fun showIdleScreen(model: IdleScreenModel) {
        currentModel = model
        startTimeMillis = System.currentTimeMillis()
        // Each new entry fades the scene overlay from opaque to transparent over 2 seconds.
        ObjectAnimator.ofFloat(binding.viewScene, "alpha", 1f, 0f).apply {
            duration = 2000
            start()
        }
        binding.imgPoster.visibility = View.VISIBLE

        // For type "2" the url is the video source, so the poster uses the horizontal content
        // image; every other type uses url itself as the image.
        val imageUrl = if (model.type == "2") model.contentImageHor else model.url
        ErrorCodeHelper.loadImageFromUrl(binding.imgPoster, imageUrl)

        // A title image replaces the text title whenever imageName is present.
        if (model.imageName.isNullOrEmpty()) {
            binding.imgMovieName.visibility = View.GONE
            binding.txtMovieName.visibility = View.VISIBLE
            binding.txtMovieName.text = model.contentTitle
        } else {
            binding.imgMovieName.visibility = View.VISIBLE
            binding.txtMovieName.visibility = View.GONE
            ErrorCodeHelper.loadImageFromUrl(binding.imgMovieName, model.imageName)
        }

        if (!TextUtils.isEmpty(model.contentPublishYear)) {
            binding.txtYear.visibility = View.VISIBLE
            binding.txtYear.text = model.contentPublishYear
        } else {
            binding.txtYear.visibility = View.GONE
        }

        if (model.contentCountry.isNullOrEmpty()) {
            binding.txtCountry.visibility = View.GONE
        } else {
            binding.txtCountry.visibility = View.VISIBLE
            binding.txtCountry.text = model.contentCountry
        }

        // contentSingle "1" shows a run time; any other value shows the episode count instead,
        // e.g. totalEpisode "12" gives "12 tập".
        if (model.contentSingle == "1") {
            // contentDuration is parsed as an integer; a non-numeric string, zero
            // or missing hides the label.
            if ((model.contentDuration?.toIntOrNull() ?: 0) > 0) {
                binding.txtDuration.visibility = View.VISIBLE
                binding.txtDuration.text = ErrorCodeHelper.buildDuration(model.contentDuration?.toIntOrNull() ?: 0)
            } else {
                binding.txtDuration.visibility = View.GONE
            }
        } else {
            if (model.totalEpisode.isNullOrEmpty()) {
                binding.txtDuration.visibility = View.GONE
            } else {
                binding.txtDuration.visibility = View.VISIBLE
                binding.txtDuration.text = "${model.totalEpisode} ${"tập"}"
            }
        }

        if (model.lockedLevel.isNullOrEmpty()) {
            binding.txtLockedLevel.visibility = View.GONE
        } else {
            binding.txtLockedLevel.visibility = View.VISIBLE
            binding.txtLockedLevel.text = model.lockedLevel ?: ""
        }

        binding.txtDesc.text = model.contentDesc ?: ""
        binding.txtDesc.visibility =
            if (model.contentDesc.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Optional category views are hidden first so a previous entry's three-part layout never
        // carries over.
        binding.imgArrow1.visibility = View.GONE
        binding.imgArrow2.visibility = View.GONE
        binding.txtCate2.visibility = View.GONE
        binding.txtCate3.visibility = View.GONE

        // contentCateName is comma separated: "A,B" fills two labels joined by the first arrow,
        // "A,B,C" fills three, and a single item or four or more put only the first piece in
        // txtCate1.
        binding.layoutCategory.visibility =
            if (model.contentCateName.isNullOrEmpty()) View.GONE else View.VISIBLE
        val list = model.contentCateName?.split(",")
        if (list?.size == 2) {
            binding.imgArrow1.visibility = View.VISIBLE
            binding.txtCate2.visibility = View.VISIBLE
            binding.txtCate1.text = list[0]
            binding.txtCate2.text = list[1]
        } else if (list?.size == 3) {
            binding.imgArrow1.visibility = View.VISIBLE
            binding.txtCate2.visibility = View.VISIBLE
            binding.imgArrow2.visibility = View.VISIBLE
            binding.txtCate3.visibility = View.VISIBLE

            binding.txtCate1.text = list[0]
            binding.txtCate2.text = list[1]
            binding.txtCate3.text = list[2]
        } else {
            binding.txtCate1.text = list?.get(0) ?: ""
        }

        // Video entries keep the poster for 2 seconds, then hide it and play; advancing then comes
        // from the player's ended or error listener, not from a timer in this method.
        if (model.type == "2" && !model.url.isNullOrEmpty()) {
            binding.videoView.visibility = View.VISIBLE
            viewModel.timeoutNextVideo(2000) {
                binding.imgPoster.visibility = View.GONE
                playVideo(model)
            }
        } else {
            binding.videoView.visibility = View.GONE

            val timeout = AppConfig.idleScreenConfigModel?.range ?: 15

            viewModel.timeoutNextVideo(timeout * 1000L) {
                currentIndex++
                if (currentIndex > idleScreenList.size - 1) {
                    currentIndex = 0
                }
                showIdleScreen(idleScreenList[currentIndex])
            }
        }
    }

    override fun onDataIdleScreenList(
        code: Int,
        mess: String,
        list: ArrayList<IdleScreenModel>?
    ) {
        // An empty result ends the screen, since the cycling code indexes into the list and needs
        // at least one entry.
        if (list.isNullOrEmpty()) {
            finish()
        } else {
            LogUtil.d("IdleScreenList size: ${list.size}")
            idleScreenList = list
            currentIndex = 0
            showIdleScreen(list[0])
        }
    }

    override fun onDestroy() {
        // Only a video entry still on screen at destruction gets its partial watch time logged;
        // image entries are never logged anywhere in this class.
        val url = if (currentModel?.type == "2") {
            currentModel?.url
        } else null

        if (currentModel?.type == "2") {
            if (!url.isNullOrEmpty()) {
                val duration = (System.currentTimeMillis() - startTimeMillis) / 1000
                logWatchDuration(duration, currentModel!!)
            }
        }
        super.onDestroy()
    }

    /**
     * The player is bound to binding.videoView, so it is released together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroyPlayer()
    }

    /**
     * Retry runs func again; exit closes the hosting activity.
     */
    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        val retryText = getString(R.string.action_retry)
        val exitText = getString(R.string.action_exit)
        this.showErrorWithQRCode(
            throwable,
            func,
            retryText,
            exitText
        ) {
            activity().finish()
        }
    }

    override fun setupViews() {
        binding.setView(this)
        ScreenTimeoutHelper(this@WaitingScreenFragment)
        // The player must exist before the list request, because showIdleScreen may start a video
        // as soon as data arrives.
        createPlayer()
        presenter.getIdleScreenList()
        LogUtil.d("idleScreenConfigModel: ${AppConfig.idleScreenConfigModel}")

        // Pans the poster 30 px each way around its rest position, one 15-second pass after
        // another, reversing direction on each repeat and never stopping.
        ObjectAnimator.ofFloat(
            binding.imgPoster,
            "translationX",
            0f,
            -30f,
            30f,
            0f
        ).apply {
            duration = 15000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = LinearInterpolator()
            start()
        }
    }

    fun destroyPlayer() {
        player.destroyPlayer()
    }
}
