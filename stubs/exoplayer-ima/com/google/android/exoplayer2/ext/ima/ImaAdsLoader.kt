package com.google.android.exoplayer2.ext.ima

import android.content.Context
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.UiElement
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.IOException

/**
 * Stand-in for ExoPlayer's extension-ima ImaAdsLoader (not on Maven Central), with the builder
 * calls ExoVideoPlayer makes, on the IMA SDK jar's own types. It is a plain
 * ad stand-in: it plays no ads. start answers an ad playback state without ad groups, so the
 * content plays at once; the IMA listeners and settings are kept but never called.
 */
class ImaAdsLoader private constructor(
    val context: Context,
    val adErrorListener: AdErrorEvent.AdErrorListener?,
    val adEventListener: AdEvent.AdEventListener?,
    val videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback?,
    val imaSdkSettings: ImaSdkSettings?
) : AdsLoader {

    private var player: Player? = null

    override fun setPlayer(player: Player?) {
        this.player = player
    }

    override fun release() {
        player = null
    }

    override fun setSupportedContentTypes(vararg contentTypes: Int) {}

    override fun start(
        adsMediaSource: AdsMediaSource,
        adTagDataSpec: DataSpec,
        adsId: Any,
        adViewProvider: AdViewProvider,
        eventListener: AdsLoader.EventListener
    ) {
        eventListener.onAdPlaybackState(AdPlaybackState(adsId))
    }

    override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {}

    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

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
