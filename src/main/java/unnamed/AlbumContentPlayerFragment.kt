/*
 * Plays one item of an album and keeps the surrounding on-screen state in step with it: the detail
 * panel, the resume position, the start-of-content warning text, the repeating age-level label,
 * the ad skip button and the play guide image. onCreate reads the item, URL model, album and
 * partitions from the arguments. The first STATE_READY (or the end of the first ad pod) then seeks
 * to a break point and starts the warning and label cycles, which run as runnables on the shared
 * mHandler. Album and partition navigation goes through PlaybackNavigator. updateContentUrl and
 * applyContentModel swap to a new item inside the same fragment. When drmProvider is "3", starting
 * and swapping wait on presenter.drmTodayActionContent and continue in onDrmTodayActionContent.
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
import com.google.gson.JsonObject
import retrofit2.HttpException
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.intuit.sdp.R.dimen

import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.cache.HomePageRecommendCacheManager
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.AlbumDetailModel
import vn.brivinia.mytvb2c.data.models.ContentDetailModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentPartitionModel
import vn.brivinia.mytvb2c.data.models.ContentPartitionSimpleModel
import vn.brivinia.mytvb2c.data.models.ContentRelatedModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.LogoConfigModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.player.ContentDetailView
import vn.brivinia.mytvb2c.player.content.ContentPlayerController as AlbumPlayerController

/**
 * Open so that subclasses can change hooks such as limitBreakPoint, getContentRelated,
 * updateContentUrl and onRecommendationClicked. The presenter, player and mHandler come from
 * BasePlayerFragment.
 */
open class AlbumContentPlayerFragment : BasePlayerFragment(), ContentPlayerCallbacks {


    companion object {
        /**
         * Packs every value into the argument bundle under string keys. onCreate reads the keys
         * "content_item", "content_url", "album_model", "partition_simple", "content_detail",
         * "play_album_mode" and "index_of_content_album" back by the same names.
         * contentDetailModel and screenReferModel may be null.
         */
        fun newInstance(
            item: ContentModel,
            contentUrlModel: ContentUrlModel,
            partitionsSimple: ArrayList<ContentPartitionSimpleModel>,
            contentDetailModel: ContentDetailModel?,
            album: AlbumDetailModel,
            playAlbumMode: Int,
            indexOfContentAlbum: Int,
            screenReferModel: ScreenReferModel?
        ): AlbumContentPlayerFragment {
            val fragment = AlbumContentPlayerFragment()
            fragment.arguments = bundleOf(
                "content_item" to item,
                "content_url" to contentUrlModel,
                "content_detail" to contentDetailModel,
                "data_screen_refer" to screenReferModel,
                "partition_simple" to partitionsSimple,
                "album_model" to album,
                "play_album_mode" to playAlbumMode,
                "index_of_content_album" to indexOfContentAlbum,
            )

            return fragment
        }
    }

    /**
     * Holds "0" when the item has no value. It is sent as content_movie in sendBreakPoint and
     * checked by hasAddContentPlayList.
     */
    private var contentMovie: String = ""
    internal var contentDetailView: ContentDetailView? = null
    private var relatedModel: ContentRelatedModel? = null
    /**
     * Required: onCreate finishes without it. Its dataList is indexed by albumIndex for
     * previous/next navigation, and its detail contentId is sent as album_id in the logs.
     */
    private var albumDetail: AlbumDetailModel? = null
    lateinit var drmTodayRepository: DrmService
    /**
     * 2 makes previous/next wrap around the album. Any other value stops at the first and last
     * items.
     */
    private var playAlbumMode: Int = 1
    /**
     * Set to true by STATE_ENDED and by playNextContent or playNextPartition when isLive is true.
     * It is set to false by user-picked changes. updateContentUrl shows the waiting dialog only
     * while it is true, and then clears it.
     */
    private var autoPlayNext: Boolean = false
    /**
     * Holds the END request for a content swap that is waiting on the DRM service. A REFRESH
     * answer to a failed END replays it. It is cleared when END succeeds or when sendEndDrmToday
     * runs.
     */
    private var pendingContentSwap: (() -> Unit)? = null

    private var partition: String = ""
    /**
     * Resume position in seconds from the URL model. TryToHaveBreakPointContent uses it at most
     * once and then sets it to 0.
     */
    private var breakPoint: Int = 0
    private var partitionListDialog: ChoosePartitionFragment? = null
    private var relatedListDialog: ContentRelatedDialog? = null
    /**
     * Full partition list loaded on demand for the chooser dialog. It is cleared when
     * updateContentUrl switches to a different content id.
     */
    private val partitionList = arrayListOf<ContentPartitionModel>()
    /**
     * Makes the STATE_READY start-up block run once per item. updateContentUrl sets it back to
     * true.
     */
    private var firstPlay = true
    private var albumIndex: Int = -1
    private var providerId: String = ""
    private var productPluginId: String = ""
    private val logoConfigs = arrayListOf<LogoConfigModel>()
    /**
     * Lightweight partition list used for the previous/next partition checks and for the time_end
     * lookup in sendBreakPoint. It is replaced whole on every content swap.
     */
    private val partitionsSimple = ArrayList<ContentPartitionSimpleModel>()

    // Content ids whose detail panel has already been shown
    private val shownDetailContentIds = arrayListOf<String>()

    /**
     * Manual skip: logs AD_SKIP_MANUAL with the current ad tag, releases the ad, zeroes the delay,
     * stops any countdown and hides the button. It is attached only when a countdown finishes or
     * when the ad has no skip delay.
     */
    private val skipClickListener: View.OnClickListener = View.OnClickListener {
        val link = mPlayer?.getImaAdsData()?.adsTag ?: ""
        AdTracker.sendLog(this, link, AdLogType.AD_SKIP_MANUAL.value)
        mPlayer?.releaseAd()
        skipDelayMillis = 0
        cancelSkipTimer()
        skipButton?.visibility = View.GONE
    }

    private var skipTimer: CountDownTimer? = null
    private var skipButton: CustomTextView? = null

    /**
     * Countdown length in milliseconds. onAdEvent sets it to (timeSkip + 1) * 1000, so timeSkip 5
     * gives 6000.
     */
    private var skipDelayMillis = 0L

    /**
     * Posted once, 10 s after each playVideo. It does not repost itself, so one break point is
     * stored per start.
     */
    private val saveBreakPointRunnable = Runnable { saveBreakPoint() }

    private val hideGuideRunnable = Runnable { hidePlayGuideView() }

    /**
     * Posted by showDetail so that the start warning waits until the 3 s detail panel has gone.
     */
    private val showContentWarningRunnable = Runnable { showContentWarning() }

    /**
     * Runs when the start warning has been on screen for its configured seconds. It then tries the
     * play guide, so the guide never overlaps the warning.
     */
    private val clearWarningDisplayRunnable = Runnable {
        clearContentWarning()
        showPlayGuide()
    }

    /**
     * Number of times the level label has been shown for the current item. updateLevelCount
     * compares it with contentWarning.max, and updateContentUrl resets it to 0.
     */
    private var currentWarningCount: Int = 0
    /**
     * Number of times the start warning repeats over the video length (contentWarning.num). At 0,
     * onTimerTick does nothing.
     */
    private var warningTextDuration: Int = 0

    /**
     * Second half of the label cycle: animate out, then schedule the next appearance.
     */
    private val hideLevelRunnable = Runnable {
        hideLevelLabel()
    }

    /**
     * First half of the label cycle. setupLevelGroupContent posts it once, and
     * scheduleNextWarningLabel posts it again after each period.
     */
    private val labelCountdownRunnable = Runnable {
        updateLevelCount()
    }

    /**
     * Shows the warning label once and posts its hide. The cycle stops when there is no text or
     * when the count has passed max. With max 2, the label shows at counts 0, 1 and 2, so three
     * times, and stops at 3. With max missing (0), it shows once.
     */
    private fun updateLevelCount() {
        val viewLevelContent = mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content)
            ?: return

        val levelContentLabel =
            viewLevelContent.findViewById<CustomTextView>(R.id.level_content_label)

        val countTimes = dataUrlModel?.contentWarning?.max ?: 0

        if (dataUrlModel?.contentWarning == null || TextUtils.isEmpty(dataUrlModel?.contentWarning?.text) || currentWarningCount > countTimes) {
            levelContentLabel.text = ""
            return
        }

        currentWarningCount++
        // Prepare label
        levelContentLabel.visibility = View.VISIBLE
        animateLabelIn(levelContentLabel)

        levelContentLabel.text = dataUrlModel?.contentWarning?.text

        val textColor = dataUrlModel?.contentWarning?.textColor

        if (!TextUtils.isEmpty(textColor)) {
            levelContentLabel.setTextColor(Color.parseColor("#$textColor"))
        }

        // Display seconds: unparsable text gives 5, and "0" also becomes 5. For example, "8" keeps
        // the label up for 8000 ms before hideLevelRunnable runs.
        var displayTime = try {
            Integer.parseInt(dataUrlModel?.contentWarning?.display ?: "0")
        } catch (e: Exception) {
            5
        }

        if (displayTime == 0) displayTime = 5

