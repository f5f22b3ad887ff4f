/*
 * Wraps an ExoPlayer instance behind AbstractMediaPlayer's controls and fans the player's events
 * out to the listener lists held by that base class. initPlayer creates the player and binds it to
 * the chosen view. prepare then builds a MediaItem with subtitles, ad tag, clipping and DRM
 * settings, wraps it in a media source, and starts playback and a once-per-second progress poll on
 * the shared handler. Ads come from one lazily built IMA ads loader that clearAds drops before
 * each prepare and on destroy. The call order is initPlayer, optionally setStyledPlayerView, then
 * prepare; destroyPlayer releases everything, and initPlayer must run again before further use.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.widget.FrameLayout
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.video.VideoSize
import com.intuit.sdp.R
import org.json.JSONObject
import java.io.IOException
import vn.brivinia.mytvb2c.common.AppConfig

/**
 * Implements both Player.Listener and AnalyticsListener, but initPlayer adds this object to the
 * player only through addListener. Of the callbacks below, only onPlaybackStateChanged(Int) and
 * onPlayerError(PlaybackException) add behaviour; every other override just calls the interface
 * default.
 */
class ExoVideoPlayer(context:Context) : AbstractMediaPlayer(context),
    Player.Listener,
    AnalyticsListener {
    /**
     * Null before initPlayer and after destroyPlayer. isDestroyed reads this field, so a non-null
     * value is what marks the wrapper as usable.
     */
    var exoPlayer: ExoPlayer? = null
        private set
    /**
     * Created fresh in initPlayer and passed both to the player builder and, when debug logging is
     * on, to the EventLogger, so both see the same track selections.
     */
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Built lazily by getAdsLoader and released and nulled by clearAds, so each prepare that has
     * an ad tag starts with a new loader.
     */
    private var adsLoader: AdsLoader? = null
    var playerView: PlayerView? = null
    private var styledPlayerView: StyledPlayerView? = null
    /**
     * Decides which view initPlayer, destroyPlayer, clearAds and prepare bind to or clean. It is
     * private and changed only by setStyledPlayerView, and it starts as SURFACE_VIEW, for which no
     * view is bound.
     */
    private var viewType: ViewKind = ViewKind.SURFACE_VIEW
    enum class ViewKind {
        UNDEFINED, SURFACE_VIEW, PLAYER_VIEW, STYLED_PLAYER_VIEW
    }
    /**
     * Read once in initPlayer to attach an EventLogger, and on every progress tick to log the
     * position. Turning it on after initPlayer enables only the tick logging.
     */
    var debugLogEnabled: Boolean = false
    // the shared main-thread handler of AbstractMediaPlayer's companion
    private val handlerHolder = AbstractMediaPlayer

    /**
     * Turns the base-class fields source, subtitleList, mImaAdsData, startPositionUs,
     * endPositionUs and drmModel into one MediaItem. Each optional part is attached only when its
     * input is present, so a bare URL yields a plain item.
     */
    private fun buildMediaItem(): MediaItem {
        val builder = MediaItem.Builder().setUri(Uri.parse(source))
        val subtitleConfigurationList = ArrayList<MediaItem.SubtitleConfiguration>()
        var subtitleMimeType = MimeTypes.TEXT_VTT
        subtitleList.forEach {
            // Entries with an empty URI are dropped and do not count toward the non-empty check
            // that triggers subtitle styling below.
            if (it.uri.isEmpty()) return@forEach
            // Only the exact value "srt" selects SubRip. Every other value, including null or
            // "vtt", falls back to WebVTT, and the type is set again for each entry.
            if (it.mimeType == "srt") {
                subtitleMimeType = MimeTypes.APPLICATION_SUBRIP
            } else {
                subtitleMimeType = MimeTypes.TEXT_VTT
            }
            val subtitleUri = Uri.parse(it.uri)
            val subtitle = MediaItem.SubtitleConfiguration.Builder(subtitleUri)
                .setId(it.id)
                .setMimeType(subtitleMimeType)
                .setLabel(it.langLabel)
                .setLanguage(it.lang)
            // Several entries may carry the default flag. The track selector then chooses among
            // them, since nothing here enforces a single default.
            if (it.isDefault) {
                subtitle.setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            }
            subtitleConfigurationList.add(subtitle.build())
        }
        // Styling runs only when at least one subtitle was added. It needs a view to be set
        // already, because styleSubtitleView reads the view's subtitleView.
        if (subtitleConfigurationList.size > 0) {
            styleSubtitleView()
            builder.setSubtitleConfigurations(subtitleConfigurationList)
        }
        // TextUtils.isEmpty treats both a null mImaAdsData and a null or empty tag as "no ads".
        // prepare uses the same test, so the ads configuration and the ads loader provider are
        // always set together.
        if (!TextUtils.isEmpty(mImaAdsData?.adsTag)) {
            val adsUri = Uri.parse(mImaAdsData?.adsTag ?: "")
            val adsConfig = MediaItem.AdsConfiguration.Builder(adsUri)
                .setAdTagUri(Uri.parse(mImaAdsData?.adsTag ?: ""))
                .build()
            builder.setAdsConfiguration(adsConfig)
        }
        // Positions are stored in microseconds but the clipping builder takes milliseconds, so
        // each is divided by 1000 with truncation. For example, startPositionUs = 12_345_678 gives
        // a clip start of 12345 ms. A zero or negative value leaves that side unclipped.
        if (startPositionUs > 0L || endPositionUs > 0L) {
            val clipping = MediaItem.ClippingConfiguration.Builder()
            if (startPositionUs > 0L) {
                clipping.setStartPositionMs(startPositionUs / 1000)
            }
            if (endPositionUs > 0L) {
                clipping.setEndPositionMs(endPositionUs / 1000)
            }
            builder.setClippingConfiguration(clipping.build())
        }
        // DRM is set up only when drmModel is non-null. Inside apply, the unqualified names such
        // as licenseServer and drmProvider resolve to drmModel's members.
        drmModel?.apply {
            // The license URL depends on drmProvider. "2" appends deviceId as a query parameter,
            // "3" may append assetId and variantId, and any other value uses licenseServer
            // unchanged.
            val licenseUrl = when (drmProvider) {
                "2"  -> {
                    "${licenseServer}?deviceId=${deviceId}"
                }
                "3"  -> {
                    // With assetId "a1" and variantId "v2" this gives licenseServer +
                    // "?assetId=a1&variantId=v2". With only assetId it gives licenseServer +
                    // "?assetId=a1".
                    var url = licenseServer
                    if (!TextUtils.isEmpty(drmTodayAssetId)) {
                        url += "?assetId=$drmTodayAssetId"
                    }
                    if (!TextUtils.isEmpty(variantId)) {
                        url += "&variantId=$variantId"
                    }
                    url
                }
                else -> {
                    licenseServer
                }
            }
            // Request headers sent with every license request. Provider "2" sends vmwToken as
            // Authorization, provider "3" sends a Base64 JSON blob, and other providers send no
            // extra headers.
            val headers = when (drmProvider) {
                "2"  -> {
                    mutableMapOf("Authorization" to vmwToken)
                }
                "3"  -> {
                    // In org.json, put with a null value removes the key, so the encoded object
                    // carries userId and sessionId but no merchant entry.
                    val jsonObj = JSONObject()
                    jsonObj.put("userId", drmTodayUserId)
                    jsonObj.put("sessionId", drmTodaySession)
                    jsonObj.put("merchant", null)
                    val clientKey = jsonObj.toString()
                    // NO_WRAP keeps the Base64 output on one line, because a line break inside an
                    // HTTP header value would split or corrupt the header.
                    val clientKeyBase64 = Base64.encodeToString(clientKey.toByteArray(), Base64.NO_WRAP)
                    mutableMapOf("dt-custom-data" to clientKeyBase64)
                }
                else -> {
                    mutableMapOf<String, String>()
                }
            }
            // Always requests Widevine. Multi-session lets content whose key changes mid-stream
            // open more than one DRM session instead of failing.
            val drm = MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                .setLicenseUri(licenseUrl)
                .setLicenseRequestHeaders(headers)
                .setMultiSession(true)
                .build()
            builder.setDrmConfiguration(drm)
        }

        return builder.build()
    }
    /**
     * Forwards to the current player only. Listeners added before initPlayer, or before a later
     * re-init, are silently not attached.
     */
    override fun addPlayerListener(listener: Player.Listener) {
        exoPlayer?.addListener(listener)
    }

    /**
     * The base class runs first, then the player is stopped and released. Nulling exoPlayer right
     * after release makes isDestroyed true and turns every later exoPlayer?. call into a no-op.
     */
    override fun destroyPlayer() {
        super.destroyPlayer()
        exoPlayer?.apply {
            stop()
            release()
            exoPlayer = null
            // removeCallbacksAndMessages(null) clears every pending callback and message on the
            // shared handler, not just progressRunnable.
            handlerHolder.mHandler.removeCallbacksAndMessages(null)
            // Detaching the released player from the view stops the view from calling into it
            // after release.
            when(viewType) {
                ViewKind.PLAYER_VIEW -> {
                    playerView?.player = null
                }
                ViewKind.STYLED_PLAYER_VIEW -> {
                    styledPlayerView?.player = null
                }
                else -> {}
            }
            clearAds()
        }
    }

    /**
     * Returns one cached IMA ads loader, building it on first use. prepare passes it as the ads
     * loader provider, so the media source factory calls this when it needs the loader.
     */
    private fun getAdsLoader(): AdsLoader {
        if (adsLoader == null) {
            val sdkFactory = ImaSdkFactory.getInstance()
            val settings = sdkFactory.createImaSdkSettings()
            // Fixes the language of IMA's own ad UI text to "vi", whatever the device locale is.
            settings.language = "vi"
            adsLoader = ImaAdsLoader.Builder(context)
                .setAdErrorListener { event ->
                    dispatchAdError(this, event)
                }.setAdEventListener { event ->
                    dispatchAdEvent(this, event)
                }
                .setVideoAdPlayerCallback(object :
                    com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer.VideoAdPlayerCallback {
                    // Each ad-player callback below only copies its arguments to every entry in
                    // videoAdPlayerCallbacks, in list order.
                    override fun onAdProgress(
                        adMediaInfo: com.google.ads.interactivemedia.v3.api.player.AdMediaInfo,
                        videoProgressUpdate: com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
                    ) {
                       videoAdPlayerCallbacks.forEach {
                           it.onAdProgress(adMediaInfo, videoProgressUpdate)
                       }
                    }

                    override fun onBuffering(adMediaInfo: com.google.ads.interactivemedia.v3.api.player.AdMediaInfo) {
                        videoAdPlayerCallbacks.forEach {
                            it.onBuffering(adMediaInfo)
                        }
                    }

                    override fun onContentComplete() {
                        videoAdPlayerCallbacks.forEach {
                            it.onContentComplete()
                        }
                    }

                    override fun onEnded(adMediaInfo: com.google.ads.interactivemedia.v3.api.player.AdMediaInfo) {
                        videoAdPlayerCallbacks.forEach {
                            it.onEnded(adMediaInfo)
                        }
                    }

                    override fun onError(adMediaInfo: com.google.ads.interactivemedia.v3.api.player.AdMediaInfo) {
                        videoAdPlayerCallbacks.forEach {
                            it.onError(adMediaInfo)
                        }
                    }

                    override fun onLoaded(adMediaInfo: com.google.ads.interactivemedia.v3.api.player.AdMediaInfo) {
                        videoAdPlayerCallbacks.forEach {
                            it.onLoaded(adMediaInfo)
                        }
                    }

                    override fun onPause(adMediaInfo: com.google.ads.interactivemedia.v3.api.player.AdMediaInfo) {
                        videoAdPlayerCallbacks.forEach {
                            it.onPause(adMediaInfo)
                        }
                    }

                    override fun onPlay(adMediaInfo: com.google.ads.interactivemedia.v3.api.player.AdMediaInfo) {
                        videoAdPlayerCallbacks.forEach {
                            it.onPlay(adMediaInfo)
                        }
                    }

                    override fun onResume(adMediaInfo: com.google.ads.interactivemedia.v3.api.player.AdMediaInfo) {
                        videoAdPlayerCallbacks.forEach {
                            it.onResume(adMediaInfo)
                        }
                    }

                    override fun onVolumeChanged(adMediaInfo: com.google.ads.interactivemedia.v3.api.player.AdMediaInfo, i: Int) {
                        videoAdPlayerCallbacks.forEach {
                            it.onVolumeChanged(adMediaInfo, i)
                        }
                    }

                })
                .setAdUiElements(setOf())
                .setImaSdkSettings(settings).apply {
                    val imaConfig = AppConfig.imaConfig
                    // Each timeout is applied only when it is positive. Zero or a negative value,
                    // or a missing AppConfig.imaConfig, leaves the IMA default in place.
                    imaConfig?.let {
                        if (it.adPreloadTimeout > 0) {
                            setAdPreloadTimeoutMs(it.adPreloadTimeout)
                        }
                        if (it.adVastLoadTimeout > 0) {
                            setVastLoadTimeoutMs(it.adVastLoadTimeout)
                        }
                        if (it.adMedialoadTimeout > 0) {
                            setMediaLoadTimeoutMs(it.adMedialoadTimeout)
                        }
                    }
                    // Focus goes to the skip button unless the ad data turns this off. With no ad
                    // data it stays on.
                    setFocusSkipButtonWhenAvailable(mImaAdsData?.defaultFocusSkip ?: true)
                }
                .build()
        }
        // Runs on every call, not only on creation, so a loader that survives an initPlayer is
        // re-pointed at the current player. A null exoPlayer is passed through as is.
        adsLoader?.setPlayer(exoPlayer)
        return adsLoader!!
    }

    /**
     * Returns -1 when no player exists. Otherwise the result comes from PlayerHelper, so the
     * meaning of other values is set there.
     */
    override fun hasAudiosTrack(): Int = exoPlayer?.let {
        PlayerHelper.hasAudiosTrack(it)
    } ?: -1

    override fun hasSubtitlesTrack(): Int = exoPlayer?.let {
        PlayerHelper.hasSubtitlesTrack(it)
    } ?: -1

    /**
     * Releases the loader and clears the cache field, so the next getAdsLoader builds a fresh one.
     * The overlay frame layout's children are then removed, which clears any ad views added to it.
     */
    private fun clearAds() {
        adsLoader?.apply {
            release()
        }
        adsLoader = null
        when (viewType) {
            ViewKind.PLAYER_VIEW -> {
                playerView?.overlayFrameLayout?.apply {
                    this.removeAllViews()
                }
            }
            ViewKind.STYLED_PLAYER_VIEW -> {
                styledPlayerView?.overlayFrameLayout?.apply {
                    this.removeAllViews()
                }
            }
            else -> {}
        }
    }

    /**
     * Calling this again on a live wrapper first runs destroyPlayer, which also clears ads and
     * pending handler work, so one wrapper never holds two players.
     */
    override fun initPlayer() {
        if (exoPlayer != null) destroyPlayer()
        val renderersFactory = PlayerHelper.buildRenderersFactory(context)
        trackSelector = DefaultTrackSelector(context)
        val builder = ExoPlayer.Builder(context).setRenderersFactory(renderersFactory)
        exoPlayer = builder.setTrackSelector(trackSelector!!).build()
        if (debugLogEnabled) {
            // EventLogger gets the same trackSelector as the player, so its track logs match the
            // player's actual selections.
            exoPlayer?.addAnalyticsListener(EventLogger(trackSelector))
        }
        // This is the only registration of this object with the player, and only the
        // Player.Listener callbacks reach it from here.
        exoPlayer?.addListener(this)
        when(viewType) {
            ViewKind.PLAYER_VIEW -> {
                playerView?.player = exoPlayer
            }
            ViewKind.STYLED_PLAYER_VIEW -> {
                styledPlayerView?.player = exoPlayer
            }
            else -> {
                // do nothing
            }
        }

    }

    /**
     * Subtitles are drawn as white text with no background, no window and no edge, using the
     * default typeface.
     */
    private fun styleSubtitleView() {
        val style = CaptionStyleCompat(
            Color.WHITE,
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            CaptionStyleCompat.EDGE_TYPE_NONE,
            Color.WHITE,
            null
        )
        // playerView wins whenever it is non-null, regardless of viewType. styledPlayerView is
        // used only when playerView is null, and if both are null nothing is styled.
        val subView = when {
            playerView != null -> {
                playerView?.subtitleView
            }
            else -> {
                styledPlayerView?.subtitleView
            }
        }
        subView?.apply {
            setStyle(style)
            // The cast assumes the subtitle view sits in a FrameLayout with layout params already
            // set, and throws otherwise. The bottom margin lifts captions by a dimension taken
            // from the resources.
            val layoutParams = layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = context.resources.getDimension(R.dimen._16sdp).toInt()
            setLayoutParams(layoutParams)
        }
    }

    /**
     * AnalyticsListener variants carry an EventTime for the event. Like the other pass-throughs
     * here, this keeps the library default behaviour.
     */
    override fun onAudioAttributesChanged(eventTime: AnalyticsListener.EventTime, audioAttributes: AudioAttributes) {
        super<AnalyticsListener>.onAudioAttributesChanged(eventTime, audioAttributes)
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        super<Player.Listener>.onAudioAttributesChanged(audioAttributes)
    }

    override fun onAudioCodecError(eventTime: AnalyticsListener.EventTime, audioCodecError: Exception) {
        super.onAudioCodecError(eventTime, audioCodecError)
    }

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long
    ) {
        super.onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs)
    }

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        super.onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs)
    }

    override fun onAudioDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {
        super.onAudioDecoderReleased(eventTime, decoderName)
    }

    override fun onAudioDisabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
        super.onAudioDisabled(eventTime, decoderCounters)
    }

    override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
        super.onAudioEnabled(eventTime, decoderCounters)
    }

    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {
        super.onAudioInputFormatChanged(eventTime, format)
    }

    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        super.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation)
    }

    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime, playoutStartSystemTimeMs: Long) {
        super.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs)
    }

    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) {
        super<AnalyticsListener>.onAudioSessionIdChanged(eventTime, audioSessionId)
    }

    override fun onAudioSinkError(eventTime: AnalyticsListener.EventTime, audioSinkError: Exception) {
        super.onAudioSinkError(eventTime, audioSinkError)
    }

    override fun onAudioUnderrun(
        eventTime: AnalyticsListener.EventTime,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long
    ) {
        super.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs)
    }

    override fun onAvailableCommandsChanged(eventTime: AnalyticsListener.EventTime, availableCommands: Player.Commands) {
        super<AnalyticsListener>.onAvailableCommandsChanged(eventTime, availableCommands)
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        super<Player.Listener>.onAvailableCommandsChanged(availableCommands)
    }

    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        super.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate)
    }

    override fun onCues(eventTime: AnalyticsListener.EventTime, cues: CueGroup) {
        super<AnalyticsListener>.onCues(eventTime, cues)
    }

    override fun onCues(eventTime: AnalyticsListener.EventTime, cues: List<Cue>) {
        super<AnalyticsListener>.onCues(eventTime, cues)
    }

    override fun onDeviceInfoChanged(eventTime: AnalyticsListener.EventTime, deviceInfo: DeviceInfo) {
        super<AnalyticsListener>.onDeviceInfoChanged(eventTime, deviceInfo)
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        super<Player.Listener>.onDeviceInfoChanged(deviceInfo)
    }

    override fun onDeviceVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Int, muted: Boolean) {
        super<AnalyticsListener>.onDeviceVolumeChanged(eventTime, volume, muted)
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        super<Player.Listener>.onDeviceVolumeChanged(volume, muted)
    }

    override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
        super.onDownstreamFormatChanged(eventTime, mediaLoadData)
    }

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {
        super.onDrmKeysLoaded(eventTime)
    }

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {
        super.onDrmKeysRemoved(eventTime)
    }

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {
        super.onDrmKeysRestored(eventTime)
    }

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) {
        super.onDrmSessionAcquired(eventTime)
    }

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, state: Int) {
        super.onDrmSessionAcquired(eventTime, state)
    }

    override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) {
        super.onDrmSessionManagerError(eventTime, error)
    }

    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) {
        super.onDrmSessionReleased(eventTime)
    }

    override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) {
        super.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs)
    }

    /**
     * Both interfaces declare onEvents with different Events types, so each gets its own override
     * and each calls its own default.
     */
    override fun onEvents(player: Player, events: AnalyticsListener.Events) {
        super<AnalyticsListener>.onEvents(player, events)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super<Player.Listener>.onEvents(player, events)
    }



    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
        super<AnalyticsListener>.onIsLoadingChanged(eventTime, isLoading)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super<Player.Listener>.onIsLoadingChanged(isLoading)
    }

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
        super<AnalyticsListener>.onIsPlayingChanged(eventTime, isPlaying)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super<Player.Listener>.onIsPlayingChanged(isPlaying)
    }



    override fun onLoadCanceled(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)
    }



    override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
    }

    override fun onLoadStarted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
    }

    /**
     * onLoadingChanged is the older form of onIsLoadingChanged, and both forms are overridden here
     * as plain pass-throughs.
     */
    override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
        super<AnalyticsListener>.onLoadingChanged(eventTime, isLoading)
    }

    override fun onMaxSeekToPreviousPositionChanged(
        eventTime: AnalyticsListener.EventTime,
        maxSeekToPreviousPositionMs: Long
    ) {
        super<AnalyticsListener>.onMaxSeekToPreviousPositionChanged(eventTime, maxSeekToPreviousPositionMs)
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        super<Player.Listener>.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs)
    }

    override fun onMediaItemTransition(eventTime: AnalyticsListener.EventTime, mediaItem: MediaItem?, reason: Int) {
        super<AnalyticsListener>.onMediaItemTransition(eventTime, mediaItem, reason)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super<Player.Listener>.onMediaItemTransition(mediaItem, reason)
    }

    override fun onMediaMetadataChanged(eventTime: AnalyticsListener.EventTime, mediaMetadata: MediaMetadata) {
        super<AnalyticsListener>.onMediaMetadataChanged(eventTime, mediaMetadata)
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        super<Player.Listener>.onMediaMetadataChanged(mediaMetadata)
    }

    override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {
        super<AnalyticsListener>.onMetadata(eventTime, metadata)
    }

    override fun onMetadata(metadata: Metadata) {
        super<Player.Listener>.onMetadata(metadata)
    }

    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
        super<AnalyticsListener>.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super<Player.Listener>.onPlayWhenReadyChanged(playWhenReady, reason)
    }

    override fun onPlaybackParametersChanged(eventTime: AnalyticsListener.EventTime, playbackParameters: PlaybackParameters) {
        super<AnalyticsListener>.onPlaybackParametersChanged(eventTime, playbackParameters)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super<Player.Listener>.onPlaybackParametersChanged(playbackParameters)
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        super<AnalyticsListener>.onPlaybackStateChanged(eventTime, state)
    }

    /**
     * On STATE_ENDED the progress poll is cancelled before listeners are told, so no tick runs
     * after the end is reported. Every state, including ENDED, is then passed on unchanged to all
     * stateChangeListeners.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED)
            handlerHolder.mHandler.removeCallbacks(progressRunnable)
        stateChangeListeners.forEach {
            it.onStateChanged(playbackState)
        }
    }

    override fun onPlaybackSuppressionReasonChanged(
        eventTime: AnalyticsListener.EventTime,
        playbackSuppressionReason: Int
    ) {
        super<AnalyticsListener>.onPlaybackSuppressionReasonChanged(eventTime, playbackSuppressionReason)
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        super<Player.Listener>.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
    }



    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        super<AnalyticsListener>.onPlayerError(eventTime, error)
    }



    override fun onPlayerErrorChanged(eventTime: AnalyticsListener.EventTime, error: PlaybackException?) {
        super<AnalyticsListener>.onPlayerErrorChanged(eventTime, error)
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super<Player.Listener>.onPlayerErrorChanged(error)
    }



    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
        super.onPlayerReleased(eventTime)
    }

    /**
     * Older combined form of the play-when-ready and playback-state callbacks, with the parameter
     * names kept as written.
     */
    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, state: Boolean, state1: Int) {
        super<AnalyticsListener>.onPlayerStateChanged(eventTime, state, state1)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super<Player.Listener>.onPlayerStateChanged(playWhenReady, playbackState)
    }

    override fun onPlaylistMetadataChanged(eventTime: AnalyticsListener.EventTime, mediaMetadata: MediaMetadata) {
        super<AnalyticsListener>.onPlaylistMetadataChanged(eventTime, mediaMetadata)
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        super<Player.Listener>.onPlaylistMetadataChanged(mediaMetadata)
    }



    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, reason: Int) {
        super<AnalyticsListener>.onPositionDiscontinuity(eventTime, reason)
    }

    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super<AnalyticsListener>.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super<Player.Listener>.onPositionDiscontinuity(oldPosition, newPosition, reason)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        super<Player.Listener>.onPositionDiscontinuity(reason)
    }



    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
        super<AnalyticsListener>.onRenderedFirstFrame(eventTime, output, renderTimeMs)
    }

    override fun onRenderedFirstFrame() {
        super<Player.Listener>.onRenderedFirstFrame()
    }

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) {
        super<AnalyticsListener>.onRepeatModeChanged(eventTime, repeatMode)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super<Player.Listener>.onRepeatModeChanged(repeatMode)
    }

    override fun onSeekBackIncrementChanged(eventTime: AnalyticsListener.EventTime, seekBackIncrementMs: Long) {
        super<AnalyticsListener>.onSeekBackIncrementChanged(eventTime, seekBackIncrementMs)
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        super<Player.Listener>.onSeekBackIncrementChanged(seekBackIncrementMs)
    }

    override fun onSeekForwardIncrementChanged(eventTime: AnalyticsListener.EventTime, seekForwardIncrementMs: Long) {
        super<AnalyticsListener>.onSeekForwardIncrementChanged(eventTime, seekForwardIncrementMs)
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        super<Player.Listener>.onSeekForwardIncrementChanged(seekForwardIncrementMs)
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
        super.onSeekStarted(eventTime)
    }

    override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime, shuffleModeEnabled: Boolean) {
        super.onShuffleModeChanged(eventTime, shuffleModeEnabled)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super.onShuffleModeEnabledChanged(shuffleModeEnabled)
    }

    override fun onSkipSilenceEnabledChanged(eventTime: AnalyticsListener.EventTime, skipSilenceEnabled: Boolean) {
        super<AnalyticsListener>.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled)
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        super<Player.Listener>.onSkipSilenceEnabledChanged(skipSilenceEnabled)
    }

    override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int) {
        super<AnalyticsListener>.onSurfaceSizeChanged(eventTime, width, height)
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        super<Player.Listener>.onSurfaceSizeChanged(width, height)
    }

    /**
     * Player.Listener receives the new Timeline, while the AnalyticsListener form below carries
     * only the EventTime and reason.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super<Player.Listener>.onTimelineChanged(timeline, reason)
    }
    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
        super<AnalyticsListener>.onTimelineChanged(eventTime, reason)
    }

    override fun onTrackSelectionParametersChanged(
        eventTime: AnalyticsListener.EventTime,
        parameters: TrackSelectionParameters
    ) {
        super<AnalyticsListener>.onTrackSelectionParametersChanged(eventTime, parameters)
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        super<Player.Listener>.onTrackSelectionParametersChanged(parameters)
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        super<AnalyticsListener>.onTracksChanged(eventTime, tracks)
    }

    override fun onTracksChanged(tracks: Tracks) {
        super<Player.Listener>.onTracksChanged(tracks)
    }

    override fun onUpstreamDiscarded(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
        super.onUpstreamDiscarded(eventTime, mediaLoadData)
    }

    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, videoCodecError: Exception) {
        super.onVideoCodecError(eventTime, videoCodecError)
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        super.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs)
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long
    ) {
        super.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs)
    }

    override fun onVideoDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {
        super.onVideoDecoderReleased(eventTime, decoderName)
    }

    override fun onVideoDisabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
        super.onVideoDisabled(eventTime, decoderCounters)
    }

    override fun onVideoEnabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
        super.onVideoEnabled(eventTime, decoderCounters)
    }

    override fun onVideoFrameProcessingOffset(
        eventTime: AnalyticsListener.EventTime,
        totalProcessingOffsetUs: Long,
        frameCount: Int
    ) {
        super.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount)
    }

    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {
        super.onVideoInputFormatChanged(eventTime, format)
    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        super.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation)
    }

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        super<AnalyticsListener>.onVideoSizeChanged(eventTime, videoSize)
    }

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        super<AnalyticsListener>.onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
    }

    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) {
        super<AnalyticsListener>.onVolumeChanged(eventTime, volume)
    }

    override fun onVolumeChanged(volume: Float) {
        super<Player.Listener>.onVolumeChanged(volume)
    }



    /**
     * Player.Listener pass-throughs, grouped apart from their AnalyticsListener twins, that keep
     * the library default behaviour.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super<Player.Listener>.onVideoSizeChanged(videoSize)
    }

    override fun onCues(cues: CueGroup) {
        super<Player.Listener>.onCues(cues)
    }

    override fun onCues(cues: List<Cue>) {
        super<Player.Listener>.onCues(cues)
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        super<Player.Listener>.onAudioSessionIdChanged(audioSessionId)
    }

    /**
     * Fatal playback errors go only to errorListeners. The player stays in its error state until
     * retry or prepare is called.
     */
    override fun onPlayerError(error: PlaybackException) {
        errorListeners.forEach {
            it.onError(error)
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super<Player.Listener>.onLoadingChanged(isLoading)
    }

    /**
     * A seek also starts playback, so seeking while paused resumes the video. Positions are in
     * milliseconds of the current item.
     */
    override fun seek(timeMs: Long) {
        exoPlayer?.seekTo(timeMs)
        exoPlayer?.play()
    }

    /**
     * Removing progressRunnable stops position updates while paused. resume posts it again.
     */
    override fun pause() {
        super.pause()
        exoPlayer?.pause()
        handlerHolder.mHandler.removeCallbacks(progressRunnable)
    }

    /**
     * Drops any previous ads loader first, so a new source never reuses the last source's ad
     * state. The media source factory is built with a user-agent data source on every call.
     */
    override fun prepare() {
        super.prepare()

        clearAds()

        val customizeUserAgent = ErrorCodeHelper.provideUserAgentForPlayer(context)

        val dataSourceFactory = PlayerHelper.getDataSourceFactory(context, true, customizeUserAgent)
        // The ads loader provider and the ad view provider are set only when an ad tag exists,
        // mirroring the check in buildMediaItem that adds the AdsConfiguration.
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
                           .also { mediaSourceFactory ->
            if (!TextUtils.isEmpty(mImaAdsData?.adsTag)) {
                mediaSourceFactory.setAdsLoaderProvider {
                   getAdsLoader()
                }
                // PlayerView and StyledPlayerView serve as the ad view provider for whichever kind
                // viewType selects. Any other viewType passes null.
                mediaSourceFactory.setAdViewProvider(
                    if (viewType == ViewKind.PLAYER_VIEW) {
                        playerView
                    } else if (viewType == ViewKind.STYLED_PLAYER_VIEW) {
                        styledPlayerView
                    } else {
                        null
                    }
                )
            }
            drmModel?.apply {
                // Only provider "3" gets a custom DrmSessionProvider built from drmModel. Every
                // other provider uses the factory's default DRM handling together with the
                // DrmConfiguration from buildMediaItem.
                if (drmProvider == "3") {
                    mediaSourceFactory.setDrmSessionManagerProvider(DrmSessionProvider(this))
                }
            }
        }

        // This needs initPlayer to have run. With a null exoPlayer the source is built but never
        // set, and no playback starts.
        val mediaSource = mediaSourceFactory.createMediaSource(buildMediaItem())
        exoPlayer?.setMediaSource(mediaSource)
        exoPlayer?.prepare()
        exoPlayer?.play()

        // Remove-then-post keeps at most one pending tick. Without the removal, calling prepare
        // twice would leave two self-reposting runnables, and updates would fire twice a second.
        with(handlerHolder) {
            mHandler.removeCallbacks(progressRunnable)
            mHandler.postDelayed(progressRunnable, 1000)
        }
    }

    /**
     * The repeat mode is set after prepare and applies to the single item, so playback restarts
     * from the top at each end.
     */
    override fun prepareLoop() {
        prepare()
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
    }

    override fun removePlayerListener(listener: Player.Listener) {
        exoPlayer?.removeListener(listener)
    }

    /**
     * The player instance stays alive, so isDestroyed remains false. prepare can load a new source
     * without initPlayer.
     */
    override fun reset() {
        with(handlerHolder) {
            mHandler.removeCallbacks(progressRunnable)
            exoPlayer?.stop()
            exoPlayer?.clearMediaItems()
        }
    }

    /**
     * Uses the same remove-then-post step as prepare, so pausing and resuming never stacks
     * progress ticks.
     */
    override fun resume() {
        super.resume()
        exoPlayer?.play()
        with(handlerHolder) {
            mHandler.removeCallbacks(progressRunnable)
            mHandler.postDelayed(progressRunnable, 1000)
        }
    }

    /**
     * A null view resets viewType to UNDEFINED, so later init, destroy and ad cleanup skip view
     * binding. This does not bind the player itself; that happens in the next initPlayer.
     */
    fun setStyledPlayerView(view: StyledPlayerView?) {
        if (view == null) {
            styledPlayerView = null
            viewType = ViewKind.UNDEFINED
            return
        }
       styledPlayerView = view
        viewType = ViewKind.STYLED_PLAYER_VIEW
    }

    override val currentPosition: Long
        get() = exoPlayer?.currentPosition ?: 0L

    /**
     * A null player gives 0. A live player with an unknown duration returns ExoPlayer's
     * C.TIME_UNSET rather than 0.
     */
    override val duration: Long
        get() = exoPlayer?.duration ?: 0L

    override val isDestroyed: Boolean
        get() = exoPlayer == null

    /**
     * Reflects the play request, not actual playback, so it is true while buffering or before the
     * first frame once play was called.
     */
    override val isPlaying: Boolean
        get() = exoPlayer?.playWhenReady == true

    override val isPlayingAd: Boolean
        get() = exoPlayer?.isPlayingAd == true

    override fun player(): ExoPlayer? = exoPlayer

    override fun releaseAd() {
        clearAds()
    }

    /**
     * Prepares the current media again without calling play. Playback resumes only if
     * playWhenReady is still set from before.
     */
    override fun retry() {
        exoPlayer?.prepare()
    }

    /**
     * ExoPlayer accepts volumes from 0 (silent) to 1 (full).
     */
    override fun setVolume(volume: Float) {
       exoPlayer?.volume = volume
    }

    override fun stop() {
        exoPlayer?.stop()
    }

    /**
     * Runs on the shared handler about every 1000 ms. It reposts itself each time unless the
     * overrun check below ends it, and it still reposts while exoPlayer is null.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            exoPlayer?.let { player ->
                progressUpdateListeners.forEach {
                    ProgressHelper.dispatch(it)
                }

                if (debugLogEnabled) {
                    Logger2.d(
                        ExoVideoPlayer::class.java.simpleName,
                        "current position: ${player.currentPosition};\t total duration: ${player.duration};\t current volume: ${player.volume}"
                    )
                }

                // With ads on non-live content, report the end once the position runs past the duration
                if (playType != PlaybackType.LIVE && mImaAdsData?.adsTag.isNullOrEmpty().not()) {
                    // With ads, the reported position may pass the content duration. For example,
                    // duration 60000 ms and position 60400 ms while playing reports STATE_ENDED
                    // once and stops polling, without waiting for the player's own end state.
                    if (player.isPlaying && player.currentPosition > player.duration) {
                        handlerHolder.mHandler.removeCallbacks(this)
                        stateChangeListeners.forEach { stateChangeListener ->
                            stateChangeListener.onStateChanged(Player.STATE_ENDED)
                        }
                        return
                    }
                }
            }
            handlerHolder.mHandler.postDelayed(this, 1000)
        }
    }
    companion object {

        /**
         * Static helpers for the IMA listener lambdas. They take the player explicitly and pass
         * each event, in list order, to every registered ad error or ad event listener.
         */
        private fun dispatchAdError(
            mediaPlayer: ExoVideoPlayer,
            event: com.google.ads.interactivemedia.v3.api.AdErrorEvent
        ) {
            mediaPlayer.adErrorEventListeners.forEach {
                it.onAdError(event)
            }
        }

        private fun dispatchAdEvent(
            mediaPlayer: ExoVideoPlayer,
            event: com.google.ads.interactivemedia.v3.api.AdEvent
        ) {
            mediaPlayer.adEventListeners.forEach {
                it.onAdEvent(event)
            }
        }
    }
}
