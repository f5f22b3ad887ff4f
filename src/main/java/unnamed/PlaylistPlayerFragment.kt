/*
 * Plays one content item followed by a related-content queue. onCreate reads the item, its URL
 * model and the related list from arguments, finishing the fragment when any is missing.
 * createPlayer adds retry and end-of-playback listeners, and prepare hands contentLink to the
 * player. When playback ends or a recommendation is clicked, playNext marks the item played, moves
 * it to the back of the queue and asks PlaybackNavigator for its URL; updateContentUrl then stores
 * the new data and restarts playback.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentPartitionModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.LogoConfigModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.player.playlist.PlayListPlayerController as PlaylistPlayerController
import androidx.core.os.bundleOf

class PlaylistPlayerFragment : BasePlayerFragment(), RecommendationHost {

    /**
     * Acts as the play queue: the head is what plays next, and each played entry is moved to the
     * end.
     */
    private var mRecommendations: MutableList<ContentModel> = ArrayList()
    /**
     * Set from the queue's last and first entries in onCreate and exposed together through
     * prevAndNextMovie.
     */
    private var lastContent: ContentModel? = null
    private var nextContent: ContentModel? = null

    private var productPluginId = ""
    private var providerId = ""
    private val logoConfigs = ArrayList<LogoConfigModel>()
    private var startIndex = 1
    private var breakPoint = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments nothing can be read, so the fragment finishes before any field is set.
        if (arguments == null) {
            return finish()
        }

        dataUrlModel = getParcelableByKey("content_url")
        contentModel = getParcelableByKey("content_item")

        if (dataUrlModel == null || contentModel == null) {
            return finish()
        }

        contentId = contentModel!!.contentId
        contentTypeId = contentModel!!.typeId
        contentTitle = contentModel!!.contentTitle

        breakPoint = dataUrlModel!!.breakPoint
        thumbnailUrl = dataUrlModel!!.thumbUrl ?: ""
        // UrlCipher builds the playable link from the raw URL and the model's encrypt value.
        contentLink = UrlCipher.buildUrl(activity(), dataUrlModel!!.url, dataUrlModel!!.encrypt)

        productPluginId = dataUrlModel!!.productPluginId ?: ""
        providerId = dataUrlModel!!.providerId ?: ""

        // Logos are replaced only for a non-empty list; otherwise logoConfigs keeps whatever it
        // already holds.
        if (dataUrlModel!!.logoConfigs != null && dataUrlModel!!.logoConfigs!!.isNotEmpty()) {
            logoConfigs.clear()
            logoConfigs.addAll(dataUrlModel!!.logoConfigs!!)
        }

        mRecommendations.clear()
        mRecommendations.addAll(getParcelableArrayListByKey("content_related_list"))

        // For a queue [A, B, C], lastContent is C and nextContent is A; a single-entry queue sets
        // only lastContent.
        if (mRecommendations.isNotEmpty()) {
            lastContent = mRecommendations.last()

            if (mRecommendations.size > 1) {
                nextContent = mRecommendations.first()
            }
        }
    }

    override fun isContentSeries() = false

    fun getRepeat(): Boolean = isRepeat

    fun toggleRepeat() {
        isRepeat = !isRepeat
    }

    override fun getCurrentContentPartition() = "0"

    override fun getCurrentContentPartitionName() = dataUrlModel?.strPartition ?: ""

    override fun createPlayer() {
        super.createPlayer()

        mPlayer!!.addMediaPlayerErrorListener(object : VideoPlayer.PlayerErrorListener {
            override fun onError(playbackException: Exception) {
                // Up to three retries, each posted 500 ms after the error; on the fourth error
                // pending callbacks are dropped and the error is logged and shown.
                if (mErrorCount < 3) {
                    mErrorCount++
                    postDelayed({ mPlayer?.retry() }, 500)
                }
                else {
                    removeAllCallbacks()
                    sendLogErrorPlayerAndShowMessage(playbackException)
                }
            }
        })

        mPlayer!!.addMediaPlayerStateChangeListener(object : VideoPlayer.PlayerStateListener {
            override fun onStateChanged(playbackState: Int) {
                // On state 4, an empty queue closes the fragment. Otherwise the head plays unless
                // it is already played and repeat is off; because playNext moves played entries to
                // the end, a played head means the queue has gone round.
                if (playbackState == 4) {
                    if (mRecommendations.isEmpty()) {
                        return finish()
                    }

                    val next = mRecommendations[0]

                    if (next.isPlayed && !isRepeat) {
                        finish()
                    }
                    else {
                        playNext(next)
                    }
                }
            }
        })

        // The controller is attached to the activity's content root view.
        playerControllerImpl = PlaylistPlayerController(this, mPlayer!!, activity().findViewById<View>(android.R.id.content) as ViewGroup)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys other than back and escape are swallowed while the player isn't ready or an ad is
        // playing.
        if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE) {
            if (!isPlayerReady()) {
                return true
            }
            else if (mPlayer?.isPlayingAd == true) {
                return true
            }
        }

        return when (keyCode) {
            // digit and channel keys are consumed without any action
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9,
            in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9,
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                true
            }
            else -> {
                // Back or escape during an ad closes the fragment. While the controller is
                // showing, processKeyDown alone decides, so super.onKeyDown is skipped.
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    if (mPlayer?.isPlayingAd == true) {
                        finish()
                        return true
                    }
                    else if (playerControllerImpl?.isShowing() == true) {
                        return processKeyDown(keyCode, event!!)
                    }
                }

                // Otherwise the base class sees the key only when processKeyDown does not consume
                // it.
                processKeyDown(keyCode, event!!) || super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun prepare() {
        super.prepare()
        setupLogoConfig(logoConfigs)

        mPlayer?.setMediaSource(contentLink)
        mPlayer!!.prepare()
    }

    override fun enableLikeUnLike() = false

    /**
     * Resets the player and its controller before playVideo, so the next playback starts from the
     * current contentLink.
     */
    fun restartPlayback() {
        mPlayer?.reset()
        resetPlayerController()
        playVideo()
    }

    override fun provideContentTitle(): String {
        return this.contentTitle
    }

    override fun handleStartPlayer() {
        postDelayed({ playVideo() }, 150)
    }

    override fun getMoreParamLogDuration(): RequestParam? {
        return RequestParam().apply {
            // The partition is always sent as an empty string for playlist playback.
            put("partition", "")
            put("provider_id", providerId)
            put("product_plugin_id", productPluginId)
            put("content_name", contentTitle)
        }
    }

    fun playNext(source: ContentModel) {
        // last entry with the same content id, the first entry when none matches
        var index = 0
        // The whole list is scanned, so the last match wins: ids [A, B, A] with source A give
        // index 2.
        mRecommendations.forEachIndexed { i, item ->
            if (item.contentId == source.contentId) {
                index = i
            }
        }
        // Marks the entry played and moves it to the end, so [A, B, C] playing A becomes [B, C,
        // A], and the next end of playback picks B.
        mRecommendations[index].apply {
            isPlayed = true
            mRecommendations.removeAt(index)
            mRecommendations.add(this)
        }

        // Content type "3" asks for a music playlist URL and any other type for a clip URL. Both
        // receive the source and the rotated queue, and the cast requires the host activity to be
        // a MainActivity.
        if (contentTypeId == "3") {
            PlaybackNavigator.getPlayListMusicUrl(activity() as MainActivity, source, mRecommendations, true)
        }
        else {
            PlaybackNavigator.getPlayListClipUrl(activity() as MainActivity, source, mRecommendations, true)
        }
    }

    override fun updateContentUrl(
        newContentId: String,
        newContentName: String,
        newTypeId: String,
        isPlayingTrailer: Boolean,
        newContentUrlModel: ContentUrlModel,
        newPartitions: ArrayList<ContentPartitionModel>,
        newContentList: List<ContentModel>,
        needAutoPlay: Boolean
    ) {
        // Overlays are released before the new content data replaces the old.
        releaseOverlays()

        val finalUrl = UrlCipher.buildUrl(activity(), newContentUrlModel.url, newContentUrlModel.encrypt)
        setContentData(finalUrl, newContentUrlModel.thumbUrl ?: "", newContentUrlModel.linkToCdn ?: "", newContentName)

        contentTitle = newContentName
        contentId = newContentId
        contentTypeId = newTypeId
        productPluginId = newContentUrlModel.productPluginId ?: ""
        providerId = newContentUrlModel.providerId ?: ""

        thumbnailUrl = newContentUrlModel.thumbUrl ?: ""
        contentTitle = newContentName

        // Unlike in onCreate, logos are cleared every time, so a model without logo configs leaves
        // the list empty.
        logoConfigs.clear()
        if (newContentUrlModel.logoConfigs != null) {
            logoConfigs.addAll(newContentUrlModel.logoConfigs!!)
        }

        // Runs last, so the player restarts only after the new link, ids and logos are stored.
        restartPlayback()
    }

    override fun hasRecommendations(): Boolean {
        return mRecommendations.isNotEmpty()
    }

    override fun hasRecommendationsPlayList() = true

    /**
     * Returns mRecommendations itself, not a copy, so callers see the rotations playNext makes.
     */
    override val recommendations: List<ContentModel>
        get() = mRecommendations

    /**
     * Null only when both are unset; a single-entry queue gives Pair(entry, null).
     */
    override val prevAndNextMovie: Pair<ContentModel?, ContentModel?>?
        get() = if (lastContent == null && nextContent == null) null else Pair(lastContent, nextContent)

    /**
     * A click goes through the same playNext path as the end of playback.
     */
    override fun onRecommendationClicked(item: ContentModel) = playNext(item)

    override fun hasAddContentPlayList() = true

    fun setContentData(contentLink: String, thumb: String, cdn: String, title: String) {
        this.contentLink = contentLink
        this.thumbnailUrl = thumb
        this.contentTitle = title
    }

    /**
     * Changes only what prevAndNextMovie reports; the queue order is left untouched.
     */
    fun setNextData(nextData: ContentModel) {
        this.nextContent = nextData
    }

    /**
     * Replaces the queue's contents in place, so the list object returned by recommendations stays
     * the same.
     */
    fun setRecommendations(recommendations: ArrayList<ContentModel>) {
        mRecommendations.clear()
        mRecommendations.addAll(recommendations)
    }

    companion object {
        /**
         * The bundle keys must match the ones onCreate reads, or the fragment finishes on
         * creation.
         */
        fun playPlaylist(item: ContentModel, contentUrlModel: ContentUrlModel, contentList: ArrayList<ContentModel>): PlaylistPlayerFragment {
            return PlaylistPlayerFragment().apply {
                arguments = bundleOf(
                    "content_item" to item,
                    "content_url" to contentUrlModel,
                    "content_related_list" to contentList)
            }
        }
    }
}