        mHandler.postDelayed(hideLevelRunnable, (displayTime * 1000L).toLong())

    }

    /**
     * Slides the label out and queues its next appearance. The group view itself stays visible.
     */
    private fun hideLevelLabel() {
        val viewLevelContent = mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content)
            ?: return

        val levelContentLabel =
            viewLevelContent.findViewById<CustomTextView>(R.id.level_content_label)
        animateLabelOut(levelContentLabel)
        scheduleNextWarningLabel()
    }

    /**
     * Waits period seconds between appearances: unparsable text or 0 gives 5, so "12" gives 12000
     * ms. Nothing is queued once the warning text is empty.
     */
    private fun scheduleNextWarningLabel() {
        if (TextUtils.isEmpty(dataUrlModel?.contentWarning?.text)) return

        var period = try {
            Integer.parseInt(dataUrlModel?.contentWarning?.period ?: "0")
        } catch (e: Exception) {
            5
        }

        if (period == 0) period = 5

        mHandler.postDelayed(labelCountdownRunnable, period * 1000L)
    }

    private val updateLevelContentRunnable = Runnable {
        setupLevelGroupContent()
    }

    /**
     * Repeating DRM ping. onDrmTodayActionContent reposts it after every PING_SECOND reply, and it
     * is removed before an END is sent.
     */
    private val drmTodayPingJob = Runnable {
        this.sendDrmTodayPing()
    }

    open fun getContentRelated(): ContentRelatedModel? {
        return relatedModel
    }

    /**
     * When a detail panel exists and uiDetailType is not 0, the panel shows for 3000 ms and the
     * warning and level label are delayed by the same 3 s so they appear after it. Otherwise both
     * start at once. hasBreakPoint skips the start warning when playback resumes mid-way.
     */
    fun showDetail(hasBreakPoint: Boolean) {
        if ((contentDetail?.detail?.uiDetailType ?: 0) != 0 && contentDetail != null) {
            contentDetailView?.show(3000L)
            if (!hasBreakPoint) {
                mHandler.postDelayed(showContentWarningRunnable, 3000L)
            }
            mHandler.postDelayed(updateLevelContentRunnable, 3000L)
            return
        }

        if (!hasBreakPoint) {
            showContentWarning()
        }
        setupLevelGroupContent()
    }

    /**
     * Sets watchLaterStatus on the item to 1 if the current profile's saved list contains this
     * contentId, and to 0 otherwise. When the profile has no list or an empty one, the status is
     * left as it was. The list is copied before the loop.
     */
    private fun setUpWatchLaterListener() {
        val watchLaterProfile = sharePrefs.watchLaterList

        val currentProfileId = AccountProfileManager.currentProfileId
        if (watchLaterProfile != null && watchLaterProfile[currentProfileId]?.isNotEmpty() == true) {
            val profile = watchLaterProfile[currentProfileId]!!
            val watchLater = arrayListOf<WatchLaterSimpleModel>()
            watchLater.addAll(profile)
            for (item in watchLater) {
                if (item.contentId == this.contentId) {
                    contentModel?.watchLaterStatus = 1
                    return
                }
            }

            contentModel?.watchLaterStatus = 0
        }
    }

    /**
     * Finishes the screen when the arguments are missing or when any of the album, URL model or
     * item cannot be read. Everything after that check can rely on these three being non-null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments == null) {
            finish()
            return
        }

        this.dataUrlModel =
            this.getParcelableByKey<ContentUrlModel>("content_url")
        this.contentModel =
            this.getParcelableByKey("content_item")
        this.albumDetail =
            this.getParcelableByKey("album_model")
        this.partitionsSimple.addAll(
            this.getParcelableArrayListByKey(
                "partition_simple"
            )
        )

        if (this.albumDetail == null || this.dataUrlModel == null || this.contentModel == null) {
            finish()
            return
        }

        this.contentId = this.contentModel!!.contentId
        this.contentTypeId = this.contentModel!!.typeId
        this.partition = this.contentModel!!.partition
        this.contentDetail =
            this.getParcelableByKey("content_detail")
        this.contentTitle = this.contentModel!!.contentTitle
        // contentSingle comes from the detail's string parsed to Int, or 1 when it is empty or
        // missing. isContentSeries treats the string "2" as a series.
        this.contentModel?.contentSingle =
            if (!TextUtils.isEmpty(this.contentDetail?.detail?.contentSingle) && this.contentDetail?.detail?.contentSingle != null) {
                this.contentDetail!!.detail!!.contentSingle!!.toInt()
            } else {
                1
            }
        this.contentMovie = this.contentModel!!.contentMovie ?: "0"
        this.breakPoint = this.dataUrlModel!!.breakPoint
        this.thumbnailUrl = this.dataUrlModel!!.thumbUrl ?: ""
        // The playable link is built by UrlCipher from the raw URL and its encrypt value. prepare
        // passes it to the player.
        this.contentLink = UrlCipher.buildUrl(
            activity(),
            this.dataUrlModel!!.url,
            this.dataUrlModel!!.encrypt
        )
        this.productPluginId = this.dataUrlModel!!.productPluginId ?: ""
        this.providerId = this.dataUrlModel!!.providerId ?: ""
        this.watchLaterStatus = this.checkWatchLaterStatus()
        this.likeStatus = LikeStatus2.find(this.dataUrlModel?.isLike ?: -1)
        this.mModuleServiceId = this.contentModel!!.moduleServiceId ?: ""

        // Keeps warningTextDuration at 0, and with it the periodic warning off, unless num is
        // present and non-zero.
        if (this.dataUrlModel?.contentWarning?.num != null && this.dataUrlModel?.contentWarning?.num != 0) {
            this.warningTextDuration =
                this.dataUrlModel?.contentWarning?.num!!
        }

        playAlbumMode =
            this.getIntInArguments("play_album_mode")
        albumIndex =
            this.getIntInArguments("index_of_content_album")

        val logoConfigsList = this.dataUrlModel!!.logoConfigs
        // The logo list is replaced only when the URL model has a non-empty one.
        // applyContentModel, by contrast, always clears it.
        if (!(logoConfigsList == null || logoConfigsList.isEmpty())) {
            this.logoConfigs.clear()
            this.logoConfigs.addAll(logoConfigsList)
        }

        this.setUpWatchLaterListener()
        // Asks for the related list by the album's own content id, not the item's.
        // applyContentModel later asks by the item instead.
        if (albumDetail != null) {
            presenter.getAlbumRelatedList(albumDetail!!.detail!!.contentId)
        }
    }


    /**
     * Resets both warning areas before a content swap. The level badge goes back to white text on
     * its default drawable, and the label group and the start warning view are hidden with empty
     * text.
     */
    private fun clearLevelContent() {
        mRootView?.let {
            val viewLevelContent = it.findViewById<ConstraintLayout>(R.id.group_level_content)
            if (viewLevelContent != null) {
                val levelContentLabel =
                    viewLevelContent.findViewById<CustomTextView>(R.id.level_content_label)
                levelContentLabel?.text = ""
                levelContentLabel?.setTextColor(Color.WHITE)

                val levelContentLevel =
                    viewLevelContent.findViewById<CustomTextView>(R.id.level_content_level)
                levelContentLevel?.text = ""
                levelContentLevel?.setTextColor(Color.WHITE)
                levelContentLevel?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_level_content_level)
                viewLevelContent.visibility = View.GONE
            }
        }

        mRootView?.apply {
            val tvLabel = findViewById<CustomTextView>(R.id.content_warning_value)
            tvLabel?.text = ""
            tvLabel?.visibility = View.GONE

        }
    }


    /**
     * Places the level group in a corner: "1" top-left, "2" top-right, "3" bottom-right, "4" and
     * any other value bottom-left. The padding goes on the two screen edges touched. New layout
     * params replace the old ones, so rules from an earlier position do not carry over.
     */
    private fun setLevelPosition(position: String) {
        val viewLevelContent = mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content)
        val margin = resources.getDimensionPixelSize(dimen._12sdp)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        when (position) {
            "1" -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                viewLevelContent?.setPadding(margin, margin, 0, 0)
                alignLevelLayout(true)
            }

            "2" -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                viewLevelContent?.setPadding(0, margin, margin, 0)
                alignLevelLayout(false)
            }

            "3" -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                viewLevelContent?.setPadding(0, 0, margin, margin)
                alignLevelLayout(false)
            }

            "4" -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                viewLevelContent?.setPadding(margin, 0, 0, margin)
                alignLevelLayout(true)
            }

            else -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                viewLevelContent?.setPadding(margin, 0, 0, margin)
                alignLevelLayout(true)
            }
        }
        viewLevelContent?.layoutParams = params
    }

    /**
     * Slides the label down from a quarter of its own height above while it fades in, over 800 ms.
     * ShowViewAnimationListener receives the view and this fragment.
     */
    private fun animateLabelIn(levelContentLabel: View) {
        val animationSet = AnimationSet(true)
        val slideAnim = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, -0.25f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f
        )
        slideAnim.duration = 800L
        val fadeAnim = AlphaAnimation(0.0f, 1.0f)
        fadeAnim.duration = 800L
        animationSet.addAnimation(slideAnim)
        animationSet.addAnimation(fadeAnim)
        animationSet.setAnimationListener(ShowViewAnimationListener(levelContentLabel, this))
        levelContentLabel.startAnimation(animationSet)
    }

    /**
     * Slides the label up a quarter of its height while it fades out. At the end it becomes
     * INVISIBLE, which keeps its layout space. The line animation starts together with it.
     */
    private fun animateLabelOut(levelContentLabel: View) {
        val animationSet = AnimationSet(true)
        val slideAnim = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, -0.25f
        )
        slideAnim.duration = 800L
        val fadeAnim = AlphaAnimation(1.0f, 0.0f)
        fadeAnim.duration = 800L
        animationSet.addAnimation(slideAnim)
        animationSet.addAnimation(fadeAnim)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                levelContentLabel.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationStart(animation: Animation) {
                animateLineUp()
            }
        })
        levelContentLabel.startAnimation(animationSet)
    }

    /**
     * Moves the line up by half its height over 800 ms. For example, a 20 px line moves 10 px.
     * ConstraintAnimationListener gets the line and the level group.
     */
    private fun animateLineUp() {
        val line = mRootView?.findViewById<View>(R.id.line) ?: return
        val levelContent =
            mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content) ?: return
        val offset = line.height / 2
        val slideAnim = TranslateAnimation(0.0f, 0.0f, 0.0f, -offset.toFloat())
        slideAnim.duration = 800L
        slideAnim.setAnimationListener(ConstraintAnimationListener(line, levelContent))
        line.startAnimation(slideAnim)
    }

    /**
     * Shows the guide image at most once per content type id while that id stays in
     * UserManualTracker's set. The id is added before loading, so a failed load still counts as
     * shown. hidePlayGuideView nulls playGuide, which also stops later calls for this item.
     */
    private fun showPlayGuide() {
        if (!TextUtils.isEmpty(dataUrlModel?.playGuide) && !UserManualTracker.trackingTypeIdShowUserManualWhenPlay.contains(
                contentTypeId
            )
        ) {
            UserManualTracker.trackingTypeIdShowUserManualWhenPlay.add(contentTypeId)
            val previewGuide = mRootView?.findViewById<View>(R.id.preview_guide)
            previewGuide?.let {
                Glide.with(it).load(dataUrlModel?.playGuide ?: "")
                    .listener(object : RequestListener<Drawable> {

                        // Returning true tells Glide that the failure was handled, so the guide
                        // view stays hidden.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean =
                            true

                        // Returning true stops Glide from delivering to a target. The drawable is
                        // set as the view background by hand on the UI thread instead, and its 8 s
                        // hide is scheduled there.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            activity().runOnUiThread {
                                previewGuide.background = resource
                                previewGuide.visibility = View.VISIBLE
                                mHandler.postDelayed(hideGuideRunnable, 8000L)
                                // Dismiss guide after 8 seconds
                            }
                            return true
                        }


                    }).submit()

            }
        }
    }

    /**
     * Re-anchors the line's bottom to the label's bottom. The old bottom constraint is cleared and
     * applied first, then the new connection is applied.
     */
    fun setUpLevelConstraint() {
        val viewLevelContent =
            mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content) ?: return
        val constraintSet = ConstraintSet()
        constraintSet.clone(viewLevelContent)
        constraintSet.clear(R.id.line, ConstraintSet.BOTTOM)
        constraintSet.applyTo(viewLevelContent)
        constraintSet.connect(
            R.id.line,
            ConstraintSet.BOTTOM,
            R.id.level_content_label,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(viewLevelContent)
    }

    /**
     * Stores the current position in seconds, keyed by content, partition and type. Nothing is
     * stored when the player is paused, missing or not playing.
     */
    private fun saveBreakPoint() {
        if (mPlayer?.isPlaying != true) {
            return
        }

        StorageUtils.saveContentBreakPoint(
            contentId,
            partition,
            contentTypeId,
            (mPlayer?.currentPosition ?: 0) / 1000
        )
    }

    /**
     * The end of the first pod (podIndex 0), by completion or skip, resets the skip UI and then
     * runs the same start-up as the first STATE_READY: break point, then either the first-time
     * detail panel or the warnings.
     */
    private fun onAdEvent(event: AdEvent) {
        if ((event.type == AdEvent.AdEventType.COMPLETED || event.type == AdEvent.AdEventType.SKIPPED)
            && event.ad != null && event.ad.adPodInfo.podIndex == 0
        ) {
            skipDelayMillis = 0
            cancelSkipTimer()
            skipButton?.visibility = View.GONE
            skipButton?.setOnClickListener(null)

            val hasBreakPoint = TryToHaveBreakPointContent()
            if (!shownDetailContentIds.contains(contentId)) {
                shownDetailContentIds.add(contentId)
                showDetail(hasBreakPoint)
            } else if (!hasBreakPoint) {
                showContentWarning()
                setupLevelGroupContent()
            } else {
                setupLevelGroupContent()
            }
        } else if (event.type == AdEvent.AdEventType.STARTED) {
            // Skippable ads (isSkip 1) with timeSkip above 0 start a countdown. With timeSkip 0 or
            // missing, the wide-text countdown is skipped and the ready-to-press button shows at
            // once.
            val isSkip = dataUrlModel?.adInfo?.isSkip == 1
            if (isSkip) {
                val myDelay = dataUrlModel?.adInfo?.timeSkip ?: 0
                if (myDelay > 0) {
                    skipDelayMillis = (dataUrlModel?.adInfo?.timeSkip!! + 1) * 1000L
                    startSkipCountdown()
                } else {
                    skipButton?.let {
                        it.setOnClickListener(skipClickListener)
                        it.visibility = View.VISIBLE
                        it.text = "Bỏ qua"
                        val layoutParams = it.layoutParams as FrameLayout.LayoutParams
                        layoutParams.width = resources.getDimension(dimen._53sdp).toInt()
                        layoutParams.height = resources.getDimension(dimen._19sdp).toInt()
                        it.layoutParams = layoutParams
                        it.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.skip_button_background_rectangle
                        )
                        mHandler.postDelayed({ it.requestFocus() }, 100)
                    }
                }
            }
        } else if (event.type == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
            skipDelayMillis = 0
            cancelSkipTimer()
            skipButton?.setOnClickListener(null)
            skipButton?.visibility = View.GONE
        }
    }


    /**
     * Sends the follow-up ping. The reply lands in onDrmTodayActionContent, which schedules the
     * next one, so pings keep running until drmTodayPingJob is removed.
     */
    private fun sendDrmTodayPing() {
        presenter.drmTodayActionContent(
            DrmAction.PING_SECOND, dataUrlModel!!.drmModel!!,
            drmTodayRepository
        )
    }

    private fun clearContentWarning() {
        val tvLabel = mRootView?.findViewById<CustomTextView>(R.id.content_warning_value)
        tvLabel?.text = ""
        tvLabel?.visibility = View.GONE

    }

    /**
     * When the URL model has a level, any pending hide is cancelled and the group is shown with
     * the badge. The badge's border and text both take bgColor, and the group is placed at
     * position, defaulting to "1". labelCountdownRunnable is then posted at once to start the
     * label cycle. Without a level, both texts are cleared and the group is hidden.
     */
    internal fun setupLevelGroupContent() {
        val content = mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content) ?: return
        val levelContentLabel =
            content.findViewById<CustomTextView>(R.id.level_content_label)
        val levelContentLevel =
            content.findViewById<CustomTextView>(R.id.level_content_level)

        if (!(dataUrlModel?.contentWarning == null || TextUtils.isEmpty(dataUrlModel?.contentWarning?.level))) {
            mHandler.removeCallbacks(hideLevelRunnable)

            content.visibility = View.VISIBLE
            levelContentLevel.text = dataUrlModel?.contentWarning?.level
            val levelBackground = createLevelBackground()
            levelBackground?.let {
                levelContentLevel.background = it
            }

            val textColor = dataUrlModel?.contentWarning?.bgColor
            if (!TextUtils.isEmpty(textColor)) {
                levelContentLevel.setTextColor(Color.parseColor("#$textColor"))
            }

            val descriptionPosition = dataUrlModel?.contentWarning?.position ?: "1"
            setLevelPosition(descriptionPosition)
            mHandler.post(labelCountdownRunnable)
            return
        }

        levelContentLevel.text = ""
        levelContentLabel.text = ""

        content.visibility = View.GONE
    }

    /**
     * start is a number of seconds. For example, "7" shows textStart, parsed as HTML, for 7 s and
     * then runs clearWarningDisplayRunnable. Any earlier pending clear is removed first, so a
     * repeat call restarts the 7 s.
     */
    internal fun showContentWarning() {
        mHandler.removeCallbacks(clearWarningDisplayRunnable)

        val contentWarningTime = dataUrlModel?.contentWarning?.start ?: "0"
        val duration = Integer.parseInt(contentWarningTime) // start
        val contentWarning = dataUrlModel?.contentWarning?.textStart // text_start
        val tvContentWarning = mRootView?.findViewById<CustomTextView>(R.id.content_warning_value)
        Log.d(
            "zzz", "checkShowWarningContent: ${
                duration > 0 && !TextUtils.isEmpty(contentWarning) && tvContentWarning != null
            }"
        )
        if (duration > 0 && !TextUtils.isEmpty(contentWarning) && tvContentWarning != null) {
            tvContentWarning.visibility = View.VISIBLE
            tvContentWarning.text =
                contentWarning?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            // Clear content warning after the configured number of seconds
            mHandler.postDelayed(clearWarningDisplayRunnable, duration * 1000L)
        } else {
            tvContentWarning?.visibility = View.GONE
            tvContentWarning?.text = ""
            // Zeroing start and textStart makes every later call for this item fall into this
            // branch, which only tries the play guide.
            dataUrlModel?.contentWarning?.start = "0"
            dataUrlModel?.contentWarning?.textStart = ""

            showPlayGuide()
        }
    }

    /**
     * Returns null when there is no bgColor, which leaves the badge's current drawable in place.
     * Otherwise it builds a rectangle with a 3 px stroke in that color, no fill and 1sdp corners.
     */
    private fun createLevelBackground(): Drawable? {
        if (TextUtils.isEmpty(dataUrlModel?.contentWarning?.bgColor)) return null
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setStroke(
            3,
            Color.parseColor("#" + dataUrlModel?.contentWarning?.bgColor)
        )
        shape.cornerRadius = this.resources.getDimension(dimen._1sdp)
        return shape
    }

    /**
     * Left alignment clears the END sides of the badge, label and line, then ties the label start
     * to the badge start and the line start to the parent start. Right alignment clears the badge
     * start and ties the line end to the parent end. Each branch applies the clears before
     * connecting, then applies again.
     */
    private fun alignLevelLayout(alignLeft: Boolean) {
        val levelContent = mRootView?.findViewById<ConstraintLayout>(R.id.group_level_content)
        val view = view?.findViewById<View>(R.id.line)
        val constraintSet = ConstraintSet()
        constraintSet.clone(levelContent)

        if (alignLeft) {
            constraintSet.clear(R.id.level_content_level, ConstraintSet.END)
            constraintSet.clear(R.id.level_content_label, ConstraintSet.END)
            constraintSet.clear(R.id.line, ConstraintSet.END)
            constraintSet.applyTo(levelContent)
            constraintSet.connect(
                R.id.level_content_label,
                ConstraintSet.START,
                R.id.level_content_level,
                ConstraintSet.START
            )
            view?.let {
                constraintSet.connect(
                    it.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
            }

        } else {
            constraintSet.clear(R.id.level_content_level, ConstraintSet.START)
            constraintSet.applyTo(levelContent)
            view?.let {
                constraintSet.connect(
                    it.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
            }
        }
        constraintSet.applyTo(levelContent)
    }

    /**
     * hasSubtitlesTrack and hasAudiosTrack return a track index, and -1 means none. The detail
     * view's audio/subtitle entry is enabled when either kind has a track and its selection check
     * also passes.
     */
    private fun enableAudioSubtitle() {
        var audioTrackIndex = playerControllerImpl?.player?.hasSubtitlesTrack() ?: -1
        val enableSubtitle = audioTrackIndex > -1 && hasSubtitleSelection()

        audioTrackIndex = playerControllerImpl?.player?.hasAudiosTrack() ?: -1
        val enableAudio = audioTrackIndex > -1 && hasAudioSelection()

        if (enableSubtitle || enableAudio) {
            contentDetailView?.enableAudioSubtitle()
        }
    }

    /**
     * The result arrives in onSeriesPartition, which opens the chooser.
     */
    private fun loadSeriesPartitions() {
        contentModel?.let {
            presenter.getContentSeriesPartitions(it)
        }
    }

    /**
     * Re-shows the start warning num times across the video. The interval is totalSeconds / num: a
     * 3600 s video with num 4 shows it at 0, 900, 1800 and 2700 s, but only while the controller
     * is hidden. A 3 s video with num 4 gives an interval of 0, and the guard returns before
     * dividing.
     */
    override fun onTimerTick() {
        super.onTimerTick()
        if (warningTextDuration == 0) return
        if (mPlayer?.duration?.toInt() == 0) return
        if ((mPlayer!!.duration / 1000).toInt() / warningTextDuration == 0) return

        val showControl = playerControllerImpl?.isShowing()
        val totalSeconds = (mPlayer!!.duration / 1000).toInt()
        val currentSeconds = (mPlayer!!.currentPosition / 1000).toInt()
        val totalMillis = mPlayer!!.duration
        Log.d("zzz", "onTimerTick: $showControl + $totalSeconds + $currentSeconds + $totalMillis")
        if ((mPlayer!!.currentPosition / 1000).toInt() % ((mPlayer!!.duration / 1000).toInt() / warningTextDuration) == 0 && mPlayer!!.currentPosition / 1000 < mPlayer!!.duration / 1000) {
            if (playerControllerImpl?.isShowing() == false) {
                showContentWarning()
            }
            Log.d("zzz 3", "checkShowWarningContent: vo day ko")
            return
        }
        Log.d("zzz 4", "onTimerTick: ")
    }

    /**
     * Up to three errors in a row each trigger a retry 500 ms later. The fourth stops all
     * callbacks and reports the error. STATE_READY resets the count, so only errors with no
     * successful ready between them add up.
     */
    override fun createPlayer() {
        super.createPlayer()
        mPlayer!!.addMediaPlayerErrorListener(object : VideoPlayer.PlayerErrorListener {
            override fun onError(ex: Exception) {
                if (mErrorCount < 3) {
                    mErrorCount++
                    postDelayed({
                        mPlayer?.retry()
                    }, 500L)
                } else {
                    removeAllCallbacks()
                    sendLogErrorPlayerAndShowMessage(ex)
                }
            }
        })

        mPlayer!!.addMediaPlayerStateChangeListener(object : VideoPlayer.PlayerStateListener {
            override fun onStateChanged(state: Int) {
                // On the first ready state the audio/subtitle menu is enabled. If an ad is
                // playing, the start-up waits for onAdEvent. Otherwise the break point is applied,
                // the detail panel shows for first-time ids, the warnings start, and for
                // drmProvider "3" the periodic ping begins.
                if (state == Player.STATE_READY) {
                    mErrorCount = 0
                    if (firstPlay) {
                        enableAudioSubtitle()
                        firstPlay = false
                        if (!mPlayer!!.isPlayingAd) {
                            val hasBreakPoint = TryToHaveBreakPointContent()
                            if (!shownDetailContentIds.contains(contentId)) {
                                shownDetailContentIds.add(contentId)
                                showDetail(hasBreakPoint)
                            } else if (!hasBreakPoint) {
                                setupLevelGroupContent()
                                showContentWarning()
                            } else {
                                setupLevelGroupContent()
                            }

                            if (dataUrlModel?.drmModel?.drmProvider == "3") {
                                presenter.drmTodayActionContent(
                                    DrmAction.PING_SECOND,
                                    dataUrlModel!!.drmModel!!,
                                    drmTodayRepository
                                )
                            }
                        }
                    }
                }

                // On end, the next partition is tried first, then the next album item, and the
                // screen closes when neither exists. autoPlayNext is set first so that
                // updateContentUrl can offer the waiting dialog.
                if (state == Player.STATE_ENDED) {
                    autoPlayNext = true
                    if (!playNextPartition() && !playNextContent()) {
                        finish()
                    }
                }
            }
        })

        mPlayer!!.addAdEventListener { event: AdEvent -> this.onAdEvent(event) }
        // The controller draws into the activity's content root, not into this fragment's view.
        playerControllerImpl =
            AlbumPlayerController(
                this,
                mPlayer!!,
                this.activity().findViewById<ViewGroup>(android.R.id.content)
            )
        onVideoCreated()
    }

    /**
     * The server break point is used only if more than limitBreakPoint seconds remain. Duration
     * 2700 s with break point 2650 leaves 50, which is not above 90, so it falls back to the
     * locally saved point. That point is used only when id, partition and type all match. A stored
     * 0 is deleted instead.
     */
    private fun TryToHaveBreakPointContent(): Boolean {
        if (breakPoint > 0 && (mPlayer!!.duration / 1000 - breakPoint > limitBreakPoint())) {
            mPlayer!!.seek(breakPoint * 1000L)
            breakPoint = 0
            return true
        } else {
            val contentBreakPoint = StorageUtils.getContentBreakPoint()
            if (contentBreakPoint != null) {
                val id = contentBreakPoint["content_id"] as String?
                val partition = contentBreakPoint["partition"] as String?
                val typeId = contentBreakPoint["type_id"] as String?
                if (id == this.contentId && partition == this.partition && typeId == this.contentTypeId) {
                    val timeStr = contentBreakPoint["break_point"] as String?
                    val time = if (timeStr != null) Integer.parseInt(timeStr) else 0
                    if (time > 0) {
                        mPlayer!!.seek(time * 1000L)
                        return true
                    } else {
                        StorageUtils.deleteMovieBreakPoint()
                    }
                }
            }
            return false
        }
    }

    /**
     * For drmProvider "3", PING_FIRST is sent and playVideo waits for the token in
     * onDrmTodayActionContent. Otherwise playback starts 150 ms later.
     */
    override fun handleStartPlayer() {
        if (dataUrlModel?.drmModel?.drmProvider == "3") {
            presenter.drmTodayActionContent(
                DrmAction.PING_FIRST,
                dataUrlModel!!.drmModel!!,
                drmTodayRepository
            )
        } else {
            postDelayed({ playVideo() }, 150L)
        }
    }

    /**
     * The skip button starts with no listener; onAdEvent and the countdown attach one.
     */
    override fun setupView() {
        super.setupView()
        setupContentDetailView()
        skipButton = mRootView?.findViewById<CustomTextView>(R.id.skip_button_base)
        skipButton?.let { it.setOnClickListener(null) }
    }


    /**
     * The detail view exists only when detail data was given. Its close action finishes the
     * player, and it is attached to the activity's content root.
     */
    private fun setupContentDetailView() {
        if (contentDetail != null) {
            val detailView =
                ContentDetailView(this, activity().findViewById(android.R.id.content))
            detailView.setMenuActionListener(MenuActionListener(detailView, this))
            detailView.setClosePlayerListener { finish() }
            contentDetailView = detailView
            detailView.setDetail(contentDetail!!, sharePrefs)
        }
    }

    /**
     * Only series (contentSingle "2") have partitions. An index of 0 means the first partition.
     */
    override fun canPreviousPartition(): Boolean {
        if (!isContentSeries()) {
            return false
        }
        return indexOfPartition(
            this.partition,
            this.partitionsSimple
        ) != 0
    }

    /**
     * True when a later partition exists. With 10 partitions, index 9 returns false.
     */
    override fun canNextPartition(): Boolean {
        if (!isContentSeries()) return false
        return indexOfPartition(
            this.partition,
            this.partitionsSimple
        ) < this.partitionsSimple.size - 1
    }

    /**
     * Position of the given partition string as found by findIndex with SeriesPartitionFilter. The
     * previous/next checks treat 0 as first and size - 1 as last.
     */
    private fun indexOfPartition(
        partition: String,
        partitionsSimple: List<ContentPartitionSimpleModel>
    ): Int {
        return partitionsSimple.findIndex(
            SeriesPartitionFilter(partition)
        )
    }

    override fun isContentSeries(): Boolean {
        val value = contentDetail?.detail?.contentSingle
        return value == "2"
    }

    override fun onLikeContent(action: LikeStatus) {
        super.onLikeContent(action)
        contentDetailView?.updateLikeStatus(likeStatus)
    }

    override fun onToggleWatchLaterError(message: String) {
    }

    /**
     * Flags the my-list content for reload through AppConfig.requireReloadMyListContent, then
     * refreshes the detail view's watch-later state.
     */
    override fun onToggleWatchLaterStatus(action: WatchLaterAction) {
        super.onToggleWatchLaterStatus(action)
        AppConfig.requireReloadMyListContent = true
        contentDetailView?.updateStatusWatchLater(watchLaterStatus)

    }

    /**
     * Replaces the cached list, and shows nothing when it is empty. Any open chooser is dismissed
     * before a new one opens with a copy of the list. A pick calls changePartition.
     */
    override fun onSeriesPartition(partitionModelList: List<ContentPartitionModel>, message: String) {
        partitionList.clear()
        partitionList.addAll(partitionModelList)
        if (partitionList.isEmpty()) return
        if (partitionListDialog != null) {
            partitionListDialog!!.dismiss()
        }
        partitionListDialog = ChoosePartitionFragment.newInstance(
            contentDetail!!,
            this.partition,
            ArrayList(partitionList)
        )
        partitionListDialog!!.setListener { model: ContentPartitionModel ->
            this.changePartition(
                model.seriesPartition
            )
        }
        partitionListDialog!!.show(activity().mFragmentManager, "partitionListDialog")
    }

    /**
     * Picking the current partition does nothing. A user pick is not an automatic continuation, so
     * autoPlayNext is cleared. The item is changed in place, and getLastWatchPartition is set to
     * false so the chosen partition is played.
     */
    private fun changePartition(partition: String) {
        if (this.partition == partition) return
        autoPlayNext = false
        val activity =
            activity() as MainActivity
        contentModel!!.partition = partition
        contentModel!!.getLastWatchPartition = false
        val screenReferModel = ScreenReferModel(refer = "partition", source = "")
        PlaybackNavigator.playContentByTypeProcess(
            activity,
            contentModel!!,
            screenReferModel,
            true, isPartitionChanged = true
        )
    }

    /**
     * Logs a POSTER behaviour for the clicked item, with the RELATED keyword unless isForChannel
     * is set, then plays it through PlaybackNavigator. autoPlayNext is cleared first so that no
     * waiting dialog appears.
     */
    open fun onRecommendationClicked(
        contentModel: ContentModel,
        isOnClickActionLog: Boolean = false,
        isForChannel: Boolean = false,
        start: Int = -1,
        stop: Int = -1
    ) {
        autoPlayNext = false
        ApiUrlHolder.addLog { result ->
            submitLogBehaviourWithAction(
                LogBehaviourAction.POSTER,
                LogBehaviourItem().apply {
                    contentId = contentModel.contentId
                    typeId = contentModel.typeId
                },
                keyword = if (!isForChannel) LogKeyword.RELATED.value else "",
                result = result
            )
        }

        val activity = activity() as MainActivity

        val screenReferModel = ScreenReferModel(source = "")
        PlaybackNavigator.playContentByTypeProcess(
            activity,
            contentModel,
            screenReferModel
        )
    }

    /**
     * Stores the list for hasRecommendations and recommendations, then lets the detail view and
     * the controller refresh their related entries.
     */
    override fun onRelatedList(data: ContentRelatedModel) {
        relatedModel = data

        contentDetailView?.enableRelatedList()

        playerControllerImpl?.updateRelatedList()

    }

    /**
     * On the first call for a series, only the load is started, and the dialog opens from
     * onSeriesPartition. Later calls reuse the cached list directly.
     */
    fun showPartitions() {
        if (!isContentSeries()) return
        if (partitionList.isEmpty()) {
            loadSeriesPartitions()
            return
        }

        partitionListDialog?.dismiss()
        partitionListDialog = ChoosePartitionFragment.newInstance(
            contentDetail!!,
            partition,
            partitionList
        )
        partitionListDialog!!.setListener { model -> changePartition(model.seriesPartition) }
        partitionListDialog!!.show(activity().mFragmentManager, "partitionListDialog")
    }

    /**
     * Opens the related dialog even with an empty list. Choosing an item plays it, and the second
     * callback resumes the controller.
     */
    fun showRelatedList() {
        val data = relatedModel?.data ?: arrayListOf()
        relatedListDialog = ContentRelatedDialog.newInstance(
            ArrayList(data),
            { onRecommendationClicked(it) },
            { playerControllerImpl?.resume() }
        )
        relatedListDialog?.show(activity().mFragmentManager, "ContentRelatedListDialogFragment")
    }

    /**
     * *** ARROW KEY
     **/

    override fun canPreviousContent(): Boolean {
        // Needs at least two items. In mode 2 it is always true; otherwise the current item must
        // not be the first.
        val size = albumDetail?.dataList?.size ?: 0
        return size > 1 && (playAlbumMode == 2 || albumIndex != 0)
    }

    override fun canNextContent(): Boolean {
        val size = albumDetail?.dataList?.size ?: 0
        return size > 1 && (playAlbumMode == 2 || albumIndex != size - 1)
    }

    /**
     * Mode 2 wraps: with 5 items, index 0 goes to 4. Other modes return false at index 0.
     * albumIndex is updated before playAlbum is asked for the new item.
     */
    fun playPreviousContent(): Boolean {
        val size = albumDetail?.dataList?.size ?: 0
        if (size == 0) return false
        if (contentModel == null) return false

        // Mode 2 wraps around the album
        if (playAlbumMode == 2) {
            albumIndex = if (albumIndex == 0) size - 1 else albumIndex - 1

            PlaybackNavigator.playAlbum(
                activity() as MainActivity,
                albumDetail!!,
                playAlbumMode,
                albumIndex
            )
            return true
        }
        if (this.albumIndex == 0) return false
        albumIndex -= 1

        PlaybackNavigator.playAlbum(
            activity() as MainActivity,
            albumDetail!!,
            playAlbumMode,
            albumIndex
        )
        return true
    }

    /**
     * Mode 2 wraps: with 5 items, index 4 goes to 0. Other modes return false at the last index.
     * isLive, true by default, is copied into autoPlayNext so that updateContentUrl can tell an
     * automatic continuation from a user choice.
     */
    fun playNextContent(isLive: Boolean = true): Boolean {
        val size = albumDetail?.dataList?.size ?: 0
        if (size == 0) return false
        if (contentModel == null) return false
        // Mode 2 wraps around the album
        if (playAlbumMode == 2) {
            albumIndex = if (albumIndex < size - 1) albumIndex + 1 else 0

            autoPlayNext = isLive
            PlaybackNavigator.playAlbum(
                activity() as MainActivity,
                albumDetail!!,
                playAlbumMode,
                albumIndex
            )
            return true
        }
        if (albumIndex == size - 1) return false
        albumIndex += 1

        autoPlayNext = isLive
        PlaybackNavigator.playAlbum(
            activity() as MainActivity,
            albumDetail!!,
            playAlbumMode,
            albumIndex,
            refModel = ScreenReferModel(source = "")
        )
        return true
    }

    /**
     * The partition string is read as a number and lowered by one, so "5" becomes "4". The changed
     * item is written back into the album's dataList at albumIndex, so playAlbum picks up the new
     * partition.
     */
    fun playPreviousPartition(): Boolean {
        if (contentModel == null) return false

        if (isContentSeries() && indexOfPartition(
                partition,
                partitionsSimple
            ) > 0
        ) {
            val partition = (partition.toInt() - 1).toString()
            contentModel!!.partition = partition
            contentModel!!.getLastWatchPartition = false
            val model = albumDetail
            model!!.dataList?.set(albumIndex, contentModel!!)
            val activity =
                activity() as MainActivity
            PlaybackNavigator.playAlbum(
                activity,
                albumDetail!!,
                playAlbumMode,
                albumIndex
            )
            return true
        }

        return false
    }

    fun playNextPartition(isLive: Boolean = true): Boolean {
        if (contentModel == null) return false

        if (isContentSeries()) {
            val currentIndex = indexOfPartition(
                partition,
                partitionsSimple
            )
            // This accepts every found index except the last one, so the number is raised only
            // when a later partition exists.
            if (currentIndex in 0..<partitionsSimple.size - 1) {
                // "3" becomes "4". As with the previous-partition step, the item is stored back
                // into the album at albumIndex before playAlbum is called.
                val partition = (partition.toInt() + 1).toString()
                contentModel!!.partition = partition
                contentModel!!.getLastWatchPartition = false
                val model = albumDetail!!
                model.dataList?.set(albumIndex, contentModel!!)
                autoPlayNext = isLive
                val activity =
                    activity() as MainActivity
                PlaybackNavigator.playAlbum(
                    activity,
                    albumDetail!!,
                    playAlbumMode,
                    albumIndex,
                    true,
                    ScreenReferModel(source = "")
                )
                return true
            }
        }

        return false
    }

    /**
     * Logs content_play, then restarts the 10 s break-point save. The earlier post is removed so
     * that only one is pending.
     */
    override fun playVideo() {
        submitLogCJM("content_play")
        super.playVideo()
        mHandler.removeCallbacks(saveBreakPointRunnable)
        mHandler.postDelayed(saveBreakPointRunnable, 10000L)
    }

    /**
     * External subtitles get ids "externalsub:0", "externalsub:1" and so on, and their type
     * becomes "text/" plus the given type as resolved by MimeTypes. They fall back to WebVTT when
     * that gives null. The media source is set with the URL model's DRM data after the subtitles
     * are added.
     */
    override fun prepare() {
        super.prepare()
        setupLogoConfig(logoConfigs)
        dataUrlModel?.subtitles?.let { subtitles ->
            mPlayer?.clearSubtitles()
            for (i in subtitles.indices) {
                val subtitle = subtitles[i]
                mPlayer?.let { player ->
                    subtitle.id = "externalsub:$i"
                    subtitle.mimeType =
                        MimeTypes.getMediaMimeType("text/" + subtitle.mimeType) ?: MimeTypes.TEXT_VTT
                    player.addSubtitle(subtitle)
                }
            }
        }
        mPlayer?.setMediaSource(contentLink, dataUrlModel!!.drmModel)
        mPlayer!!.prepare()
    }

    private fun onVideoCreated() {
    }

    /**
     * Dialogs are dismissed only if attached, and with state loss allowed, because the view may
     * already be past saving state. The detail view is hidden and dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelSkipTimer()
        activity().hideDebugView()

        relatedListDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        relatedListDialog = null
        partitionListDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        partitionListDialog = null
        contentDetailView?.hide()
        contentDetailView = null
    }

    /**
     * Content types "3" and "7" cannot be added to watch later.
     */
    override fun canAddToWatchLater(): Boolean {
        return (!(contentTypeId == "3"
                || contentTypeId == "7")
                )
    }

    override fun enableLikeUnLike(): Boolean {
        return true
    }

    /**
     * Both read relatedModel, which applyContentModel clears until the new list arrives.
     */
    override fun hasRecommendations(): Boolean {
        return !relatedModel?.data.isNullOrEmpty()

    }

    override val recommendations: List<ContentModel>
        get() = relatedModel?.data.orEmpty()

    override fun onRecommendationClicked(item: ContentModel) = onRecommendationClicked(item, false)

    /**
     * Keys other than back/escape are swallowed until the player is ready and while an ad plays.
     * Channel and digit keys are always swallowed. Back during an ad closes the player, and back
     * with the controller shown goes to the controller. The detail view then gets the first chance
     * at any key; if it declines while it is showing, the key is left unhandled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE) {
            if (!isPlayerReady()) return true
            if (mPlayer?.isPlayingAd == true) return true
        }

        if (keyCode == KeyEvent.KEYCODE_CHANNEL_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
            return true
        }

        if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 || keyCode in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9) {
            return true
        }

        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            if (mPlayer?.isPlayingAd == true) {
                finish()
                return true
            }

            if (playerControllerImpl?.isShowing() == true) {
                return processKeyDown(keyCode, event!!)
            }
        }

        hidePlayGuideView()

        if (contentDetailView != null && (contentDetail?.detail?.uiDetailType ?: 0) != 0) {
            if (contentDetailView!!.processKeyDown(keyCode, event)) {
                return true
            } else if (contentDetailView!!.isShowing()) {
                return false
            }
        }

        return processKeyDown(keyCode, event!!) || super.onKeyDown(keyCode, event)
    }

    /**
     * Nulling playGuide also stops showPlayGuide from bringing the guide back for this item.
     */
    private fun hidePlayGuideView() {
        dataUrlModel?.playGuide = null
        mRootView?.findViewById<View>(R.id.preview_guide)?.let { previewGuide ->
            previewGuide.background = null
            previewGuide.visibility = View.GONE
        }
    }

    private fun cancelSkipTimer() {
        skipTimer?.cancel()
        skipTimer = null
    }

    /**
     * A negative delay shows nothing. The button first appears wide (83sdp) with no listener and
     * shows the seconds left, from text_skip_after, once a second. When the timer finishes, it
     * shrinks to 53sdp, turns bold, takes the skip listener and requests focus 100 ms later.
     */
    private fun startSkipCountdown() {
        cancelSkipTimer()
        if (skipDelayMillis < 0) return

        skipButton?.visibility = View.VISIBLE
        skipButton?.setOnClickListener(null)

        val layoutParams = skipButton?.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.width = resources.getDimension(dimen._83sdp).toInt()
        layoutParams?.height = resources.getDimension(dimen._19sdp).toInt()
        skipButton?.layoutParams = layoutParams

        skipTimer = object : CountDownTimer(skipDelayMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val skipCount = millisUntilFinished / 1000
                if (skipCount < 0) return

                skipButton?.let {
                    it.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.skip_button_background
                    )
                    val skipBtnFormat = getString(R.string.text_skip_after)
                    it.text = String.format(skipBtnFormat, skipCount.toString())
                }
            }

            override fun onFinish() {
                skipButton?.let {
                    it.setOnClickListener(skipClickListener)
                    it.text = "Bỏ qua"
                    it.setTypeface(it.typeface, Typeface.BOLD)

                    val layoutParams = it.layoutParams as FrameLayout.LayoutParams
                    layoutParams.width = resources.getDimension(dimen._53sdp).toInt()
                    layoutParams.height = resources.getDimension(dimen._19sdp).toInt()
                    it.layoutParams = layoutParams

                    it.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.skip_button_background_rectangle
                    )
                    mHandler.postDelayed({ it.requestFocus() }, 100)
                }
            }
        }.apply { start() }
    }

    /**
     * Adds the album id, or "" when there is none, to the base content, type and partition fields.
     */
    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem {
        return LogBehaviourItem().apply {
            contentId = this@AlbumContentPlayerFragment.contentId
            typeId = contentTypeId
            partition = getCurrentContentPartition()
            this.albumId = this@AlbumContentPlayerFragment.albumDetail?.detail?.contentId ?: ""
        }
    }

    /**
     * Minimum seconds that must remain after the server break point for it to be used.
     */
    open fun limitBreakPoint(): Int {
        return 90
    }

    /**
     * A null URL model closes the screen. Otherwise the outgoing item's UI, timers and every
     * mHandler callback are cleared, and its break point and watch duration are reported before
     * any field changes. A different item reached automatically, with detail data, waits on
     * WaitingPlayNextDialog: confirming applies it, cancelling finishes. Every other case applies
     * it at once.
     */
    open fun updateContentUrl(
        newItem: ContentModel,
        contentUrlModel: ContentUrlModel?,
        newPartitionsSimple: List<ContentPartitionSimpleModel>,
        contentDetailModel: ContentDetailModel?,
        newAlbum: AlbumDetailModel,
        playAlbumMode: Int,
        indexOfContentAlbum: Int,
        awaitCallBackPlayNextContentToFinish: Boolean,
        screenReferModel: ScreenReferModel?
    ) {
        if (contentUrlModel == null) {
            finish()
            return
        }

        cancelSkipTimer()
        contentDetailView?.hide()
        currentWarningCount = 0

        firstPlay = true
        resetPlayerReadyFlag()
        releaseOverlays()
        resetPlayerController()
        clearLevelContent()

        // Removes every pending runnable on mHandler: the label cycle, warning clears, the
        // break-point save and the DRM ping.
        mHandler.removeCallbacksAndMessages(null)
        if (this.contentId != newItem.contentId) partitionList.clear()

        // Must run before applyContentModel, because it reads the current contentId, partition and
        // player position.
        sendBreakPoint((mPlayer?.currentPosition ?: 0) / 1000)

        sendLogDuration(
            getTotalDurationForLog(),
            contentTypeId,
            contentId,
            contentTitle,
            getMoreParamLogDuration()
        )

        // Reset from the new URL model, or 0 when it has none.
        this.warningTextDuration = contentUrlModel.contentWarning?.num ?: 0
        if (this.contentId != newItem.contentId && contentDetailModel != null && this.autoPlayNext) {
            if (contentUrlModel.contentWarning?.num != null && contentUrlModel.contentWarning?.num != 0) {
                this.warningTextDuration = contentUrlModel.contentWarning!!.num!!
            }

            this.autoPlayNext = false
            val fragment = WaitingPlayNextDialog.newInstance(contentDetailModel, true)
            fragment.setListener(
                {
                    applyContentModel(
                        newItem,
                        contentUrlModel,
                        newPartitionsSimple,
                        contentDetailModel,
                        newAlbum,
                        playAlbumMode,
                        indexOfContentAlbum,
                        awaitCallBackPlayNextContentToFinish,
                        screenReferModel
                    )
                },
                {
                    finish()
                })

            fragment.show(activity().supportFragmentManager, "WaitingPlayNextContentDialog")
            return
        }

        applyContentModel(
            newItem,
            contentUrlModel,
            newPartitionsSimple,
            contentDetailModel,
            newAlbum,
            playAlbumMode,
            indexOfContentAlbum,
            awaitCallBackPlayNextContentToFinish,
            screenReferModel
        )
    }


    private fun applyContentModel(
        contentModel: ContentModel,
        contentUrlModel: ContentUrlModel,
        partitionsSimple: List<ContentPartitionSimpleModel>,
        contentDetailModel: ContentDetailModel?,
        albumDetailModel: AlbumDetailModel,
        playAlbumMode: Int,
        indexOfContentAlbum: Int,
        awaitCallBackPlayNextContentToFinish: Boolean,
        screenReferModel: ScreenReferModel?
    ) {
        // A running DRM session is ended first; playback continues from onDrmTodayActionContent
        if (dataUrlModel?.drmModel?.drmProvider == "3") {
            removePostDelayed(drmTodayPingJob)
            // Kept so that an END rejected with an expired token can be sent again after the token
            // refresh, carrying the same new item.
            pendingContentSwap = {
                presenter.drmTodayActionContent(
                    DrmAction.END, dataUrlModel!!.drmModel!!, drmTodayRepository,
                    null, contentModel, contentUrlModel, contentDetailModel, partitionsSimple
                )
            }
            presenter.drmTodayActionContent(
                DrmAction.END,
                dataUrlModel!!.drmModel!!,
                drmTodayRepository,
                null,
                contentModel,
                contentUrlModel,
                contentDetailModel,
                partitionsSimple
            )
            return
        }

        // The non-DRM path swaps every per-item field in place. The DRM path does the same work
        // later in onDrmTodayActionContent.
        this.contentModel = contentModel
        this.dataUrlModel = contentUrlModel
        this.contentLink = UrlCipher.buildUrl(
            activity(),
            contentUrlModel.url,
            contentUrlModel.encrypt
        )
        this.partition = contentModel.partition
        this.thumbnailUrl = contentUrlModel.thumbUrl ?: ""
        this.contentId = contentModel.contentId
        this.contentTypeId = contentModel.typeId
        this.productPluginId = contentUrlModel.productPluginId ?: ""
        this.providerId = contentUrlModel.providerId ?: ""
        this.contentMovie = contentModel.contentMovie ?: "0"
        this.breakPoint = contentUrlModel.breakPoint
        this.contentTitle = contentModel.contentTitle
        this.mModuleServiceId = contentModel.moduleServiceId ?: ""
        this.watchLaterStatus = checkWatchLaterStatus()
        this.likeStatus = LikeStatus2.find(this.dataUrlModel?.isLike ?: -1)

        this.logoConfigs.clear()
        val logoList = contentUrlModel.logoConfigs
        if (logoList != null) {
            this.logoConfigs.addAll(logoList)
        }

        this.albumDetail = albumDetailModel
        this.playAlbumMode = playAlbumMode
        this.albumIndex = indexOfContentAlbum

        this.partitionsSimple.clear()
        this.partitionsSimple.addAll(partitionsSimple)

        // Keeps the stored arguments matching the item now playing.
        arguments?.putParcelable("data_screen_refer", screenReferModel)

        this.setUpWatchLaterListener()

        // The detail view is kept only when new detail data arrives for it. Otherwise both are
        // dropped, so hasDetail and the key handling see no panel.
        if (contentDetailModel != null && contentDetailView != null) {
            this.contentDetail = contentDetailModel
            contentDetailView?.setDetail(
                contentDetail!!,
                sharePrefs
            )
            this.contentModel?.contentSingle =
                if (!TextUtils.isEmpty(this.contentDetail?.detail?.contentSingle) && this.contentDetail?.detail?.contentSingle != null) {
                    this.contentDetail!!.detail!!.contentSingle!!.toInt()
                } else {
                    1
                }
        } else {
            this.contentDetail = null
            this.contentDetailView = null
        }

        playVideo()

        // Cleared so that hasRecommendations is false until the new item's list arrives.
        this.relatedModel = null
        presenter.getRelatedList(contentModel)
    }

    /**
     * PING_FIRST with a token stores it and starts playback 150 ms later. PING_SECOND schedules
     * the next ping pingTimeOut seconds later, so 30 gives 30000 ms. REFRESH stores the new token
     * and either retries the END it was made for or resumes pings. END with a new item completes a
     * swap begun in applyContentModel.
     */
    override fun onDrmTodayActionContent(
        action: DrmAction,
        sendLogContentDrmTodayResponse: JsonObject?,
        sendRequestAction: DrmAction?,
        contentModel: ContentModel?,
        contentUrlModel: ContentUrlModel?,
        contentDetail: ContentDetailModel?,
        newPartitionsSimple: List<ContentPartitionSimpleModel>
    ) {
        if (action == DrmAction.PING_FIRST && sendLogContentDrmTodayResponse != null) {
            val tokenString = sendLogContentDrmTodayResponse.get("token").asString
            dataUrlModel!!.drmModel!!.drmTodayToken = tokenString

            postDelayed({ playVideo() }, 150L)

        } else if (action == DrmAction.PING_SECOND) {
            postDelayed(drmTodayPingJob, dataUrlModel!!.drmModel!!.pingTimeOut * 1000L)

        } else if (action == DrmAction.REFRESH && sendLogContentDrmTodayResponse != null) {
            val tokenString = sendLogContentDrmTodayResponse.get("token").asString
            dataUrlModel!!.drmModel!!.drmTodayToken = tokenString
            // A refresh made for END replays the pending swap if one exists, or else sends a plain
            // END.
            if (sendRequestAction == DrmAction.END) {
                val swap = pendingContentSwap
                if (swap != null) swap() else sendEndDrmToday()
                return
            }

            presenter.drmTodayActionContent(
                DrmAction.PING_SECOND, dataUrlModel!!.drmModel!!,
                drmTodayRepository
            )
        } else if (action == DrmAction.END && contentModel != null && contentUrlModel != null) {
            pendingContentSwap = null
            this.contentModel = contentModel
            this.dataUrlModel = contentUrlModel
            this.contentLink = UrlCipher.buildUrl(
                activity(),
                contentUrlModel.url,
                contentUrlModel.encrypt
            )
            this.contentTitle = contentModel.contentTitle
            this.thumbnailUrl = contentUrlModel.thumbUrl ?: ""
            this.contentId = contentModel.contentId
            this.contentTypeId = contentModel.typeId
            this.providerId = contentUrlModel.providerId ?: ""
            this.partition = contentModel.partition
            this.breakPoint = contentUrlModel.breakPoint
            this.watchLaterStatus = checkWatchLaterStatus()
            this.likeStatus = LikeStatus2.find(this.dataUrlModel?.isLike ?: -1)

            this.partitionsSimple.clear()
            this.partitionsSimple.addAll(newPartitionsSimple)
            this.mModuleServiceId = contentModel.moduleServiceId ?: ""
            this.productPluginId = contentUrlModel.productPluginId ?: ""
            this.contentMovie = contentModel.contentMovie ?: "0"
            this.logoConfigs.clear()
            contentUrlModel.logoConfigs?.let { this.logoConfigs.addAll(it) }

            // Same rule as setUpWatchLaterListener: 1 if the profile's list holds this id, 0 if it
            // does not, unchanged when the list is missing or empty.
            val wl = sharePrefs.watchLaterList
            if (wl != null) {
                val profileId = AccountProfileManager.currentProfileId
                if (wl[profileId]?.isNotEmpty() == true) {

                    var watchLaterContentItem: WatchLaterSimpleModel? = null

                    val list = wl[profileId] ?: arrayListOf()
                    for (item in list) {
                        if (item.contentId == this.contentId) {
                            watchLaterContentItem = item
                            break
                        }
                    }

                    this.contentModel?.watchLaterStatus =
                        if (watchLaterContentItem == null) 0 else 1
                }
            }

            if (contentDetail != null && contentDetailView != null) {
                this.contentDetail = contentDetail
                contentDetailView?.setDetail(
                    this.contentDetail!!,
                    sharePrefs
                )
                this.contentModel?.contentSingle =
                    if (!TextUtils.isEmpty(this.contentDetail?.detail?.contentSingle) && this.contentDetail?.detail?.contentSingle != null) {
                        this.contentDetail!!.detail!!.contentSingle!!.toInt()
                    } else {
                        1
                    }
            } else {
                this.contentDetail = null
                this.contentDetailView = null
            }

            // The new item's own DRM data decides whether playback waits for a fresh PING_FIRST
            // token.
            if (contentUrlModel.drmModel != null && contentUrlModel.drmModel!!.drmProvider == "3") {
                presenter.drmTodayActionContent(
                    DrmAction.PING_FIRST,
                    contentUrlModel.drmModel!!,
                    drmTodayRepository
                )
            } else {
                playVideo()
            }
            relatedModel = null
            this.contentModel?.let {
                presenter.getRelatedList(
                    it
                )
            }
        }
    }

    /**
     * For pings and refreshes, an expired token triggers REFRESH, and MAX_CCU, BAD_REQUEST or
     * NOT_AUTHEN stop the player and show the DRM message. Any other code shows an error only on
     * PING_FIRST. An END with an expired token refreshes, tagged END, so the reply can retry it.
     * Codes from other failures on END are ignored.
     */
    override fun onDrmTodayError(action: DrmAction, throwable: Throwable) {
        if (throwable is HttpException) {
            val code = throwable.code()
            if (action == DrmAction.PING_FIRST
                || action == DrmAction.PING_SECOND
                || action == DrmAction.REFRESH
            ) {
                if (code == ErrorCode2.TOKEN_EXPIRE.code) {
                    presenter.drmTodayActionContent(
                        DrmAction.REFRESH, dataUrlModel!!.drmModel!!,
                        drmTodayRepository
                    )
                } else if (code == ErrorCode2.MAX_CCU.code || code == ErrorCode2.BAD_REQUEST.code || code == ErrorCode2.NOT_AUTHEN.code) {
                    destroyPlayer()
                    this.showMessageAndFinish(
                        dataUrlModel!!.drmModel!!.drmTodayMessage ?: ""
                    )
                } else if (action == DrmAction.PING_FIRST) {
                    showErrorPlayerWithQRCode(
                        throwable,
                        getString(R.string.error_during_playback) + " (" + code + ")"
                    )
                }
            } else if (action == DrmAction.END && code == ErrorCode2.TOKEN_EXPIRE.code) {
                presenter.drmTodayActionContent(
                    DrmAction.REFRESH, dataUrlModel!!.drmModel!!,
                    drmTodayRepository, DrmAction.END
                )
            }
        } else {
            // Non-HTTP failures report "-30". A playback exception reports "928" for a DRM session
            // cause, "929" for an HTTP source cause with no network, or "-30" otherwise, then adds
            // a comma and the exception type. Its cause is passed on as the error.
            var err: Throwable? = throwable
            var errCode = "-30"
            if (throwable is ExoPlaybackException) {
                val exoCause = throwable.cause
                if (exoCause is DrmSession.DrmSessionException) {
                    errCode = "928"
                } else if (exoCause is HttpDataSource.HttpDataSourceException && !NetworkUtils.isNetworkAvailable(
                        App.instance
                    )
                ) {
                    errCode = "929"
                }

                errCode += "," + throwable.type
                err = exoCause
            }

            showErrorPlayerWithQRCode(
                err,
                getString(R.string.error_during_playback) + " (" + errCode + ")"
            )
        }
    }

    /**
     * is_ads is "1" only when the ad info string is non-empty. album_id falls back to "0".
     */
    override fun getMoreParamLogDuration(): RequestParam {
        return RequestParam().apply {
            this.put("partition", partition)
            this.put("provider_id", providerId)
            this.put("product_plugin_id", productPluginId)
            this.put("content_name", contentTitle)
            this.put(
                "is_ads", if (TextUtils.isEmpty(dataUrlModel?.adInfo?.adInfo)) {
                    "0"
                } else {
                    "1"
                }
            )
            this.put("album_id", albumDetail?.detail?.contentId ?: "0")
        }
    }

    /**
     * Requests the current album item again, whatever isForTrailer says.
     */
    override fun getLink(isForTrailer: Boolean) {
        val model = albumDetail ?: return
        PlaybackNavigator.playAlbum(
            activity() as MainActivity,
            model, playAlbumMode, albumIndex
        )
    }

    override fun getCurrentContentPartition(): String {
        return partition
    }

    override fun getCurrentContentPartitionName(): String {
        return dataUrlModel?.strPartition ?: ""
    }

    override fun provideContentTitle(): String {
        return contentTitle
    }

    /**
     * time_end comes from the matching partition entry, or 0. A watched record goes to the home
     * recommendation cache, and a break-point request goes to the presenter. The local break point
     * is then deleted, so TryToHaveBreakPointContent will not reuse it.
     */
    override fun sendBreakPoint(viewedDurationSeconds: Long) {
        val timeEnd = partitionsSimple.firstOrNull { it.seriesPartition == partition }?.timeEnd ?: 0
        val timeEndText = timeEnd.toString()

        val watchedParams = RequestParam()
        watchedParams.put("content_id", contentId)
        watchedParams.put("profile_id", AccountProfileManager.currentProfileId)
        watchedParams.put("member_id", AppConfig.memberId)
        watchedParams.put("content_type", contentTypeId)
        watchedParams.put("break_point", viewedDurationSeconds.toString())
        watchedParams.put("duration", (mPlayer!!.duration / 1000).toString())
        watchedParams.put("manufacturer_id", AppConfig.manufactureId)
        watchedParams.put("type_group", (contentModel?.typeGroup ?: 0).toString())
        watchedParams.put("content_movie", if (TextUtils.isEmpty(contentMovie)) "0" else contentMovie)
        watchedParams.put("time_end", if (timeEndText.isEmpty()) "0" else timeEndText)
        watchedParams.put("module_service_id", mModuleServiceId)
        watchedParams.put(
            "partition",
            if (!TextUtils.isEmpty(getCurrentContentPartition())) getCurrentContentPartition() else "1"
        )
        // is_single is 1 when contentSingle is 1 or unknown, and 0 for any other value.
        watchedParams.put("is_single", (if ((contentModel?.contentSingle ?: 1) == 1) 1 else 0).toString())
        watchedParams.put("total_episode", contentDetail?.detail?.totalEpisode ?: "1")
        watchedParams.put("ver_api", "1")
        watchedParams.put("album_id", albumDetail?.detail?.contentId ?: "0")
        HomePageRecommendCacheManager.saveWatched(watchedParams)

        val breakPointParams = RequestParam.build()
        breakPointParams.put("movie_id", contentId)
        breakPointParams.put("partition", partition)
        breakPointParams.put("type_id", contentTypeId)
        breakPointParams.put("break_point", viewedDurationSeconds.toString())
        breakPointParams.put("content_id", contentId)
        presenter.sendBreakPoint(breakPointParams)
        StorageUtils.deleteMovieBreakPoint()
    }

    /**
     * Sends END only for drmProvider "3" with a token already held. Pings stop first, and any
     * pending swap is dropped, so a later REFRESH reply sends a plain END.
     */
    override fun sendEndDrmToday(finishing: Boolean) {
        if (dataUrlModel?.drmModel?.drmProvider == "3" && !TextUtils.isEmpty(
                dataUrlModel!!.drmModel?.drmTodayToken
            )
        ) {
            removePostDelayed(drmTodayPingJob)
            pendingContentSwap = null
            presenter.drmTodayActionContent(
                DrmAction.END, dataUrlModel!!.drmModel!!,
                drmTodayRepository
            )
        }
    }

    /**
     * content_stop is logged before the base duration log.
     */
    override fun sendLogDuration(
        totalTimeWatched: Long,
        typeId: String,
        contentId: String,
        contentName: String,
        moreParams: RequestParam?,
    ) {
        submitLogCJM("content_stop")
        super.sendLogDuration(totalTimeWatched, typeId, contentId, contentName, moreParams)
    }

    /**
     * && binds tighter than ||, so type "6" also needs contentMovie other than "1", while "7" and
     * "3" do not. Every case also requires a processing type other than MOVIE.
     */
    override fun hasAddContentPlayList(): Boolean {
        return contentModel?.typeContentProcess != ProcessType.MOVIE.value &&
                (contentTypeId == "7" ||
                        contentTypeId == "3" ||
                        contentTypeId == "6" &&
                        this.contentMovie != "1")
    }

    /**
     * A detail panel counts only when it exists and its uiDetailType is not 0.
     */
    override fun hasDetail(): Boolean {
        return contentDetail != null && (contentDetail?.detail?.uiDetailType ?: 0) != 0
    }

}
