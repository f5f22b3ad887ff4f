/*
 * Plays one live channel full screen and lets the viewer switch channels and time-shift without
 * leaving the player. newInstance stores the content item and its URL model as arguments, and
 * onCreate copies them into the base-class fields (contentId, contentTitle, contentLink,
 * thumbnailUrl); prepare then passes the link, DRM model, logo configs and fingerprint to mPlayer.
 * A channel switch goes out through the host activity's getChannelUrl and comes back through
 * updateChannel, which clears overlays and restarts playback after 150 ms. The player's error and
 * state listeners both go through onPlaybackError and share mErrorCount. setupChannelList must run
 * before key handling or the channel callbacks use channelListHelper.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.LogoConfigModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.emc.ui.home.EmcMainActivity
import vn.brivinia.mytvb2c.player.channel.ChannelPlayerController
import vn.brivinia.mytvb2c.views.main.MainActivity

class ChannelPlayerFragment : ContentPlayerFragment(), ContentIdProvider {

    /**
     * Filled from the arguments in onCreate and replaced by updateChannel; getLink dereferences it
     * with !!.
     */
    var contentItem: ContentModel? = null
    /**
     * Text shown before the channel title in the preview guide, separated from it by two tabs; it
     * is empty unless set from outside.
     */
    var previewPrefix = ""
    /**
     * Assigned only in setupChannelList, which setupView calls.
     */
    lateinit var channelListHelper: ChannelListHelper

    /**
     * 60 * 2 gives 120.
     */
    var mTstv = 60 * 2
    /** Start (ms) of the catch-up (TVOD) programme playing; the controller's TVOD thumbnails count from it. */
    var tvodStartTime = 0L
        private set

    companion object {
        /**
         * These argument keys are written by newInstance and read back by onCreate through
         * getParcelableByKey.
         */
        private const val KEY_ITEM = "item"
        private const val KEY_CHANNEL_URL_MODEL = "channel_url_model"

        /**
         * Both objects are stored as Parcelables in the arguments Bundle, so onCreate can read
         * them again when the fragment is recreated.
         */
        fun newInstance(item: ContentModel, channelUrlModel: ContentUrlModel): ChannelPlayerFragment {
            val args = Bundle()
            args.putParcelable(KEY_ITEM, item)
            args.putParcelable(KEY_CHANNEL_URL_MODEL, channelUrlModel)
            val fragment = ChannelPlayerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_emc_channel_player
    }

    /**
     * This capability hook and the ones below all answer false for this live-channel player.
     */
    override fun canSeekOrTimeShift(): Boolean {
        return false
    }

    override fun canSendLogDuration(): Boolean {
        return false
    }

    override fun canPause(): Boolean {
        return false
    }

    override fun enableLikeUnLike(): Boolean {
        return false
    }

    override fun canAddToWatchLater(): Boolean {
        return false
    }

    /**
     * The host calls this when a new channel URL arrives for a player that is already showing. The
     * steps run in order: overlays, the ready flag and the controller are cleared first, then the
     * fields are switched, and playVideo runs 150 ms later with the new contentLink.
     */
    fun updateChannel(newItem: ContentModel, newChannelUrlModel: ContentUrlModel) {
        // Stop preview guide if being displayed (user changed channel, no need for guide)
        mRootView?.findViewById<CustomTextView>(R.id.preview_guide)?.let { previewGuide ->
            if (previewGuide.visibility == View.VISIBLE) {
                hidePreviewGuide()
            }
        }

        // Dismiss channel list if open
        channelListHelper.hide()

        // Dismiss voting view if shown
        if (votingView != null) {
            votingView?.hide()
            votingView = null
        }

        // Dismiss suggestion view if shown
        if (suggestionView != null) {
            suggestionView?.hide()
            suggestionView = null
        }

        // The error count is kept when the same channel is reloaded, so repeated reloads of a
        // failing channel still reach the limit.
        if (contentId != newItem.contentId) {
            // reset error count for new channel
            mErrorCount = 0
        }

        // Reset player readiness flag
        resetPlayerReadyFlag()

        // Release overlays
        releaseOverlays()

        // Reset the player controller
        playerControllerImpl?.reset()

        // Hide player overlay
        playerControllerImpl?.hide()

        // Update channel data
        dataUrlModel = newChannelUrlModel
        // dataUrlModel was just assigned a non-null value, so these !! cannot fail here.
        contentLink = UrlCipher.buildUrl(activity(), dataUrlModel!!.url, dataUrlModel!!.encrypt)
        // If the URL model has no thumbnail URL, an empty string is stored instead of null.
        thumbnailUrl = dataUrlModel!!.thumbUrl ?: ""

        // Update channel ID
        contentItem = newItem
        // contentId is replaced only after the mErrorCount comparison above, which needs the old
        // id. For example, going from "A" to "B" resets the count, while reloading "A" keeps it.
        contentId = newItem.contentId
        contentTitle = newItem.contentTitle

        // Start video after a short delay
        postDelayed({ playVideo() }, 150)
    }

    /**
     * A plain string comparison with the id that is playing now.
     */
    fun checkCurrentChannel(newChannelId: String): Boolean {
        return contentId == newChannelId
    }

    /**
     * Returns without doing anything when the root view is missing, and channelListHelper then
     * stays uninitialised.
     */
    fun setupChannelList() {
        if (mRootView == null) return
        val groupChannelList = mRootView!!.findViewById<ConstraintLayout>(R.id.group_channel_list)
        // Must run before updateChannel, onKeyDown or onChannelCateList touch channelListHelper;
        // if the root view is missing it stays uninitialised and those calls throw.
        channelListHelper = ChannelListHelper(this, groupChannelList)
        channelListHelper.initialize()
        // Clicks on catch-up items in the list are ignored by this player.
        channelListHelper.setTvodClickListener {} // do nothing
        // "Danh sách của tôi" (-11) and the favourites (0), as on the channel list screen; onChannelMyList and onChannelFavList show them.
        channelListHelper.setMyListCateClickListener { presenter.getChannelMyLList(MicroserviceChannelRepository()) }
        channelListHelper.setFavClickListener { presenter.getChannelFavList(MicroserviceChannelRepository()) }
        // Clicking the channel that is already playing does nothing, and the list stays open.
        channelListHelper.setChannelClickListener { item ->
            if (item.contentId != contentId) {
                // Only channels present in ChannelManager's list are switched to; a clicked item
                // not found there is ignored and the list stays open.
                ChannelManager.getChannelList().find { it.contentId == item.contentId }?.let { foundItem ->
                    when (val host = activity()) {
                        is EmcMainActivity -> host.getChannelUrl(foundItem, toCache = false, toVip = true)
                        is MainActivity -> host.getChannelUrl(foundItem.contentId)
                    }
                    // Once the channel is found the list is hidden, whether or not the host was
                    // one of the two activity types.
                    channelListHelper.hide()
                }
            }
        }
    }

    fun onPlaybackError() {
        // Up to five retries are made, each 500 ms after the error; the sixth consecutive error
        // shows the dialog and closes the player. The count resets when state 3 is reported or a
        // different channel is chosen.
        if (mErrorCount < 5) {
            // Each error below the limit raises the count by one: a count of 4 becomes 5, and the
            // next error takes the dialog branch.
            mErrorCount++
            postDelayed({ mPlayer?.retry() }, 500)
        } else {
            // Pending callbacks are cleared first so a queued retry or delayed start cannot run
            // behind the error dialog.
            removeAllCallbacks()
            val message = getString(R.string.error_during_playback)
            showMessageSingleButtonSystem(message, listener = object : SingleButtonDialog.DismissCallback {
                override fun onCallback() {
                    // The player is closed only when the user dismisses the dialog.
                    finish()
                }
            })
        }
    }

    /**
     * Order matters here: super builds mRootView, which setupChannelList and loadPreviewGuide both
     * look up views in.
     */
    override fun setupView() {
        super.setupView()
        setupChannelList()
        loadPreviewGuide()
    }

    override fun prepare() {
        super.prepare()
        // dataUrlModel must be set before prepare, as it is in onCreate and updateChannel.
        setupLogoConfig(dataUrlModel!!.logoConfigs)
        onFingerPrint(dataUrlModel!!.fingerPrint)
        // The source is the deciphered contentLink together with the URL model's DRM model;
        // prepare is called right after so the player loads it.
        mPlayer?.let { it.setMediaSource(contentLink, dataUrlModel!!.drmModel) }
        mPlayer?.prepare()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Always allow RETURN/BACK keys to work for closing overlays
        val isAllowedKey = keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE

        // Block other keys if player is not ready or is playing ad (except RETURN/BACK keys)
        if (!isAllowedKey) {
            // Until the player is ready, every key except back and escape is consumed and does
            // nothing.
            if (!isPlayerReady()) {
                return true
            }

            // Ignore keys while an ad is playing
            if (mPlayer?.isPlayingAd == true) {
                return true
            }
        }

        // Any key that gets past the checks above dismisses the preview guide.
        hidePreviewGuide()

        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER,
            KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_NUMPAD_ENTER,
                -> {
                // Select opens the channel list only when no other overlay or controller is
                // showing; otherwise the key goes to the base class.
                if (!channelListHelper.isShow() && playerControllerImpl?.isShowing() == false && votingView == null && suggestionView == null) {
                    // With no cached categories the list is fetched, and onChannelCateList shows
                    // it when the data arrives.
                    if (ChannelManager.channelCateList.isNotEmpty()) {
                        channelListHelper.setCateList(ChannelManager.channelCateList)
                        channelListHelper.show(contentId, false)
                    } else {
                        (activity() as? EmcMainActivity)?.getChannelCateList()
                    }
                    // Mark key as handled
                    return true
                }
                // When any overlay or the controller is showing, the select key goes to the base
                // class.
                return super.onKeyDown(keyCode, event)
            }

            // When none of the three overlays is open, the back key leaves the when and goes
            // through processKeyDown, then the base class.
            KeyEvent.KEYCODE_BACK,
            KeyEvent.KEYCODE_ESCAPE,
                -> {
                // Close overlays in priority order
                if (channelListHelper.isShow()) {
                    channelListHelper.hide()
                    return true
                } else if (votingView != null) {
                    votingView?.hide()
                    votingView = null
                    return true
                } else if (suggestionView != null) {
                    suggestionView?.hide()
                    suggestionView = null
                    return true
                }
            }

            // With the list closed, arrow keys also fall through to processKeyDown.
            KeyEvent.KEYCODE_DPAD_RIGHT,
            KeyEvent.KEYCODE_DPAD_LEFT,
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_DOWN,
                -> {
                // While the channel list is open, arrow keys skip processKeyDown and go straight
                // to the base class.
                if (channelListHelper.isShow()) {
                    return super.onKeyDown(keyCode, event)
                }
            }
        }

        // The !! throws if a null event reaches this point.
        return (processKeyDown(keyCode, event!!)
                || super.onKeyDown(keyCode, event))
    }

    /**
     * hidePreviewGuide also cancels hidePreviewRunnable, so the auto-hide cannot fire after the
     * view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hidePreviewGuide()
    }

    /**
     * Uses the same 150 ms delay as updateChannel before playVideo.
     */
    override fun handleStartPlayer() {
        postDelayed({ playVideo() }, 150)
    }

    /**
     * When the root or guide view is missing, the view changes are skipped, but the pending
     * auto-hide is still cancelled.
     */
    fun hidePreviewGuide() {
        mRootView?.findViewById<CustomTextView>(R.id.preview_guide)?.let { previewGuide ->
            previewGuide.background = null
            previewGuide.text = ""
            previewGuide.visibility = View.GONE
        }
        // Cancels the pending auto-hide so a guide shown later is not hidden early by a runnable
        // from an earlier show.
        removePostDelayed(hidePreviewRunnable)
    }

    /**
     * Returns early when the URL model or its playGuide is null or empty, so no image request is
     * made.
     */
    fun loadPreviewGuide() {
        if (TextUtils.isEmpty(dataUrlModel?.playGuide)) {
            return
        }
        // submit() loads the image without attaching it to the view; the listener applies the
        // drawable by hand.
        mRootView?.findViewById<CustomTextView>(R.id.preview_guide)?.let { previewGuide ->
            Glide.with(previewGuide)
                .load(dataUrlModel?.playGuide ?: "")
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        // Returning true swallows the failure, so a guide image that fails to load
                        // leaves the guide hidden without an error.
                        return true
                    }

                    override fun onResourceReady(drawable: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // Glide may deliver the result off the main thread, so the view changes
                        // are moved onto the UI thread.
                        activity().runOnUiThread {
                            previewGuide.background = drawable
                            previewGuide.visibility = View.VISIBLE
                            // With an empty prefix and the title "News", the text becomes two tabs
                            // followed by "News".
                            previewGuide.text = previewPrefix + "\t\t" + contentTitle
                            // Hide the guide again after 10 seconds
                            mHandler.postDelayed(hidePreviewRunnable, 10000)
                        }
                        // Returning true means Glide does not set the drawable on a target itself;
                        // the guide is shown only through the background set above.
                        return true
                    }
                })
                .submit()
        }
    }

    /**
     * Replaces the logo configs and contentLink, then plays at once with no delay, unlike
     * updateChannel.
     */
    fun startChannelStream(link: String, configs: List<LogoConfigModel>?) {
        this.setupLogoConfig(configs)
        contentLink = link
        this.playVideo()
    }

    /** What Hilt's generated base does for this screen: the fragment component injects its fields. */
    override fun onAttach(context: android.content.Context) {
        (AppSingletonComponent.of(context).activityComponent(requireActivity()).fragmentComponentBuilder()
            .fragment(this).build() as ChannelPlayerInjector).injectChannelPlayerFragment(this)
        // Fields are injected before super.onAttach, so they are already set when the base class's
        // onAttach runs.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentItem = getParcelableByKey(KEY_ITEM)
        // The !! throws when the channel URL argument is absent, so the null check below only
        // guards a missing content item.
        dataUrlModel = getParcelableByKey<ContentUrlModel>(KEY_CHANNEL_URL_MODEL)!!
        val item = contentItem
        val item2 = dataUrlModel
        if (item == null || item2 == null) return
        contentId = item.contentId
        contentTitle = item.contentTitle
        // contentTypeId is taken from the item only here.
        contentTypeId = item.typeId

        contentLink = UrlCipher.buildUrl(activity(), item2.url, item2.encrypt)
        thumbnailUrl = item2.thumbUrl ?: ""
    }

    /**
     * Hands the base class's myListStatus to whoever calls through ContentIdProvider.
     */
    override fun provideMyListStatus(): MyListStatus {
        return myListStatus
    }

    /**
     * The !! throws when the fragment was created without an item argument.
     */
    override fun getLink(toVip: Boolean) {
        // If the host is neither activity type, no link request is made.
        when (val host = activity()) {
            is EmcMainActivity -> host.getChannelUrl(contentItem!!, toCache = false, toVip = toVip)
            is MainActivity -> host.getChannelUrl(contentItem!!.contentId)
        }
    }

    /**
     * super.createPlayer must create mPlayer, because the !! calls below throw if it is null.
     */
    override fun createPlayer() {
        super.createPlayer()

        mPlayer!!.addMediaPlayerErrorListener(object : VideoPlayer.PlayerErrorListener {
            override fun onError(e: Exception) {
                e?.printStackTrace()
                // The loading view is dismissed before the retry or the error dialog runs.
                activity().dismissLoadingView()
                onPlaybackError()
            }
        })

        mPlayer!!.addMediaPlayerStateChangeListener(object : VideoPlayer.PlayerStateListener {
            override fun onStateChanged(state: Int) {
                when (state) {
                    // State 3 clears the error count, so retries are counted only between
                    // successful states, not over the whole session.
                    3 -> {
                        activity().dismissLoadingView()
                        mErrorCount = 0
                    }

                    // State 4 goes through the same retry path as a thrown media error.
                    4 -> onPlaybackError()
                }
            }
        })

        // The controller is placed in the activity's main_frame, not in the fragment's root view.
        playerControllerImpl = ChannelPlayerController(
            this,
            mPlayer!!,
            activity().findViewById<ViewGroup>(R.id.main_frame),
        )
    }

    /**
     * The slider position is sent as the duration. For example, position 30 sends duration "30"
     * together with the current channel_id.
     */
    override fun getTimeShiftV2(position: Int, currentPosition: Long) {
        super.getTimeShiftV2(position, currentPosition)
        val param = RequestParam.build().also {
            // The position is sent as the time-shift duration for the current channel; the reply
            // arrives in onChannelTimeShift.
            it.put("channel_id", contentId)
            it.put("duration", position.toString())
        }
        (activity() as? EmcMainActivity)?.getChannelTimeShift(param)
    }

    /**
     * Overridden as a no-op, so the base class's end-of-viewing handling does not run for
     * channels.
     */
    override fun doEndCCU() {
        // do nothing
    }

    override fun onChannelTimeShift(data: ContentUrlModel) {
        super.onChannelTimeShift(data)
        val url = UrlCipher.buildUrl(activity(), data.url, data.encrypt)
        // The time-shifted stream replaces the current link and keeps only its own logo configs.
        this.startChannelStream(url, data.logoConfigs)
    }

    /**
     * The user's list and the favourites (onChannelFavList) both go through setMyList.
     */
    override fun onChannelMyList(data: List<ContentModel>) {
        channelListHelper.setMyList(data)
    }

    override fun onChannelFavList(data: List<ContentModel>) = channelListHelper.setMyList(data)

    /**
     * Stores the categories in ChannelManager, so the next select key shows the list from the
     * cache without fetching again.
     */
    override fun onChannelCateList(data: List<CategoryModel>) {
        ChannelManager.setChannelCateList(data)
        channelListHelper.setCateList(data)
        channelListHelper.show(contentId, false)
    }

    /**
     * A single instance is kept so that removePostDelayed in hidePreviewGuide can cancel the exact
     * runnable that loadPreviewGuide posted through mHandler.
     */
    val hidePreviewRunnable = Runnable {
        hidePreviewGuide()
    }
}
