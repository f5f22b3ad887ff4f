/*
 * Builder gathers the listeners and settings for the private constructor. start publishes an empty
 * playback state at once, reads the tag on a new thread and posts the outcome to the main looper,
 * where play schedules every callback by delay on the same handler. That is why stop and release
 * need only clear that handler.
 */
package com.google.android.exoplayer2.ext.ima

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.UiElement
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.IOException
import java.net.URL

/**
 * Stand-in for ExoPlayer's extension-ima ImaAdsLoader (not on Maven Central), with the builder
 * calls ExoVideoPlayer makes, on the IMA SDK jar's own types. It is a plain ad stand-in: start
 * answers an ad playback state without ad groups, so the player shows no ad picture and the
 * content plays at once; the ad itself is "played" by the clock: the ad tag's VAST is read for
 * the linear ad's media file and duration, and the listeners get what the IMA SDK reports while
 * such an ad plays (loaded, started, progress each second, ended, completed, all ads completed),
 * or an ad error when the tag can't be read. The other settings are kept but not used.
 */
class ImaAdsLoader private constructor(
    val context: Context,
    val adErrorListener: AdErrorEvent.AdErrorListener?,
    val adEventListener: AdEvent.AdEventListener?,
    val videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback?,
    val imaSdkSettings: ImaSdkSettings?
) : AdsLoader {

    private var player: Player? = null
    private val main = Handler(Looper.getMainLooper())

    override fun setPlayer(player: Player?) {
        this.player = player
    }

    override fun release() {
        player = null
        main.removeCallbacksAndMessages(null)
    }

    /**
     * Ignores the content types. The ExoPlayer loader keeps them as the MIME types it lets IMA
     * choose ad media from.
     */
    override fun setSupportedContentTypes(vararg contentTypes: Int) {}

    override fun start(
        adsMediaSource: AdsMediaSource,
        adTagDataSpec: DataSpec,
        adsId: Any,
        adViewProvider: AdViewProvider,
        eventListener: AdsLoader.EventListener
    ) {
        eventListener.onAdPlaybackState(AdPlaybackState(adsId))
        val tag = adTagDataSpec.uri.toString()
        Thread {
            val ad = try {
                readVast(tag)
            } catch (e: Exception) {
                null
            }
            main.post { if (ad == null) adError(tag) else play(ad.first, ad.second) }
        }.start()
    }

    override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {
        main.removeCallbacksAndMessages(null)
    }

    /** The linear ad of a VAST answer: its media file and duration (ms); null without either. */
    private fun readVast(tag: String): Pair<AdMediaInfo, Long>? {
        val vast = URL(tag).openStream().use { String(it.readBytes(), Charsets.UTF_8) }
        val media = Regex("<MediaFile[^>]*>\\s*(?:<!\\[CDATA\\[)?\\s*([^<\\]]+?)\\s*(?:]]>)?\\s*</MediaFile>").find(vast)?.groupValues?.get(1)
        val time = Regex("<Duration>\\s*(\\d+):(\\d+):(\\d+)(?:\\.(\\d{1,3}))?\\s*</Duration>").find(vast)?.groupValues
        if (media == null || time == null) return null
        val ms = ((time[1].toLong() * 60 + time[2].toLong()) * 60 + time[3].toLong()) * 1000 + time[4].padEnd(3, '0').toLong()
        return AdMediaInfo(media) to ms
    }

    private fun play(media: AdMediaInfo, durationMs: Long) {
        videoAdPlayerCallback?.onLoaded(media)
        event(AdEvent.AdEventType.LOADED)
        videoAdPlayerCallback?.onPlay(media)
        event(AdEvent.AdEventType.STARTED)
        for (at in 1000L..durationMs step 1000L) {
            main.postDelayed({ videoAdPlayerCallback?.onAdProgress(media, VideoProgressUpdate(at, durationMs)) }, at)
        }
        main.postDelayed({
            videoAdPlayerCallback?.onEnded(media)
            event(AdEvent.AdEventType.COMPLETED)
            videoAdPlayerCallback?.onContentComplete()
            event(AdEvent.AdEventType.ALL_ADS_COMPLETED)
        }, durationMs)
    }

    private fun event(type: AdEvent.AdEventType) {
        adEventListener?.onAdEvent(object : AdEvent {
            override fun getType() = type
            override fun getAd(): Ad? = null
            override fun getAdData(): Map<String, String> = emptyMap()
        })
    }

    private fun adError(tag: String) {
        val error = AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.VAST_LOAD_TIMEOUT, "no linear ad at $tag")
        adErrorListener?.onAdError(object : AdErrorEvent {
            override fun getError() = error
            override fun getUserRequestContext(): Any? = null
        })
    }

    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

    /**
     * Does nothing here. The ExoPlayer loader marks the failed ad as a load error in its playback
     * state so playback skips it. This stub's state has no ad groups to mark.
     */
    override fun handlePrepareError(
        adsMediaSource: AdsMediaSource,
        adGroupIndex: Int,
        adIndexInAdGroup: Int,
        exception: IOException
    ) {}

    class Builder(private val context: Context) {
        private var adErrorListener: AdErrorEvent.AdErrorListener? = null
        private var adEventListener: AdEvent.AdEventListener? = null
        private var videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback? = null
        private var imaSdkSettings: ImaSdkSettings? = null

        fun setAdErrorListener(listener: AdErrorEvent.AdErrorListener) = apply { adErrorListener = listener }

        fun setAdEventListener(listener: AdEvent.AdEventListener) = apply { adEventListener = listener }

        fun setVideoAdPlayerCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) =
            apply { videoAdPlayerCallback = callback }

        fun setAdUiElements(adUiElements: Set<UiElement>) = this

        fun setImaSdkSettings(settings: ImaSdkSettings) = apply { imaSdkSettings = settings }

        fun setAdPreloadTimeoutMs(timeoutMs: Long) = this

        fun setVastLoadTimeoutMs(timeoutMs: Int) = this

        fun setMediaLoadTimeoutMs(timeoutMs: Int) = this

        fun setFocusSkipButtonWhenAvailable(focusSkipButtonWhenAvailable: Boolean) = this

        fun build() = ImaAdsLoader(context, adErrorListener, adEventListener, videoAdPlayerCallback, imaSdkSettings)
    }
}
