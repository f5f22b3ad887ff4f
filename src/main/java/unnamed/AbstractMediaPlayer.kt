/*
 * Keeps the state that concrete players share: listener sets for player state, errors, IMA ad
 * events and ad callbacks, a subtitle list, the current media source with DRM and clip bounds, and
 * the IMA ad data. Subclasses read these fields, while callers fill them through the add/remove
 * and set methods. setImaAdsData fills the placeholders in the ad tag before storing it.
 * destroyPlayer clears the source fields but leaves every listener set and the subtitle list in
 * place.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import java.net.URLEncoder
import java.util.concurrent.CopyOnWriteArraySet
import vn.brivinia.mytvb2c.model.DrmModel
import vn.privavel.b2c.androidtv.common.model.SubtitleModel
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.ImaAdsDataModel

abstract class AbstractMediaPlayer(val context: Context) : VideoPlayer {

    /**
     * Listener sets are CopyOnWriteArraySet, so iteration walks a snapshot and a callback can add
     * or remove listeners while a subclass is dispatching to the set.
     */
    val stateChangeListeners: CopyOnWriteArraySet<VideoPlayer.PlayerStateListener> =
        CopyOnWriteArraySet<VideoPlayer.PlayerStateListener>()
    val errorListeners: CopyOnWriteArraySet<VideoPlayer.PlayerErrorListener> =
        CopyOnWriteArraySet<VideoPlayer.PlayerErrorListener>()
    val progressUpdateListeners: CopyOnWriteArraySet<Any> =
        CopyOnWriteArraySet<Any>()

    val adEventListeners =
        CopyOnWriteArraySet<AdEvent.AdEventListener>()
    val adErrorEventListeners =
        CopyOnWriteArraySet<AdErrorEvent.AdErrorListener>()
    val videoAdPlayerCallbacks =
        CopyOnWriteArraySet<VideoAdPlayer.VideoAdPlayerCallback>()

    /**
     * A plain list, so duplicate subtitles are kept; only clearSubtitles empties it, and
     * destroyPlayer does not.
     */
    val subtitleList: MutableList<SubtitleModel> = mutableListOf()
    /**
     * Written only by setMediaSource and reset by destroyPlayer.
     */
    var source: String = ""
        private set
    var drmModel: DrmModel? = null
        private set
    /**
     * -1 is the value both before any setMediaSource call and after destroyPlayer.
     */
    var startPositionUs: Long = -1L
        private set
    var endPositionUs: Long = -1L
        private set
    var mImaAdsData: ImaAdsDataModel? = null
        private set

    override var playType: PlaybackType = PlaybackType.VOD

    companion object {
        /**
         * One main-looper Handler shared by every instance, so anything posted to it runs on the
         * UI thread.
         */
        val mHandler: Handler = Handler(Looper.getMainLooper())
    }

    override fun getImaAdsData(): ImaAdsDataModel? {
        return mImaAdsData
    }

    /**
     * An empty tag skips substitution but is still stored. Otherwise placeholders are replaced in
     * order: bundle id, then device id, then user agent.
     */
    override fun setImaAdsData(obj: ImaAdsDataModel) {
        var adsTag = obj.adsTag
        if (!TextUtils.isEmpty(adsTag)) {
            try {
                adsTag = adsTag.replace("~BUNDLEID~", "vn.mytvnet.b2cott")
                // When deviceIfa is empty, the device-id placeholder stays in the tag unchanged.
                if (AppConfig.deviceIfa.isNotEmpty()) {
                    adsTag = adsTag.replace("~DEVICEID~", AppConfig.deviceIfa)
                }
                // A null or empty imaUA falls back to the player's own user agent, URL-encoded (a
                // space becomes "+"). A non-empty imaUA is inserted as given, without encoding.
                val ua = obj.imaUA?.let {
                    if (it.isEmpty()) {
                        URLEncoder.encode(
                            ErrorCodeHelper.provideUserAgentForPlayer(context),
                            "UTF-8"
                        )
                    } else {
                        it
                    }

                } ?: URLEncoder.encode(
                    ErrorCodeHelper.provideUserAgentForPlayer(context),
                    "UTF-8"
                )
                adsTag = adsTag.replace("~device.ua~", ua)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // The stored model is rebuilt from the substituted tag and defaultFocusSkip only.
        mImaAdsData = ImaAdsDataModel(
            adsTag = adsTag,
            defaultFocusSkip = obj.defaultFocusSkip
        );
    }

    /**
     * A listener that is already present is ignored, so each one is notified at most once per
     * dispatch.
     */
    override fun addAdErrorEventListener(listener: AdErrorEvent.AdErrorListener) {
        if (!adErrorEventListeners.contains(listener)) {
            adErrorEventListeners.add(listener)
        }
    }

    override fun addAdEventListener(listener: AdEvent.AdEventListener) {
        if (!adEventListeners.contains(listener)) {
            adEventListeners.add(listener)
        }
    }

    override fun addMediaPlayerErrorListener(listener: VideoPlayer.PlayerErrorListener) {
        if (!errorListeners.contains(listener)) {
            errorListeners.add(listener)
        }
    }

    override fun addMediaPlayerStateChangeListener(listener: VideoPlayer.PlayerStateListener) {
        if (!stateChangeListeners.contains(listener)) {
            stateChangeListeners.add(listener)
        }
    }

    override fun addSubtitle(subtitleModel: SubtitleModel) {
        subtitleList.add(subtitleModel)
    }

    override fun addVideoAdPlayerCallback(listener: VideoAdPlayer.VideoAdPlayerCallback) {
        if (!videoAdPlayerCallbacks.contains(listener)) {
            videoAdPlayerCallbacks.add(listener)
        }
    }

    override fun clearSubtitles() {
        subtitleList.clear()
    }

    override fun destroyPlayer() {
        this.startPositionUs = -1
        this.endPositionUs = -1
        this.source = ""
        this.drmModel = null
    }

    override fun pause() {

    }

    /**
     * Delegates to reset(), with no logic of its own here.
     */
    override fun prepare() = reset()

    /**
     * Passing null clears every ad error listener. apply returns its non-null receiver, so the
     * elvis branch runs only on null.
     */
    override fun removeAdErrorEventListener(errorListener: AdErrorEvent.AdErrorListener?) {
        errorListener?.apply {
            adErrorEventListeners.remove(this)
        } ?: adErrorEventListeners.clear()
    }

    override fun removeAdEventListener(eventListener: AdEvent.AdEventListener?) {
        eventListener?.apply {
            adEventListeners.remove(this)
        } ?: adEventListeners.clear()
    }

    override fun removeMediaPlayerErrorListener(playerErrorListener: VideoPlayer.PlayerErrorListener?) {
        playerErrorListener?.apply {
            errorListeners.remove(this)
        } ?: errorListeners.clear()
    }

    override fun removeMediaPlayerStateChangeListener(stateChangeListener: VideoPlayer.PlayerStateListener?) {
        stateChangeListener?.apply {
            stateChangeListeners.remove(this)
        } ?: stateChangeListeners.clear()
    }

    override fun removeVideoAdPlayerCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback?) {
        videoAdPlayerCallback?.apply {
            videoAdPlayerCallbacks.remove(this)
        } ?: videoAdPlayerCallbacks.clear()
    }

    override fun resume() {

    }

    /**
     * Only records the source, DRM and bounds. Nothing is loaded here; subclasses act on these
     * fields later.
     */
    override fun setMediaSource(
        source: String,
        drmModel: DrmModel?,
        startPositionUs: Long,
        endPositionUs: Long,
    ) {
        this.source = source
        this.drmModel = drmModel
        this.startPositionUs = startPositionUs
        this.endPositionUs = endPositionUs
    }
}
