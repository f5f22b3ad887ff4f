/*
 * Plays one content item inside a player fragment and can switch to another item or episode
 * without being recreated. The data flow runs in this order: newInstance packs the models into
 * arguments, onCreate copies them into fields, createPlayer attaches error, state and ad listeners
 * plus a controller, handleStartPlayer either starts a DRM session or plays, and prepare sets
 * subtitles and the media source. When playback first reaches state 3, the saved break point is
 * resumed and the overlays are scheduled: the detail panel, the level badge and label, the warning
 * text and the play guide. These overlays are chained through Runnables posted on the shared
 * mHandler. updateContentUrl and applyContent swap the current item, and when drmProvider is "3"
 * the swap waits for the DRM END result before onDrmTodayActionContent rebinds the fields.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.gson.JsonObject
import com.intuit.sdp.R.dimen
import retrofit2.HttpException
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.cache.HomePageRecommendCacheManager
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.ContentDetailModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentPartitionModel
import vn.brivinia.mytvb2c.data.models.ContentPartitionSimpleModel
import vn.brivinia.mytvb2c.data.models.ContentRelatedModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.LogoConfigModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.player.ContentDetailView
import vn.brivinia.mytvb2c.player.base.BasePlayerController as BasePlayerControllerNew
import vn.brivinia.mytvb2c.views.player.controller.ContentKidPlayerControllerNew
import vn.brivinia.mytvb2c.player.content.ContentPlayerController as ContentPlayerControllerNew

open class ContentPlayerFragment2 : ContentPlayerFragment(), PlayerContentListener {
    companion object {
        /**
         * The bundle keys here must match the ones onCreate reads back: content_item, content_url,
         * content_detail and partition_simple. data_screen_refer is later overwritten in the same
         * bundle by applyContent.
         */
        fun newInstance(
            item: ContentModel, contentUrlModel: ContentUrlModel,
            partitionsSimple: ArrayList<ContentPartitionSimpleModel>,
            contentDetail: ContentDetailModel?,
            screenRefer: ScreenReferModel?
        ): ContentPlayerFragment2 {
            return ContentPlayerFragment2().apply {
                arguments = bundleOf(
                    "content_item" to item,
                    "content_url" to contentUrlModel,
                    "content_detail" to contentDetail,
                    "data_screen_refer" to screenRefer,
                    "partition_simple" to partitionsSimple
                )
            }
        }
    }


    /**
     * Resume position in seconds, taken from the URL model. resumeFromBreakPoint multiplies it by
     * 1000 to seek and clears it to 0 after one use, so it applies only once per item.
     */
    var breakPoint: Int = 0
    /**
     * Number of evenly spaced warnings per run of the content; 0 turns the timed warnings in
     * onTimerTick off.
     */
    private var warningInterval = 0
    private var contentIndex = 0

    var contentDetailView: ContentDetailView? = null
    private var contentRelatedDialog: ContentRelatedDialog? = null
    private var partitionDialog: ChoosePartitionFragment? = null
    private var kidPartitionDialog: PartitionDialogFragment? = null
    private var contentRelated: ContentRelatedModel? = null
    private var skipButton: CustomTextView? = null
    private var skipDelayMillis = 0L
    /**
     * How many times the level label has appeared for this item. updateContentUrl resets it to 0.
     */
    private var warningShownCount = 0
    /**
     * Set when playback reaches state 4 or when playNext runs. updateContentUrl reads it to decide
     * whether to show the waiting dialog before the next item.
     */
    private var ended: Boolean = false
    /**
     * The DRM END request waiting behind a token refresh. applyContent stores it; a successful
     * END, or sendEndDrmToday, clears it.
     */
    private var pendingContentSwap: (() -> Unit)? = null

    lateinit var drmTodayRepository: DrmService

    /**
     * Posted once, 10 seconds after each playVideo. It stores the position in seconds locally, and
     * only if the player is playing at that moment, so a paused or buffering player saves nothing.
     */
    private val saveBreakPointTask = Runnable {
        if (mPlayer?.isPlaying == true) {
            StorageUtils.saveContentBreakPoint(
                contentId, partition, contentTypeId,
                (mPlayer?.currentPosition ?: 0L) / 1000
            )
        }
    }

    private val hidePreviewGuideTask = Runnable {
        hidePlayGuideView()
    }

    private val showWarningTask = Runnable {
        showContentWarning()
    }

    private val showLevelTask = Runnable {
        showLevelContent()
    }

    private val hideWarningTask = Runnable {
        clearWarningText()
        showPlayGuide()
    }

    /**
     * One step of the DRM keep-alive loop: this sends PING_SECOND, the PING_SECOND result posts
     * this task again after pingTimeOut seconds, and sendEndDrmToday or applyContent removes it.
     */
    private val drmPingTask = Runnable {
        presenter.drmTodayActionContent(
            DrmAction.PING_SECOND,
            dataUrlModel!!.drmModel!!,
            drmTodayRepository
        )
    }

    /**
     * One cycle of the level label. The label shows while warningShownCount <= max, so the label
     * appears max + 1 times; with max 2 it shows at counts 0, 1 and 2 and stops at 3. Each showing
     * queues hideLevelLabelTask, which in turn calls scheduleLevelLabel to queue this task again,
     * so the loop ends only when the count check fails.
     */
    private val showLevelLabelTask = Runnable {
        val view = mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content) ?: return@Runnable
        val tvLabel = view.findViewById<CustomTextView>(R.id.level_content_label)

        val max = dataUrlModel?.contentWarning?.max ?: 0
        // A missing or non-numeric display value falls back to 5 seconds.
        val display = dataUrlModel?.contentWarning?.display?.toIntOrNull() ?: 5
        if (dataUrlModel?.contentWarning != null
            && !TextUtils.isEmpty(dataUrlModel?.contentWarning?.text)
            && warningShownCount <= max
        ) {
            warningShownCount++

            tvLabel.visibility = View.VISIBLE
            animateViewIn(tvLabel)

            val text = dataUrlModel?.contentWarning?.text
            tvLabel.text = text

            val textColor = dataUrlModel?.contentWarning?.textColor
            // textColor must be a hex string without the leading '#'; "FF0000" becomes "#FF0000"
            // for Color.parseColor.
            if (!TextUtils.isEmpty(textColor)) tvLabel.setTextColor(Color.parseColor("#" + textColor!!))

            // Hide delay in milliseconds: a display of "8" gives 8000 ms, while 0 is replaced by
            // 5000 ms.
            mHandler.postDelayed(hideLevelLabelTask, display.takeIf { it != 0 }?.times(1000L) ?: (5 * 1000L))
        } else {
            // Once the count passes max, the text is cleared and no hide task is queued, which
            // ends the show/hide loop.
            tvLabel.text = ""
        }
    }

    /**
     * Fades the label out, then schedules the next showing after the configured period.
     */
    private val hideLevelLabelTask = Runnable {
        val view = mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content) ?: return@Runnable
        val tvLabel = view.findViewById<CustomTextView>(R.id.level_content_label)
        animateLevelOut(tvLabel)
        scheduleLevelLabel()
    }

    /**
     * Manual skip: logs the skip under the ad tag (or an empty tag), releases the ad and removes
     * the skip button together with its countdown.
     */
    private val skipClickListener = View.OnClickListener {
        val className = mPlayer?.getImaAdsData()?.adsTag ?: ""
        AdTracker.sendLog(this, className, AdLogType.AD_SKIP_MANUAL.value)
        mPlayer?.releaseAd()

        // Reset skip state
        skipDelayMillis = 0L
        cancelSkipCountdown()
        skipButton?.visibility = View.GONE
    }

    private var skipCountDownTimer: CountDownTimer? = null
    private var firstPlay = true
    private val seriesPartitions = ArrayList<ContentPartitionModel>()
    private var partition = ""
    private var productPluginId = ""
    private var providerId = ""
    private val logoConfigs = ArrayList<LogoConfigModel>()
    private var contentMovie = ""
    private val partitionSimpleList = ArrayList<ContentPartitionSimpleModel>()
    private val shownContentIds = arrayListOf<String>()

    /**
     * Adds director, actor, year and country from the detail model to the base journey parameters;
     * each one is an empty string when the detail is absent.
     */
    override fun buildParamsCJM(): MutableMap<String, Any> {
        val map = super.buildParamsCJM()
        map["directors"] = contentDetail?.detail?.contentDirector ?: ""
        map["actors"] = contentDetail?.detail?.contentActor ?: ""
        map["year"] = contentDetail?.detail?.year ?: ""
        map["country"] = contentDetail?.detail?.contentCountry ?: ""
        return map
    }

    /**
     * True only when both the id and the type id match the item now loaded.
     */
    fun checkCurrentContent(contentId: String, typeId: String): Boolean {
        return this.contentId == contentId && contentTypeId == typeId
    }

    /**
     * Stops any running skip countdown so that its onTick and onFinish can no longer change the
     * button.
     */
    fun cancelSkipCountdown() {
        skipCountDownTimer?.cancel()
        skipCountDownTimer = null
    }

    override fun createPlayer() {
        super.createPlayer()

        // Retries up to three times, 500 ms apart. mErrorCount goes 0→1→2→3 across retries and is
        // reset to 0 on state 3, so only the fourth consecutive error cancels pending callbacks
        // and shows the error message.
        mPlayer!!.addMediaPlayerErrorListener(object : VideoPlayer.PlayerErrorListener {
            override fun onError(e: Exception) {
                if (mErrorCount < 3) {
                    mErrorCount = mErrorCount + 1
                    postDelayed({ mPlayer?.retry() }, 500)
                } else {
                    removeAllCallbacks()
                    sendLogErrorPlayerAndShowMessage(e)
                }
            }
        })

        mPlayer!!.addMediaPlayerStateChangeListener(object : VideoPlayer.PlayerStateListener {
            override fun onStateChanged(state: Int) {
                when (state) {
                    3 -> {
                        mErrorCount = 0
                        // firstPlay makes this block run once per loaded item. resetFirstPlay sets
                        // it again during a swap.
                        if (firstPlay) {
                            ActionTracker.INSTANCE.end()
                            ActionTracker.INSTANCE.sendAction()

                            enableSubtitleAudio()
                            firstPlay = false
                            // During a pre-roll ad the resume and overlay steps are deferred to
                            // the ad COMPLETED/SKIPPED handler below.
                            if (mPlayer!!.isPlayingAd.not()) {
                                val bp = resumeFromBreakPoint()
                                // The detail panel is shown only the first time an id plays in
                                // this fragment. Later plays of the same id show only the level
                                // badge, plus the warning when the play did not resume from a
                                // break point.
                                if (!shownContentIds.contains(contentId)) {
                                    shownContentIds.add(contentId)
                                    showDetail(bp)
                                } else {
                                    if (!bp) {
                                        showLevelContent()
                                        showContentWarning()
                                    } else
                                        showLevelContent()
                                }

                                // This starts the keep-alive ping loop for DRM provider "3" once
                                // real content is playing.
                                if (dataUrlModel!!.drmModel?.drmProvider == "3") {
                                    presenter.drmTodayActionContent(
                                        DrmAction.PING_SECOND, dataUrlModel!!.drmModel!!,
                                        drmTodayRepository
                                    )
                                }
                            }
                        }

                    }
                }

                if (state == 4) {
                    ended = true
                    // At the end of playback the first related item starts; with no related items,
                    // the player closes.
                    if (!playNext()) {
                        finish()
                    }
                }
            }
        })

        mPlayer!!.addAdEventListener { event ->
            when {
                (event.type == AdEvent.AdEventType.COMPLETED || event.type == AdEvent.AdEventType.SKIPPED)
                        && event?.ad?.adPodInfo?.podIndex == 0 -> {
                    skipDelayMillis = 0;
                    cancelSkipCountdown()
                    skipButton?.visibility = View.GONE
                    skipButton?.setOnClickListener(null)

                    val bp = resumeFromBreakPoint()
                    if (!shownContentIds.contains(contentId)) {
                        shownContentIds.add(contentId)
                        showDetail(bp)
                    } else {
                        if (!bp) {
                            showContentWarning()
                            showLevelContent()
                        } else
                            showLevelContent()
                    }

                    if (dataUrlModel!!.drmModel?.drmProvider == "3") {
                        presenter.drmTodayActionContent(
                            DrmAction.PING_SECOND, dataUrlModel!!.drmModel!!,
                            drmTodayRepository
                        )
                    }
                }

                event.type == AdEvent.AdEventType.STARTED -> {
                    ActionTracker.INSTANCE.setIsAds(1)

                    contentDetailView?.hide()

                    // The skip button appears only when isSkip is 1. A positive timeSkip starts a
                    // countdown first; otherwise the button can be clicked at once.
                    val isShowButtonSkip = dataUrlModel?.adInfo?.isSkip?.toInt() == 1
                    if (isShowButtonSkip) {
                        val timeSkip =
                            dataUrlModel?.adInfo?.timeSkip?.toInt() ?: 0//get time skip
                        if (timeSkip > 0) {
                            // One second is added to the delay: a timeSkip of 5 gives a 6000 ms
                            // countdown.
                            skipDelayMillis =
                                (dataUrlModel?.adInfo?.timeSkip!! + 1) * 1000L
                            startSkipCountdown()
                        } else {
                            skipButton?.let {
                                it.setOnClickListener(skipClickListener)
                                it.visibility = View.VISIBLE
                                it.text = "Bỏ qua"

                                val params = it.layoutParams as FrameLayout.LayoutParams
                                params.width = resources.getDimension(dimen._53sdp).toInt()
                                params.height = resources.getDimension(dimen._19sdp).toInt()
                                it.layoutParams = params

                                it.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.skip_button_background_rectangle
                                )

                                // Focus is requested a moment after the button becomes visible, so
                                // that a remote control can press it.
                                mHandler.postDelayed({ it.requestFocus() }, 100L)
                            }
                        }
                    }
                }

                // After the last ad, the skip state is cleared in case no pod-0 completion event
                // reset it.
                event.type == AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                    skipDelayMillis = 0
                    cancelSkipCountdown()
                    skipButton?.setOnClickListener(null)
                    skipButton?.visibility = View.GONE
                }
            }
        }

        // Kid profiles get the kid controller. Both controllers are attached to the activity's
        // content root.
        val controller: BasePlayerControllerNew = if (AccountProfileManager.isKid) {
            ContentKidPlayerControllerNew(
                this, mPlayer!!,
                activity().findViewById<ViewGroup>(android.R.id.content)
            )
        } else {
            ContentPlayerControllerNew(
                this, mPlayer!!,
                activity().findViewById<ViewGroup>(android.R.id.content)
            )
        }
        playerControllerImpl = controller

        onControllerCreated()
    }

    fun onControllerCreated() {

    }

    fun resetFirstPlay() {
        firstPlay = true
    }

    /**
     * The detail view is built only when detail data exists. Its close listener finishes the whole
     * player.
     */
    fun setupContentDetail() {
        contentDetail?.let {
            contentDetailView =
                ContentDetailView(this, activity().findViewById<ViewGroup>(android.R.id.content)).apply {
                    setMenuActionListener(PlayerMenuActionHandler(this, this@ContentPlayerFragment2))
                    setClosePlayerListener { finish() }
                }
            contentDetailView?.setDetail(it, sharePrefs)
        }
    }

    /**
     * Watch-later is offered for every type id except "3" and "7".
     */
    override fun canAddToWatchLater(): Boolean {
        return contentTypeId != "3" &&
                contentTypeId != "7"
    }

    override fun enableLikeUnLike(): Boolean {
        return true
    }

    /**
     * The link is fetched again by running the current item back through the playback navigator.
     */
    override fun getLink(isDownloadLicense: Boolean) {
        contentModel?.let {
            PlaybackNavigator.playContentByTypeProcess(
                activity() as MainActivity, it, getScreenRefer(), false,
                true
            )
        }
    }

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem {
        return LogBehaviourItem().apply {
            contentId = this@ContentPlayerFragment2.contentId
            typeId = contentTypeId
            partition = getCurrentContentPartition()
        }
    }

    /**
     * Resume order: the server break point is used first and the locally saved one second. The
     * server value counts only when more than limitBreakPoint() seconds remain: with a duration of
     * 3000 s, a break point of 2950 leaves 50 ≤ 90, so it is skipped and the local record is
     * checked instead.
     */
    fun resumeFromBreakPoint(): Boolean {
        if (breakPoint > 0 &&
            (mPlayer!!.duration / 1000 - breakPoint > limitBreakPoint())
        ) {
            mPlayer!!.seek(breakPoint.toLong() * 1000)
            breakPoint = 0
            return true
        } else {
            val item = StorageUtils.getContentBreakPoint()
            if (item != null) {
                val contentId = item["content_id"] as String?
                val episode = item["partition"] as String?
                val type = item["type_id"] as String?
                if (contentId == this.contentId && episode == partition && type == contentTypeId) {
                    val breakPoint = item["break_point"] as String?
                    val breakPointValue = breakPoint?.toInt() ?: 0
                    if (breakPointValue > 0) {
                        mPlayer!!.seek(breakPointValue.toLong() * 1000)
                        return true
                    } else {
                        // A matching record with a zero or missing position is deleted so that it
                        // is not checked again.
                        StorageUtils.deleteMovieBreakPoint()
                    }
                }
            }
        }
        return false
    }

    /**
     * With DRM provider "3", playback waits for the PING_FIRST token (see
     * onDrmTodayActionContent); otherwise playback starts after 150 ms.
     */
    override fun handleStartPlayer() {
        if (dataUrlModel!!.drmModel?.drmProvider == "3") {
            presenter.drmTodayActionContent(
                DrmAction.PING_FIRST,
                dataUrlModel!!.drmModel!!,
                drmTodayRepository
            )
        } else {
            postDelayed({ playVideo() }, 150)
        }
    }

    /**
     * Shows the level badge and starts the label cycle. Without a level value the whole group is
     * hidden, and no label task is posted.
     */
    fun showLevelContent() {
        val view = mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content) ?: return

        val tvLabel = view.findViewById<TextView>(R.id.level_content_label)
        val tvLevel = view.findViewById<CustomTextView>(R.id.level_content_level)

        if (dataUrlModel?.contentWarning == null || TextUtils.isEmpty(
                dataUrlModel?.contentWarning?.level
            )
        ) {
            tvLevel.text = ""
            tvLabel.text = ""
            view.visibility = View.GONE
            return
        }

        // A pending hide is cancelled so that a restart does not fade out the label that was just
        // shown.
        mHandler.removeCallbacks(hideLevelLabelTask)
        view.visibility = View.VISIBLE

        val levelContent = dataUrlModel?.contentWarning?.level
        tvLevel.text = levelContent

        val levelBgDrawable = createWarningBackground()
        if (levelBgDrawable != null) {
            tvLevel.background = levelBgDrawable
        }

        val textColor = dataUrlModel?.contentWarning?.bgColor
        // The badge text uses bgColor, the same colour as the border from createWarningBackground.
        if (!TextUtils.isEmpty(textColor)) tvLevel.setTextColor(Color.parseColor("#" + textColor!!))

        // Position "1" is the default when none is given; applyLevelPosition maps it to the
        // top-left corner.
        val position = dataUrlModel?.contentWarning?.position ?: "1"

        applyLevelPosition(position)
        mHandler.post(showLevelLabelTask)
    }

    /**
     * Shows the HTML warning text for start seconds, then hideWarningTask clears it and tries the
     * play guide. Without a positive start and some text, the fields are zeroed in the model so
     * later calls skip straight to the play guide.
     */
    fun showContentWarning() {
        mHandler.removeCallbacks(hideWarningTask)

        // start must be a numeric string; "10" keeps the warning visible for 10000 ms.
        val start = (dataUrlModel?.contentWarning?.start ?: "0").toInt()
        val textStart = dataUrlModel?.contentWarning?.textStart
        val tvTextContent = mRootView?.findViewById<CustomTextView?>(R.id.content_warning_value)

        Log.d("zzz", "checkShowWarningContent: ${start > 0 && !TextUtils.isEmpty(textStart) && tvTextContent != null}")
        if (start > 0 && !TextUtils.isEmpty(textStart) && tvTextContent != null) {
            tvTextContent.visibility = View.VISIBLE
            tvTextContent.text = if (textStart != null) HtmlCompat.fromHtml(
                textStart,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ) else null
            mHandler.postDelayed(hideWarningTask, start * 1000L)
        } else {
            tvTextContent?.visibility = View.GONE
            tvTextContent?.text = ""
            dataUrlModel?.contentWarning?.start = "0"
            dataUrlModel?.contentWarning?.textStart = ""
            showPlayGuide()
        }
    }

    /**
     * Returns a rectangle with a 3-pixel stroke in bgColor and a corner radius of 1sdp, or null
     * when no bgColor is set. In that case the badge keeps its current background.
     */
    fun createWarningBackground(): Drawable? {
        val bgColorCash = dataUrlModel?.contentWarning?.bgColor
        if (TextUtils.isEmpty(bgColorCash)) {
            return null
        }
        val drawable = GradientDrawable()

        drawable.shape = GradientDrawable.RECTANGLE;
        // Border in the warning color
        val bgColor = dataUrlModel?.contentWarning?.bgColor
        drawable.setStroke(3, Color.parseColor("#" + bgColor))
        drawable.cornerRadius =
            resources.getDimension(dimen._1sdp)


        return drawable
    }

    /**
     * Rewires the badge group for left or right alignment. For left, the END anchors of the badge,
     * label and line are cleared, the label's start is tied to the badge's start and the line to
     * the parent's start. For right, the badge's START is cleared and the line is tied to the
     * parent's end. The set is applied after clearing and again after connecting.
     */
    fun adjustLevelConstraints(isLeft: Boolean) {
        val levelContentGroup =
            mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content)
        val line = view?.findViewById<View>(R.id.line)

        val constraintSet = ConstraintSet()
        constraintSet.clone(levelContentGroup)

        if (isLeft) {
            constraintSet.clear(R.id.level_content_level, ConstraintSet.END)
            constraintSet.clear(R.id.level_content_label, ConstraintSet.END)
            constraintSet.clear(R.id.line, ConstraintSet.END)

            constraintSet.applyTo(levelContentGroup)

            constraintSet.connect(
                R.id.level_content_label,
                ConstraintSet.START,
                R.id.level_content_level,
                ConstraintSet.START
            )

            line?.let { constraintSet.connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START) }
        } else {
            constraintSet.clear(R.id.level_content_level, ConstraintSet.START)
            constraintSet.applyTo(levelContentGroup)

            line?.let { constraintSet.connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END) }
        }

        constraintSet.applyTo(levelContentGroup)
    }

    /** What Hilt's generated base does for this screen: the fragment component injects its fields. */
    override fun onAttach(context: android.content.Context) {
        (AppSingletonComponent.of(context).activityComponent(requireActivity()).fragmentComponentBuilder()
            .fragment(this).build() as ContentPlayerInjector).injectContentPlayerFragment(this)
        // Injection runs before the base onAttach, so lateinit fields such as drmTodayRepository
        // are already set when base attach logic runs.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments there is nothing to play, so the screen closes.
        arguments ?: run {
            finish()
            return
        }
        dataUrlModel = getParcelableByKey("content_url")
        contentModel = getParcelableByKey("content_item")

        partitionSimpleList.addAll(
            getParcelableArrayListByKey(
                "partition_simple"
            )
        )

        // Both the item and its URL model are required; every later step dereferences them with
        // !!.
        if (dataUrlModel == null || contentModel == null) {
            finish()
            return
        }

        contentDetail = getParcelableByKey("content_detail")

        contentId = contentModel!!.contentId
        // The detail's type id takes priority over the item's, and an empty string is used when
        // both are missing.
        contentTypeId = contentDetail?.detail?.typeId ?: contentModel?.typeId ?: ""
        partition = contentModel!!.partition
        contentTitle = contentModel!!.contentTitle
        contentModel?.let {
            it.contentSingle =
                if (TextUtils.isEmpty(contentDetail?.detail?.contentSingle)) 1 else contentDetail?.detail?.contentSingle?.toInt()
                    ?: 1
        }

        contentMovie = contentModel!!.contentMovie ?: "0"
        breakPoint = dataUrlModel!!.breakPoint
        thumbnailUrl = dataUrlModel!!.thumbUrl ?: ""
        // The playable link is built from the raw URL and its encrypt value. This is repeated
        // wherever the URL model is replaced.
        contentLink = UrlCipher.buildUrl(
            activity(),
            dataUrlModel!!.url, dataUrlModel!!.encrypt
        )
        productPluginId = dataUrlModel!!.productPluginId ?: ""
        providerId = dataUrlModel!!.providerId ?: ""
        watchLaterStatus = checkWatchLaterStatus()
        likeStatus = LikeStatus2.find(dataUrlModel?.isLike ?: -1)
        mModuleServiceId = contentModel?.moduleServiceId ?: ""

        // warningInterval keeps its default of 0 unless num is present and non-zero.
        if (dataUrlModel?.contentWarning?.num != null && dataUrlModel?.contentWarning?.num != 0)
            warningInterval = dataUrlModel?.contentWarning?.num!!

        if (dataUrlModel!!.logoConfigs?.isNotEmpty() == true) {
            logoConfigs.clear()
            logoConfigs.addAll(dataUrlModel!!.logoConfigs!!)
        }

        // The item is marked as watch-later when the current profile's saved list contains its id.
        // When that list is empty or missing, the status is left unchanged.
        sharePrefs.watchLaterList?.let { hash ->
            if (hash[AccountProfileManager.getCurrentProfileId()]?.isNotEmpty() == true) {
                val model = (hash[AccountProfileManager.getCurrentProfileId()] ?: arrayListOf()).find {
                    it.contentId == contentId
                }
                contentModel?.watchLaterStatus = if (model == null) 0 else 1
            }
        }

        // Related items are requested at once; onRelatedList stores them for playNext and the
        // recommendation UI.
        contentModel?.let {
            presenter.getRelatedList(it)
        }
    }


    override fun onDrmTodayActionContent(
        action: DrmAction,
        response: JsonObject?,
        pendingAction: DrmAction?,
        model: ContentModel?,
        model1: ContentUrlModel?,
        model2: ContentDetailModel?,
        newPartitionsSimple: List<ContentPartitionSimpleModel>
    ) {
        // PING_FIRST delivers the session token, and playback starts 150 ms after the token is
        // stored.
        if (action == DrmAction.PING_FIRST && response != null) {
            val token = response.get("token").asString
            dataUrlModel!!.drmModel!!.drmTodayToken = token
            postDelayed({ playVideo() }, 150)
        } else if (action == DrmAction.PING_SECOND) {
            postDelayed(
                drmPingTask,
                dataUrlModel!!.drmModel!!.pingTimeOut * 1000L
            )
        } else if (action == DrmAction.REFRESH && response != null) {
            val token = response.get("token").asString
            dataUrlModel!!.drmModel!!.drmTodayToken = token
            // A refresh that was made for an END call repeats it: with a pending content swap, END
            // is sent again with the new item's models; otherwise a plain END is sent. An ordinary
            // refresh goes back to pinging.
            if (pendingAction == DrmAction.END) {
                val swap = pendingContentSwap
                if (swap != null) swap() else sendEndDrmToday()
                return
            }

            presenter.drmTodayActionContent(
                DrmAction.PING_SECOND, dataUrlModel!!.drmModel!!,
                drmTodayRepository
            )
        } else if (action == DrmAction.END && model != null && model1 != null) {
            contentModel = model
            dataUrlModel = model1
            contentLink = UrlCipher.buildUrl(activity(), model1.url, model1.encrypt)
            contentTitle = model.contentTitle
            thumbnailUrl = model1.thumbUrl ?: ""
            contentId = model.contentId
            contentTypeId = model.typeId
            providerId = model1.providerId ?: ""
            productPluginId = model1.productPluginId ?: ""
            contentMovie = model.contentMovie ?: "0"
            warningInterval = model1.contentWarning?.num ?: 0
            pendingContentSwap = null
            partition = model.partition
            breakPoint = model1.breakPoint
            watchLaterStatus = checkWatchLaterStatus()
            likeStatus = LikeStatus2.find(dataUrlModel?.isLike ?: -1)

            partitionSimpleList.clear()
            partitionSimpleList.addAll(newPartitionsSimple)
            logoConfigs.clear()
            if (model1.logoConfigs != null) {
                logoConfigs.addAll(model1.logoConfigs!!)
            }
            mModuleServiceId = model.moduleServiceId ?: ""

            sharePrefs.watchLaterList?.let { hash ->
                if (hash[AccountProfileManager.getCurrentProfileId()]?.isNotEmpty() == true) {
                    val m = (hash[AccountProfileManager.getCurrentProfileId()] ?: arrayListOf()).find {
                        it.contentId == contentId
                    }
                    contentModel?.watchLaterStatus = if (m == null) 0 else 1
                }
            }

            // Detail is kept only while a detail view exists; otherwise both are dropped, and
            // showDetail then skips the panel for this item.
            if (model2 != null && contentDetailView != null) {
                contentDetail = model2
                contentDetailView?.setDetail(contentDetail!!, sharePrefs)
                contentModel?.let {
                    it.contentSingle =
                        if (TextUtils.isEmpty(model2.detail?.contentSingle)) 1 else model2.detail?.contentSingle?.toInt()
                            ?: 1
                }
            } else {
                contentDetail = null
                contentDetailView = null
            }

            // The new item gets its own DRM session when its provider is "3"; otherwise it plays
            // at once.
            if (model1.drmModel != null && model1.drmModel!!.drmProvider == "3") {
                presenter.drmTodayActionContent(
                    DrmAction.PING_FIRST, model1.drmModel!!,
                    drmTodayRepository
                )
            } else {
                playVideo()
            }

            // Old related items are dropped so that playNext cannot pick one of them before the
            // new list arrives.
            contentRelated = null
            contentModel?.let {
                presenter.getRelatedList(it)
            }

        }
    }

    override fun onDrmTodayError(action: DrmAction, throwable: Throwable) {
        if (throwable is HttpException) {
            val code = throwable.code()
            if (action == DrmAction.PING_FIRST || action == DrmAction.PING_SECOND
                || action == DrmAction.REFRESH
            ) {
                // An expired token during a ping or refresh triggers a refresh. Concurrency-limit,
                // bad-request and not-authenticated codes stop the player and close it with the
                // server's DRM message.
                if (code == DrmErrorCode.TOKEN_EXPIRE.code) {
                    presenter.drmTodayActionContent(
                        DrmAction.REFRESH,
                        dataUrlModel!!.drmModel!!, drmTodayRepository
                    )
                } else if (code == DrmErrorCode.MAX_CCU.code ||
                    code == DrmErrorCode.BAD_REQUEST.code ||
                    code == DrmErrorCode.NOT_AUTHEN.code
                ) {
                    destroyPlayer()
                    showMessageAndFinish(
                        dataUrlModel!!.drmModel!!.drmTodayMessage ?: ""
                    )
                }
            } else if (action == DrmAction.END && code == DrmErrorCode.TOKEN_EXPIRE.code) {
                presenter.drmTodayActionContent(
                    DrmAction.REFRESH,
                    dataUrlModel!!.drmModel!!, drmTodayRepository, DrmAction.END
                )
            }
        } else {
            // Errors that are not HTTP errors show an error message with a code. A plain error
            // shows "-30". A playback exception adds its type after a comma, for example
            // "928,<type>" for a DRM session cause, "929,<type>" for an HTTP data source cause
            // while offline, and "-30,<type>" otherwise.
            var errorCode = "-30"
            var error: Throwable? = throwable
            if (throwable is ExoPlaybackException) {
                val cause = throwable.cause
                if (cause is DrmSession.DrmSessionException) {
                    errorCode = "928"
                } else if (cause is HttpDataSource.HttpDataSourceException &&
                    !NetworkUtils.isNetworkAvailable(App.instance)
                ) {
                    errorCode = "929"
                }
                errorCode = errorCode + "," + throwable.type
                error = cause
            }
            showErrorPlayerWithQRCode(
                error,
                getString(R.string.error_during_playback) + " (" + errorCode + ")"
            )
        }
    }

    /**
     * Movies never get the playlist option. Because && binds tighter than ||, the option is
     * otherwise shown for type "7", type "3", or type "6" with contentMovie not equal to "1".
     */
    override fun hasAddContentPlayList(): Boolean {
        return if (contentModel?.typeContentProcess == ProcessType.MOVIE.value)
            false else contentTypeId == "7" ||
                contentTypeId == "3" ||
                contentTypeId == "6" && contentMovie != "1"
    }

    /**
     * Detail counts only when its uiDetailType is set and non-zero.
     */
    override fun hasDetail(): Boolean {
        return contentDetail != null && (contentDetail?.detail?.uiDetailType ?: 0) != 0
    }

    override fun hasRecommendations(): Boolean {
        return contentRelated?.data?.isNotEmpty() == true
    }

    override val recommendations: List<ContentModel>
        get() = contentRelated?.data.orEmpty()

    override fun onRecommendationClicked(item: ContentModel) = onRecommendationClicked(item, false)

    override fun isContentSeries(): Boolean {
        return contentDetail?.detail?.contentSingle == "2"
    }

    open fun isMovie(): Boolean {
        return contentModel?.typeContentProcess == ProcessType.MOVIE.value
    }

    /**
     * The minimum number of seconds that must remain after a server break point for it to be
     * resumed. Subclasses may change it.
     */
    open fun limitBreakPoint(): Int {
        return 90
    }

    open fun getContentRelated(): ContentRelatedModel? {
        return contentRelated
    }

    /**
     * Dialogs are dismissed with state loss allowed because the view may be going away after state
     * was saved; the references are then cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelSkipCountdown()
        activity().hideDebugView()

        contentRelatedDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        contentRelatedDialog = null

        partitionDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        partitionDialog = null

        contentDetailView?.hide()
        contentDetailView = null

        kidPartitionDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        kidPartitionDialog = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys other than back/escape are swallowed until the player is ready and while an ad
        // plays.
        if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE) {
            if (!isPlayerReady()) {
                return true
            }
            if (mPlayer?.isPlayingAd == true) {
                return true
            }
        }

        // Channel keys and all digit keys, from both the main row and the numpad, are always
        // consumed here.
        when (keyCode) {
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN,
            -> return true

            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9,
            -> return true

            KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2,
            KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5,
            KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8,
            KeyEvent.KEYCODE_NUMPAD_9,
            -> return true

            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                // Back during an ad closes the player. When the controller is visible, back is
                // handed to it first.
                if (mPlayer?.isPlayingAd == true) {
                    finish()
                    return true
                } else if (playerControllerImpl?.isShowing() == true) {
                    return processKeyDown(keyCode, event!!)
                }
            }
        }

        hidePlayGuideView()

        // The detail panel gets the key before the controller when its UI type is valid. A visible
        // panel that did not handle the key returns false instead of falling through.
        if (contentDetailView != null) {
            val type = contentDetail?.detail?.uiDetailType
            val isValidUi = type != null && type != 0
            if (isValidUi) {
                if (contentDetailView!!.processKeyDown(keyCode, event))
                    return true

                if (contentDetailView!!.isShowing())
                    return false
            }
        }

        if (processKeyDown(keyCode, event!!))
            return true

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Logs the click and then starts the chosen item. For an item with a different id, a single
     * item starts at partition "1", while a series starts at "" and asks for the last watched
     * partition. For the same id, the item's own partition is kept and the call is flagged as a
     * partition change.
     */
    fun onRecommendationClicked(
        contentModel: ContentModel,
        submit: Boolean = false,
        isRelatedItem: Boolean = false,
        cjmOrder: Int = -1,
        cjmItemStt: Int = -1
    ) {
        ApiUrlHolder.addLog {
            val action = LogBehaviourAction.POSTER
            val property = LogBehaviourItem()
            property.apply {
                contentId = contentModel.contentId
                typeId = contentModel.typeId
            }
            this@ContentPlayerFragment2.submitLogBehaviourWithAction(
                action = action, property = property, keyword = if (isRelatedItem) contentId + "," + contentTypeId
                else LogKeyword.RELATED.value,
                row = 0, column = 0, result = it
            )
        }

        if (contentModel.typeProcess == ProcessType.MUSIC.value) {
            PlaybackNavigator.playContentByTypeProcess(
                activity() as MainActivity, contentModel
            )
        } else {
            val isSameContentId = contentModel.contentId == contentId
            val partition = when (contentModel.contentId) {
                contentId -> contentModel.partition
                else -> {
                    if (contentModel.contentSingle == 1) "1" else ""
                }
            }
            val isGetLastWatchPartition =
                contentModel.contentId != contentId && contentModel.contentSingle != 1
            PlaybackNavigator.playContentByTypeProcess(
                activity() as MainActivity, contentModel.apply {
                    this.partition = partition
                    getLastWatchPartition = isGetLastWatchPartition
                }, ScreenReferModel(
                    "recommendation_player",
                    cjmItemStt, cjmOrder, ""
                ),
                submit, isRelatedItem, isPartitionChanged = isSameContentId
            )
        }
    }

    override fun onRelatedList(data: ContentRelatedModel) {
        this.contentRelated = data
        contentDetailView?.enableRelatedList()
        playerControllerImpl?.updateRelatedList()
    }

    /**
     * Stores the loaded episodes and opens the kid or standard episode picker; an empty list opens
     * nothing. This is the second half of showPartitions when it has to fetch episodes first.
     */
    override fun onSeriesPartition(
        partitionModelList: List<ContentPartitionModel>,
        message: String
    ) {
        seriesPartitions.clear()
        seriesPartitions.addAll(partitionModelList)
        if (seriesPartitions.isEmpty()) {
            return
        }

        if (AccountProfileManager.isKid) {
            kidPartitionDialog?.dismiss()
            val dialog = PartitionDialogFragment.newInstance(
                contentDetail!!, partition,
                ArrayList(seriesPartitions)
            )
            dialog.setListener {
                selectPartition(it.seriesPartition!!)
            }
            kidPartitionDialog = dialog
            dialog.show(
                activity().mFragmentManager,
                "VodKidPartitionDialogFragment"
            )
        } else {
            partitionDialog?.dismiss()
            val dialog = ChoosePartitionFragment.newInstance(
                contentDetail!!, partition,
                ArrayList(seriesPartitions)
            )
            dialog.setListener {
                selectPartition(it.seriesPartition!!)
            }
            partitionDialog = dialog
            dialog.show(
                activity().mFragmentManager,
                "partitionListDialog"
            )
        }
    }

    /**
     * Spreads warningInterval warnings evenly over the duration. With 3600 s and an interval of 4,
     * the step is 900 s, so a warning shows at 0, 900, 1800 and 2700 s while the controller is
     * hidden. A step of 0, such as 3 s with an interval of 4, is skipped so the modulo never
     * divides by zero.
     */
    override fun onTimerTick() {
        super.onTimerTick()
        if (warningInterval != 0 && mPlayer?.duration?.toInt() != 0 && (mPlayer!!.duration / 1000).toInt() / warningInterval != 0) {

            val b = playerControllerImpl?.isShowing()

            Log.d(
                "zzz",
                "onTimerTick: $b + ${(mPlayer!!.duration / 1000).toInt()} + ${(mPlayer!!.currentPosition / 1000).toInt()} + ${mPlayer!!.duration}"
            )

            if ((mPlayer!!.currentPosition / 1000).toInt() %
                ((mPlayer!!.duration / 1000).toInt() / warningInterval) == 0
                && mPlayer!!.currentPosition / 1000 < mPlayer!!.duration / 1000
            ) {

                if (playerControllerImpl != null && !playerControllerImpl!!.isShowing()) {
                    showContentWarning()
                }
                Log.d("zzz 3", "checkShowWarningContent: vo day ko")
            } else
                Log.d(
                    "zzz 4",
                    "onTimerTick: "
                )
        }

    }

    fun requestSeriesPartitions() {
        contentModel?.let {
            presenter.getContentSeriesPartitions(it)
        }
    }

    /**
     * Plays the first related item as a submitted, related click at order 0, item 0. ended takes
     * isNext, which updateContentUrl checks to show the waiting dialog. Returns false when there
     * is nothing related.
     */
    fun playNext(isNext: Boolean = true): Boolean {
        val related = contentRelated?.data ?: arrayListOf()
        if (related.isNotEmpty()) {
            ended = isNext
            onRecommendationClicked(related[0], true, true, 0, 0)
            AppConfig.setOldest(1)
            return true
        }

        return false
    }

    /**
     * Each start logs a play event and schedules a single local break-point save 10 seconds later,
     * replacing any save that is still pending.
     */
    override fun playVideo() {
        submitLogCJM("content_play")

        super.playVideo()

        mHandler.removeCallbacks(saveBreakPointTask)
        mHandler.postDelayed(saveBreakPointTask, 10 * 1000L)
    }

    override fun prepare() {
        super.prepare()

        setupLogoConfig(logoConfigs)
        dataUrlModel?.subtitles?.let { subtitleList ->
            mPlayer?.clearSubtitles()
            // Each external subtitle gets the id "externalsub:<index>" and a MIME type looked up
            // from "text/" plus its declared type. If the lookup returns null, WebVTT is used.
            for (index in subtitleList.indices) {
                val item = subtitleList[index]
                mPlayer?.apply {
                    item.id = "externalsub:$index"
                    var mimeType = MimeTypes.getMediaMimeType("text/" + item.mimeType)
                    if (mimeType == null) {
                        mimeType = MimeTypes.TEXT_VTT
                    }
                    item.mimeType = mimeType
                    addSubtitle(item)
                }
            }
        }

        ActionTracker.INSTANCE.startSetLink()
        // The media source is set only after subtitles are added, then the player is prepared.
        mPlayer?.setMediaSource(
            contentLink,
            dataUrlModel!!.drmModel
        )
        mPlayer!!.prepare()
    }

    /**
     * Reports the position in seconds, skipping zero, ads and subclasses that refuse. Two records
     * are produced: watched parameters for the home recommendation cache, and a break-point
     * request through the presenter. The local break point is deleted afterwards because the
     * server now has the position.
     */
    override fun sendBreakPoint(breakPointPlayer: Long) {
        if (breakPointPlayer > 0 && !mPlayer!!.isPlayingAd
            && canSendBreakPoint()
        ) {
            // time_end comes from the simple partition matching the current episode, or 0 when
            // none matches.
            val currentPartitionModel = partitionSimpleList.find { it.seriesPartition == partition }
            val timeEnd = (currentPartitionModel?.timeEnd ?: 0).toString()

            val watchedParam = RequestParam()
            watchedParam.put("content_id", contentId)
            watchedParam.put("profile_id", AccountProfileManager.getCurrentProfileId())
            watchedParam.put("member_id", AppConfig.getMemberId())
            watchedParam.put("content_type", contentTypeId)
            watchedParam.put("break_point", breakPointPlayer.toString())
            watchedParam.put("duration", (mPlayer!!.duration / 1000).toString())
            watchedParam.put("manufacturer_id", AppConfig.getManufactureId())
            watchedParam.put("type_group", (contentModel?.typeGroup ?: 0).toString())
            watchedParam.put(
                "content_movie",
                if (TextUtils.isEmpty(contentMovie)) "0" else contentMovie
            )
            watchedParam.put("time_end", if (timeEnd.isEmpty()) "0" else timeEnd)
            watchedParam.put("module_service_id", mModuleServiceId)
            watchedParam.put(
                "partition",
                if (TextUtils.isEmpty(getCurrentContentPartition())) "1" else getCurrentContentPartition()
            )
            watchedParam.put(
                "is_single",
                (if ((contentModel?.contentSingle ?: 1) == 1) 1 else 0).toString()
            )
            watchedParam.put(
                "total_episode",
                contentDetail?.detail?.totalEpisode ?: "1"
            )
            watchedParam.put("ver_api", "1")
            HomePageRecommendCacheManager.saveWatched(watchedParam)

            val request = RequestParam.build()
            request.put("movie_id", contentId)
            request.put("partition", partition)
            request.put("type_id", contentTypeId)
            request.put("break_point", breakPointPlayer.toString())
            request.put("content_id", contentId)
            presenter.sendBreakPoint(request)
            StorageUtils.deleteMovieBreakPoint()
        }
    }

    open fun canSendBreakPoint(): Boolean {
        return true
    }

    /**
     * Ends the DRM session only when one was opened: provider "3" with a stored token. The ping
     * loop stops, and any pending swap is dropped so that a refresh after this END does not start
     * a new item.
     */
    override fun sendEndDrmToday(isDestroy: Boolean) {
        if (dataUrlModel!!.drmModel?.drmProvider == "3" &&
            !TextUtils.isEmpty(dataUrlModel!!.drmModel?.drmTodayToken)
        ) {
            removePostDelayed(drmPingTask)
            pendingContentSwap = null
            presenter.drmTodayActionContent(
                DrmAction.END,
                dataUrlModel!!.drmModel!!, drmTodayRepository
            )
        }
    }

    override fun sendLogDuration(
        currentDuration: Long,
        typeId: String,
        contentId: String,
        contentName: String,
        moreParamLogDuration: RequestParam?
    ) {
        // A stop event is logged before the base duration log for the same item.
        submitLogCJM("content_stop")
        super.sendLogDuration(currentDuration, typeId, contentId, contentName, moreParamLogDuration)
    }

    override fun setupView() {
        super.setupView()

        setupContentDetail()

        // The skip button starts without a click listener; the ad handlers attach one when
        // skipping is allowed.
        skipButton = mRootView?.findViewById<CustomTextView>(R.id.skip_button_base)
        skipButton?.setOnClickListener(null)
    }

    /**
     * With a valid detail UI, the panel shows for 3 seconds and the warning and level badge follow
     * after the same 3 seconds. Without one, both show at once. The warning is left out when
     * playback resumed from a break point.
     */
    fun showDetail(isResumeFromPosition: Boolean) {
        val isValidUi = contentDetail?.detail?.uiDetailType != null &&
                contentDetail?.detail?.uiDetailType != 0

        if (isValidUi && contentDetail != null) {
            contentDetailView?.show(3 * 1000L)
            if (!isResumeFromPosition) {
                mHandler.postDelayed(showWarningTask, 3 * 1000L)
            }
            mHandler.postDelayed(showLevelTask, 3 * 1000L)
            return
        }
        if (!isResumeFromPosition) {
            showContentWarning()
        }
        showLevelContent()
    }

    /**
     * Only series open the picker. When no episodes are cached yet, they are requested first, and
     * onSeriesPartition opens the picker when they arrive.
     */
    fun showPartitions() {
        if (!isContentSeries()) {
            return
        }
        if (seriesPartitions.isEmpty()) {
            requestSeriesPartitions()
            return
        }
        if (AccountProfileManager.isKid) {
            kidPartitionDialog?.dismiss()
            val dialog = PartitionDialogFragment.newInstance(
                contentDetail!!, partition,
                ArrayList(seriesPartitions)
            )
            dialog.setListener {
                selectPartition(it.seriesPartition!!)
            }
            kidPartitionDialog = dialog
            dialog.show(
                activity().mFragmentManager,
                "VodKidPartitionDialogFragment"
            )
        } else {
            partitionDialog?.dismiss()
            val dialog = ChoosePartitionFragment.newInstance(
                contentDetail!!, partition,
                seriesPartitions
            )
            dialog.setListener {
                selectPartition(it.seriesPartition!!)
            }
            partitionDialog = dialog
            dialog.show(
                activity().mFragmentManager,
                "partitionListDialog"
            )
        }
    }

    /**
     * Picking an item plays it through onRecommendationClicked with default flags; the second
     * callback resumes the controller.
     */
    fun showRelatedList() {
        val contentList = contentRelated?.data ?: arrayListOf()
        contentRelatedDialog = ContentRelatedDialog.newInstance(
            ArrayList(contentList),
            {
                onRecommendationClicked(it)
            },
            {
                playerControllerImpl?.resume()
            })
        contentRelatedDialog?.show(
            activity().mFragmentManager,
            "ContentRelatedListDialogFragment"
        )
    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()

        // For type id "79", the my-list screen is marked for reload.
        if (contentModel?.typeId == "79") {
            AppConfig.setRequireReloadMyListContent(true)
        }
    }

    override fun onLikeContent(action: LikeStatus) {
        super.onLikeContent(action)
        // After the base handler runs, the current like status is pushed to the detail panel.
        contentDetailView?.updateLikeStatus(likeStatus)
    }

    override fun onToggleWatchLaterError(message: String) {

    }

    override fun onToggleWatchLaterStatus(action: WatchLaterAction) {
        super.onToggleWatchLaterStatus(action)
        // Any watch-later change marks the my-list screen for reload and refreshes the panel's
        // status.
        AppConfig.setRequireReloadMyListContent(true)
        contentDetailView?.updateStatusWatchLater(watchLaterStatus)
    }

    override fun provideContentTitle(): String {
        return contentTitle
    }

    override fun getCurrentContentPartition(): String {
        return partition
    }

    override fun getCurrentContentPartitionName(): String {
        return dataUrlModel?.strPartition ?: ""
    }

    override fun getMoreParamLogDuration(): RequestParam {
        val param = RequestParam()
        param.put("partition", partition)
        param.put("provider_id", providerId)
        param.put("product_plugin_id", productPluginId)
        param.put("content_name", contentTitle)
        param.put("is_ads", if (TextUtils.isEmpty(dataUrlModel?.adInfo?.adInfo)) "0" else "1")
        param.put("album_id", "0")
        param.put("comingsoon_id", contentModel?.comingSoonId ?: "0")
        return param
    }

    /**
     * Picking the episode already playing does nothing. Otherwise the same item is replayed at
     * that episode, with last-watched lookup turned off so the chosen episode is kept.
     */
    private fun selectPartition(episode: String) {
        if (partition == episode) return

        AppConfig.setOldest(1)
        PlaybackNavigator.playContentByTypeProcess(
            activity() as MainActivity, contentModel!!
                .apply {
                    this.partition = episode
                    this.getLastWatchPartition = false
                },
            ScreenReferModel("partition", 0, 0, ""),
            true, isPartitionChanged = true
        )
    }

    /**
     * Slides the view up by a quarter of its own height while fading it out over 800 ms. The line
     * animation starts with it, and the view ends up INVISIBLE, which keeps its layout space.
     */
    fun animateLevelOut(view: View) {
        val animationSet = AnimationSet(true)

        val slideUpAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -0.25f
        )
        slideUpAnimation.duration = 800
        animationSet.addAnimation(slideUpAnimation)

        val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f)
        fadeOutAnimation.duration = 800
        animationSet.addAnimation(fadeOutAnimation)

        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                animateLineOut()
            }

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        view.startAnimation(animationSet)

    }

    /**
     * The reverse of animateLevelOut: a slide down from a quarter height above with a fade in over
     * 800 ms.
     */
    private fun animateViewIn(view: View) {
        val animationSet = AnimationSet(true)

        val slideDownAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -0.25f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        slideDownAnimation.duration = 800

        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
        fadeInAnimation.duration = 800

        animationSet.addAnimation(slideDownAnimation)
        animationSet.addAnimation(fadeInAnimation)
        animationSet.setAnimationListener(VisibilityAnimationListener(view, this))

        view.startAnimation(animationSet)
    }

    private fun animateLineOut() {
        val lineView = mRootView?.findViewById<View?>(R.id.line) ?: return
        val levelLayout =
            mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content) ?: return

        // The line moves up by half its own pixel height over the same 800 ms as the label.
        val translateAnimationLine = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -(lineView.height / 2).toFloat()
        ).apply {
            duration = 800

            setAnimationListener(
                ConstraintAnimationListener(
                    lineView,
                    levelLayout
                )
            )
        }

        lineView.startAnimation(translateAnimationLine)
    }

    /**
     * Anchors the line's bottom to the label's bottom. The old bottom anchor is cleared and
     * applied first, then the new one is connected and applied.
     */
    fun connectLineToLabel() {
        val levelLayout =
            mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content) ?: return

        val constraintSet = ConstraintSet()
        constraintSet.clone(levelLayout)
        constraintSet.clear(R.id.line, ConstraintSet.BOTTOM)
        constraintSet.applyTo(levelLayout)
        constraintSet.connect(R.id.line, ConstraintSet.BOTTOM, R.id.level_content_label, ConstraintSet.BOTTOM)
        constraintSet.applyTo(levelLayout)
    }

    /**
     * Queues the next label showing after period seconds. A missing or zero period becomes 5 s,
     * and a period that does not parse keeps 5. No text means no next showing.
     */
    private fun scheduleLevelLabel() {
        if (!TextUtils.isEmpty(dataUrlModel?.contentWarning?.text)) {
            var period = 5
            try {
                period = (dataUrlModel?.contentWarning?.period ?: "0").toInt()
            } catch (e: Exception) {
            }
            mHandler.postDelayed(showLevelLabelTask, (if (period != 0) period else 5) * 1000L)
        }
    }

    /**
     * Shows the guide image for 8 seconds. Each content type is added to the set the first time it
     * gets here, so the guide is shown at most once per type.
     */
    fun showPlayGuide() {
        if (TextUtils.isEmpty(dataUrlModel?.playGuide)) return

        // The play guide is shown once per content type
        if (UserManualTracker.trackingTypeIdShowUserManualWhenPlay.contains(contentTypeId)) return
        UserManualTracker.trackingTypeIdShowUserManualWhenPlay.add(contentTypeId)

        val previewGuide = mRootView?.findViewById<View>(R.id.preview_guide) ?: return
        // Glide loads the image through submit() rather than into the view; the listener sets it
        // as the background on the UI thread. Both callbacks return true, and a failed load leaves
        // the guide hidden.
        Glide.with(previewGuide)
            .load(dataUrlModel?.playGuide ?: "")
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    activity().runOnUiThread {
                        previewGuide.background = resource
                        previewGuide.visibility = View.VISIBLE
                        mHandler.postDelayed(hidePreviewGuideTask, 8000L)
                    }
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return true
                }
            })
            .submit()
    }

    /**
     * Shows a wider button counting down skipDelayMillis in one-second ticks, with no click
     * listener until the countdown ends. A 6000 ms delay first reports a remaining value just
     * under 6000, which shows as 5. onFinish then shrinks the button, makes its text bold and
     * makes it clickable.
     */
    fun startSkipCountdown() {
        cancelSkipCountdown()
        if (skipDelayMillis < 0L) return

        skipButton?.visibility = View.VISIBLE
        skipButton?.setOnClickListener(null)
        val params = skipButton?.layoutParams as? FrameLayout.LayoutParams
        params?.width = resources.getDimension(dimen._83sdp).toInt()
        params?.height = resources.getDimension(dimen._19sdp).toInt()
        skipButton?.layoutParams = params

        skipCountDownTimer = object : CountDownTimer(skipDelayMillis, 1000L) {
            override fun onFinish() {
                skipButton?.let {
                    it.setOnClickListener(skipClickListener)
                    it.text = "Bỏ qua"
                    it.setTypeface(it.typeface, Typeface.BOLD)

                    val finishParams = it.layoutParams as FrameLayout.LayoutParams
                    finishParams.width = resources.getDimension(dimen._53sdp).toInt()
                    finishParams.height = resources.getDimension(dimen._19sdp).toInt()
                    it.layoutParams = finishParams

                    it.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.skip_button_background_rectangle
                    )

                    mHandler.postDelayed({ it.requestFocus() }, 100L)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                if (seconds >= 0L) {
                    skipButton?.let {
                        it.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.skip_button_background
                        )
                        it.text = String.format(getString(R.string.text_skip_after), seconds.toString())
                    }
                }
            }
        }
        skipCountDownTimer?.start()
    }

    /**
     * The track queries return -1 when there is no track. The panel's audio/subtitle entry is
     * enabled when either kind has a track and a selection is available.
     */
    fun enableSubtitleAudio() {
        val subtitlesTrack = playerControllerImpl?.player?.hasSubtitlesTrack() ?: -1
        val hasSubtitle = subtitlesTrack > -1 && hasSubtitleSelection()
        val audiosTrack = playerControllerImpl?.player?.hasAudiosTrack() ?: -1
        val hasAudio = audiosTrack > -1 && hasAudioSelection()
        if (hasSubtitle || hasAudio) {
            contentDetailView?.enableAudioSubtitle()
        }
    }

    /**
     * Clearing playGuide in the model means showPlayGuide returns early afterwards for this item.
     */
    fun hidePlayGuideView() {
        dataUrlModel?.playGuide = null

        mRootView?.findViewById<View?>(R.id.preview_guide)?.apply {
            background = null
            visibility = View.GONE
        }
    }


    /**
     * Switches to another item in place. Overlays, timers, controller state and every pending
     * mHandler task are reset first. The break point and duration log are then sent while the
     * fields still describe the old item, and only afterwards does applyContent bind the new one.
     * A null URL model closes the player.
     */
    open fun updateContentUrl(
        newItem: ContentModel, newContentUrl: ContentUrlModel?,
        newPartitionsSimple: List<ContentPartitionSimpleModel>,
        newContentDetail: ContentDetailModel?, hasAds: Boolean, screenRefer: ScreenReferModel?
    ) {
        if (newContentUrl == null) {
            finish()
            return
        }
        cancelSkipCountdown()

        contentDetailView?.hide()

        warningShownCount = 0

        resetFirstPlay()
        resetPlayerReadyFlag()
        releaseOverlays()
        resetPlayerController()
        clearLevelViews()

        mHandler.removeCallbacksAndMessages(null)

        // Cached partitions belong to the old series. They are cleared when the id changes, so an
        // episode switch keeps them.
        if (contentId != newItem.contentId) {
            seriesPartitions.clear()
        }

        sendBreakPoint((mPlayer?.currentPosition ?: 0L) / 1000)
        sendLogDuration(
            getTotalDurationForLog(), contentTypeId,
            contentId, contentTitle,
            getMoreParamLogDuration()
        )

        // After natural playback ends and a different item with detail follows, a waiting dialog
        // asks first; confirming applies the new item and cancelling closes the player.
        if (contentId != newItem.contentId && newContentDetail != null && ended) {
            // A zero or missing num is set when applyContent runs.
            if (newContentUrl.contentWarning?.num != null && newContentUrl.contentWarning?.num != 0) {
                warningInterval = newContentUrl.contentWarning?.num!!
            }

            ended = false
            val dialog = WaitingPlayNextDialog.newInstance(newContentDetail, false)
            dialog.setListener({
                applyContent(newItem, newContentUrl, newPartitionsSimple, newContentDetail, hasAds, screenRefer)
            }) {
                finish()
            }
            dialog.show(activity().supportFragmentManager, "WaitingPlayNextContentDialog")
            return
        }
        applyContent(newItem, newContentUrl, newPartitionsSimple, newContentDetail, hasAds, screenRefer)
    }

    /**
     * Returns the badge, label and warning views to their blank defaults: white text, the default
     * badge background and the views hidden.
     */
    fun clearLevelViews() {
        val levelGroup = mRootView?.findViewById<ConstraintLayout?>(R.id.group_level_content)

        levelGroup?.findViewById<TextView?>(R.id.level_content_label)?.apply {
            text = ""
            setTextColor(Color.WHITE)
        }

        levelGroup?.findViewById<CustomTextView?>(R.id.level_content_level)?.apply {
            text = ""
            setTextColor(Color.WHITE)
            background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_level_content_level)
        }

        levelGroup?.visibility = View.GONE

        mRootView?.findViewById<CustomTextView?>(R.id.content_warning_value)?.apply {
            text = ""
            visibility = View.GONE
        }
    }

    fun clearWarningText() {
        mRootView?.findViewById<CustomTextView?>(R.id.content_warning_value)?.apply {
            text = ""
            visibility = View.GONE
        }
    }

    /**
     * Binds a new item and starts it. With DRM provider "3", the old session is ended first and
     * the swap completes in onDrmTodayActionContent when END returns with the new models. The same
     * END call is kept in pendingContentSwap so that a token refresh can send it again.
     */
    private fun applyContent(
        item: ContentModel, contentUrlModel: ContentUrlModel,
        partitions: List<ContentPartitionSimpleModel>,
        contentDetail: ContentDetailModel?, hasAds: Boolean,
        dataScreen: ScreenReferModel?
    ) {
        // A running DRM session is ended first; playback continues once the end action returns
        if (dataUrlModel?.drmModel?.drmProvider == "3") {
            removePostDelayed(drmPingTask)
            pendingContentSwap = {
                presenter.drmTodayActionContent(
                    DrmAction.END, dataUrlModel!!.drmModel!!, drmTodayRepository,
                    null, item, contentUrlModel, contentDetail, partitions
                )
            }
            presenter.drmTodayActionContent(
                DrmAction.END, dataUrlModel!!.drmModel!!, drmTodayRepository,
                null, item, contentUrlModel, contentDetail, partitions
            )
            return
        }

        contentModel = item
        dataUrlModel = contentUrlModel
        contentLink = UrlCipher.buildUrl(activity(), contentUrlModel.url, contentUrlModel.encrypt)
        partition = item.partition
        thumbnailUrl = contentUrlModel.thumbUrl ?: ""
        contentId = item.contentId
        contentTypeId = item.typeId
        productPluginId = contentUrlModel.productPluginId ?: ""
        providerId = contentUrlModel.providerId ?: ""
        contentMovie = item.contentMovie ?: "0"
        breakPoint = contentUrlModel.breakPoint
        warningInterval = contentUrlModel.contentWarning?.num ?: 0
        contentTitle = item.contentTitle
        mModuleServiceId = item.moduleServiceId ?: ""
        watchLaterStatus = checkWatchLaterStatus()
        likeStatus = LikeStatus2.find(dataUrlModel?.isLike ?: -1)

        logoConfigs.clear()
        if (contentUrlModel.logoConfigs != null) {
            logoConfigs.addAll(contentUrlModel.logoConfigs!!)
        }

        partitionSimpleList.clear()
        partitionSimpleList.addAll(partitions)
        // The screen referrer for the new item is stored in the fragment's arguments.
        arguments?.putParcelable("data_screen_refer", dataScreen)

        sharePrefs.watchLaterList?.let { hash ->
            if (hash[AccountProfileManager.getCurrentProfileId()]?.isNotEmpty() == true) {
                val m = (hash[AccountProfileManager.getCurrentProfileId()] ?: arrayListOf()).find {
                    it.contentId == contentId
                }
                contentModel?.watchLaterStatus = if (m != null) 1 else 0
            }
        }

        if (contentDetail != null && contentDetailView != null) {
            this.contentDetail = contentDetail
            contentDetailView?.setDetail(contentDetail, sharePrefs)
            contentModel?.let {
                it.contentSingle =
                    if (TextUtils.isEmpty(contentDetail.detail?.contentSingle)) 1 else contentDetail.detail?.contentSingle?.toInt()
                        ?: 1
            }
        } else {
            this.contentDetail = null
            contentDetailView = null
        }

        // Playback starts before the related list is refreshed; the old list is cleared so that it
        // cannot be used for the new item.
        playVideo()
        contentRelated = null
        presenter.getRelatedList(item)
    }

    /**
     * Places the badge group in a corner: "1" is top-left, "2" top-right, "3" bottom-right, and
     * "4" or any other value bottom-left. Padding of 12sdp is applied only on the two outer sides
     * of that corner, and the inner constraints follow through adjustLevelConstraints.
     */
    private fun applyLevelPosition(position: String) {
        val levelContentGroup =
            mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content)
        val padding = resources.getDimensionPixelSize(dimen._12sdp)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        when (position) {
            "1" -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                levelContentGroup?.let {
                    it.layoutParams as ViewGroup.MarginLayoutParams
                    it.setPadding(padding, padding, 0, 0)
                }
                adjustLevelConstraints(true)
            }

            "2" -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                levelContentGroup?.let {
                    it.layoutParams as ViewGroup.MarginLayoutParams
                    it.setPadding(0, padding, padding, 0)
                }
                adjustLevelConstraints(false)
            }

            "3" -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                levelContentGroup?.let {
                    it.layoutParams as ViewGroup.MarginLayoutParams
                    it.setPadding(0, 0, padding, padding)
                }
                adjustLevelConstraints(false)
            }

            "4" -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                levelContentGroup?.let {
                    it.layoutParams as ViewGroup.MarginLayoutParams
                    it.setPadding(padding, 0, 0, padding)
                }
                adjustLevelConstraints(true)
            }

            else -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                levelContentGroup?.let {
                    it.layoutParams as ViewGroup.MarginLayoutParams
                    it.setPadding(padding, 0, 0, padding)
                }
                adjustLevelConstraints(true)
            }
        }
        levelContentGroup?.layoutParams = params
    }
}
