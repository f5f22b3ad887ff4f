/*
 * Plays a list of ad video URLs back to back with ExoPlayer on an AdPlayerSurfaceView and reports
 * load, play, error and stop events to the registered callbacks. load() builds a new player in a
 * main-thread coroutine, with one progressive source per URL joined in list order. Playback starts
 * only if play() was requested before that coroutine ran; after that, play(), pause() and resume()
 * drive playWhenReady. The class listens to its own player, and when the whole sequence ends it
 * calls stop(), which hides the view, releases the player and reports onStopped. getProgress()
 * blocks its caller while it reads the position on the main dispatcher.
 */
package tv.anypoint.flower.android.sdk.player

import android.content.Context
import android.graphics.PixelFormat
import android.net.Uri
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.video.VideoSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import tv.anypoint.flower.sdk.core.common.ErrorCode
import tv.anypoint.flower.sdk.core.common.ErrorLog
import tv.anypoint.flower.sdk.core.common.SdkContainer
import tv.anypoint.flower.sdk.core.player.AdPlayer
import tv.anypoint.flower.sdk.core.player.AdPlayerCallback
import tv.anypoint.flower.sdk.core.player.AdPlayerCallbacks
import tv.anypoint.flower.sdk.core.player.AdPlayerView
import tv.anypoint.flower.sdk.core.player.AdProgress
import tv.anypoint.flower.sdk.core.util.FLogging

class ExoAdPlayer(private val context: Context) : AdPlayer, Player.Listener {
    /**
     * Coroutine started by load(); stop() cancels it through cancelLoadJob() so that a pending
     * load does not build a player after the stop.
     */
    private var loadJob: Job? = null
    /**
     * Coroutine started by stop(); release() cancels it before tearing the player down.
     */
    private var stopJob: Job? = null

    /**
     * Set to true by play(). It is reset to false by load() and by releasePlayer(). The load
     * coroutine reads it to decide whether the new player starts playing on its own.
     */
    private var playRequested = false
    private val sdkContainer = SdkContainer.instance
    /**
     * Fan-out target for every event this class reports; addCallback and removeCallback only
     * change its membership.
     */
    private val callbacks = AdPlayerCallbacks()

    /**
     * Null before the first load and after each release; most public methods log a warning or do
     * nothing while it is null.
     */
    private var player: ExoPlayer? = null
    /**
     * Same order as the concatenated media source, so the player's current media item index also
     * indexes this list.
     */
    private var mediaUrls: List<String> = emptyList()
    /**
     * Total ad duration as given to load(); it stays -1 until the first load and is passed through
     * unchanged as the total in AdProgress.
     */
    private var adDuration = -1
    private var pendingSeekMs: Long = 0
    
    /**
     * Built once and reused by every player that load() creates; extension decoders are preferred
     * over platform decoders when they are available.
     */
    private val renderersFactory: RenderersFactory =
        DefaultRenderersFactory(context).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
    
    /**
     * Set only by load(), so the code that touches it runs only after a load has supplied the
     * view.
     */
    private lateinit var adPlayerView: AdPlayerSurfaceView
    /**
     * Like most listener overrides in this class, this one only calls the default implementation;
     * the overrides with real behaviour are onIsPlayingChanged, onPlaybackStateChanged and
     * onPlayerError.
     */
    override fun onCues(cueGroup: CueGroup) {
        super.onCues(cueGroup)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        super.onPositionDiscontinuity(reason)
    }

    override fun onCues(cues: MutableList<Cue>) {
        super.onCues(cues)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
    }

    /**
     * Cancels the pending stop coroutine. Any exception from the cancel is logged as a warning
     * instead of being thrown.
     */
    private fun cancelStopJob() {
        try {
            if (stopJob != null) {
                stopJob?.cancel()
                stopJob = null
            }
        } catch (_: Exception) {
            logger.warn { "releaseJob canceled" }
        }
    }

    /**
     * The player is detached from the view before its holder format is changed and the remaining
     * surface references are cleared, so no stale surface stays attached to the player.
     */
    private fun clearSurfaces() {
        player?.clearVideoSurfaceView(adPlayerView)
        adPlayerView.holder.setFormat(PixelFormat.TRANSPARENT)
        adPlayerView.holder.setFormat(PixelFormat.OPAQUE)

        player?.clearVideoSurface()
        player?.setVideoSurface(null)
        player?.setVideoSurfaceHolder(null)
        player?.setVideoSurfaceView(null)
    }


    /**
     * Each URL becomes its own progressive source, and the concatenation keeps list order. For
     * example, URLs [a, b] give media items 0 and 1, which getCurrentUrl() maps back to a and b.
     */
    private fun buildMediaSource(): MediaSource {
        logger.info { "ad duration: $adDuration, ad count: ${mediaUrls.size}" }

        val concatenatingMediaSource = ConcatenatingMediaSource()

        val list = mediaUrls.map {
            ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context))
                .createMediaSource(MediaItem.fromUri(Uri.parse(it)))
        }

        concatenatingMediaSource.addMediaSources(list)
        return concatenatingMediaSource
    }

    /**
     * Returns null and logs when there is no player or no URL list; otherwise it returns the URL
     * at the player's current media item index.
     */
    private fun getCurrentUrl(): String? {
        return if (player == null) {
            logger.warn { "ad player is not initialized" }
            null
        } else {
            if (mediaUrls.isNotEmpty()) {
                mediaUrls[player!!.currentMediaItemIndex]
            } else {
                logger.warn { "no media urls" }
                null
            }
        }
    }

    /**
     * The listener is removed first, so callbacks fired during stop and release do not come back
     * into this class. The finally block clears the player and the play request even if teardown
     * throws.
     */
    private fun releasePlayer() {
        try {
            player?.let {
                it.removeListener(this)
                player?.stop()
                clearSurfaces()
                player?.release()

                logger.info { "ad player release" }
            }
        } catch (e: Exception) {
            logger.error(e) { "failed to release player" }
        } finally {
            playRequested = false
            player = null
            logger.info { "exit releasePlayer" }
        }
    }

    /**
     * Cancel failures are ignored, and loadJob is cleared either way.
     */
    private fun cancelLoadJob() {
        logger.info { "cancel load playSet job..." }
        if (loadJob != null) {
            runCatching {
                loadJob?.cancel()
            }

            loadJob = null
        }

        pendingSeekMs = 0
    }

    /**
     * Does nothing but log when no player exists; otherwise it cancels any pending stop and then
     * releases the player.
     */
    private fun release() {
        if (player == null) {
            logger.warn { "ad player is not initialized" }
        } else {
            cancelStopJob()
            releasePlayer()
        }
    }

    override fun addCallback(adPlayerCallback: AdPlayerCallback) {
        callbacks.addCallback(adPlayerCallback)
    }

    /**
     * Reads the player on the main dispatcher and blocks the caller until that finishes. Elapsed
     * time is the position inside the current item plus the durations of all earlier periods. Each
     * progressive source adds one period, so with earlier ads of 15000 and 30000 ms and a position
     * of 5000 ms in the third, the result is 50000.
     */
    override fun getProgress(): AdProgress {
        return runBlocking(Dispatchers.Main) {
            val position = if (player == null) {
                logger.warn { "ad player is not initialized" }
                return@runBlocking AdProgress.NOT_READY
            } else {
                player!!.contentPosition
            }

            val periodIndex = player!!.currentPeriodIndex
            var adElapsedDuration = position

            if (periodIndex > 0) {
                for (i in 0 until periodIndex) {
                    // A period whose duration cannot be read adds nothing to the elapsed time.
                    try {
                        val offset =
                            player!!.currentTimeline.getPeriod(i, Timeline.Period()).durationMs
                        adElapsedDuration += offset
                    } catch (_: Exception) {
                    }
                }
            }

            AdProgress(
                adElapsedDuration.toInt(),
                adDuration
            )
        }
    }

    /**
     * True only when a player exists and is not playing, so buffering or a not-yet-started player
     * also counts as paused; with no player it returns false.
     */
    override fun isPause(): Boolean {
        return player?.isPlaying == false
    }

    override fun load(
        mediaUrls: ArrayList<String>,
        duration: Int,
        adPlayerView: AdPlayerView
    ) {
        // An empty list throws at once, before any state changes; a view that is not an
        // AdPlayerSurfaceView fails the cast below with a ClassCastException.
        if (mediaUrls.toList().isEmpty()) {
            logger.warn { "empty mediaUrls" }
            throw RuntimeException("empty mediaUrls")
        }

        this.adPlayerView = (adPlayerView as AdPlayerSurfaceView)
        playRequested = false

        // Everything from here runs later on the main dispatcher, so a play() call made after
        // load() returns is still seen through playRequested.
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                // Captured before release(), because releasePlayer() resets playRequested to
                // false; it is restored below.
                val playOnLoad = playRequested
                release()

                // Minimum, maximum, start-of-playback and after-rebuffer buffer durations are all
                // set to 3000 ms.
                player = ExoPlayer.Builder(context)
                    .setRenderersFactory(renderersFactory)
                    .setLoadControl(
                        DefaultLoadControl.Builder()
                            .setBufferDurationsMs(3000, 3000, 3000, 3000)
                            .build()
                    )
                    .build()
                // Copied so that later changes to the caller's ArrayList do not shift the index
                // mapping used by getCurrentUrl().
                this@ExoAdPlayer.mediaUrls = mediaUrls.toList()
                this@ExoAdPlayer.adDuration= duration
                player?.setVideoSurfaceView(adPlayerView)
                player?.addListener(this@ExoAdPlayer)
                // Loading only prepares the media unless play() was already requested for this load.
                player?.playWhenReady = playOnLoad
                playRequested = playOnLoad
                if (playOnLoad) {
                    adPlayerView.show()
                }
                player?.apply {
                    setMediaSource(buildMediaSource())
                    prepare()

                    logger.info { "ad player load" }
                    // onLoaded is reported after prepare() is called, not when the media is ready;
                    // it receives the first URL and the given duration.
                    callbacks.onLoaded(mediaUrls.first(), duration)
                }
            } catch (e: Exception) {
                logger.error(e) { "failed to load play set" }
                // Any failure while building or preparing the player is reported against the first
                // URL.
                callbacks.onError(mediaUrls.first(), e)
            }
        }
    }

    override fun onAudioAttributesChanged(attributes: AudioAttributes) {
        super.onAudioAttributesChanged(attributes)
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        super.onAudioSessionIdChanged(audioSessionId)
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        super.onAvailableCommandsChanged(availableCommands)
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        super.onDeviceInfoChanged(deviceInfo)
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        super.onDeviceVolumeChanged(volume, muted)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
    }

    /**
     * ExoPlayer reports isPlaying as true only while it is ready and set to play. onPlay can
     * therefore fire again for the same URL after a pause or rebuffer ends.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        logger.debug { "onIsPlayingChanged: $isPlaying" }
        if (isPlaying) {
            val url = getCurrentUrl()
            logger.debug { "Playing media: $url" }
            callbacks.onPlay(url)
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onMediaMetadataChanged(mediaMetadata)
    }

    override fun onMetadata(metadata: Metadata) {
        super.onMetadata(metadata)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        logger.debug { "onPlayWhenReadyChanged: playWhenReady=$playWhenReady, reason=$reason" }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super.onPlaybackParametersChanged(playbackParameters)
    }

    /**
     * STATE_ENDED is reached only after the last concatenated item finishes. It triggers stop(),
     * which releases the player and reports onStopped.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> logger.debug { "onPlaybackStateChanged: Player.STATE_BUFFERING" }
            Player.STATE_ENDED -> {
                logger.debug { "onPlaybackStateChanged: Player.STATE_ENDED" }
                stop()
            }

            Player.STATE_IDLE -> logger.debug { "onPlaybackStateChanged: Player.STATE_IDLE" }
            Player.STATE_READY -> logger.debug { "onPlaybackStateChanged: Player.STATE_READY" }
        }

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
    }

    /**
     * Sends the error's stack trace to the SDK error log sender, then reports the error against
     * the URL that was current when it happened.
     */
    override fun onPlayerError(error: PlaybackException) {
        logger.error(error) { "onPlayerError" }
        sdkContainer.errorLogSender.log(
            ErrorLog(
                ErrorCode.PLAYER_ERROR_EVENT,
                error.stackTraceToString()
            )
        )
        callbacks.onError(getCurrentUrl(), error)
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onPlaylistMetadataChanged(mediaMetadata)
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super.onRepeatModeChanged(repeatMode)
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        super.onSeekBackIncrementChanged(seekBackIncrementMs)
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        super.onSeekForwardIncrementChanged(seekForwardIncrementMs)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super.onShuffleModeEnabledChanged(shuffleModeEnabled)
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        super.onSkipSilenceEnabledChanged(skipSilenceEnabled)
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        super.onSurfaceSizeChanged(width, height)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        super.onTrackSelectionParametersChanged(parameters)
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        logger.debug { "onVideoSizeChanged: $videoSize" }
    }

    override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
    }

    override fun pause() {
        player?.pause()
    }

    /**
     * The request is recorded even without a player, so a load coroutine that has not run yet will
     * start playback itself.
     */
    override fun play() {
        logger.info { "play flower ads" }
        playRequested = true

        if (player == null) {
            logger.warn { "ad player is not initialized" }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // Makes the view visible when playback is requested; resume() only sets
                    // playWhenReady and leaves the view as it is.
                    player?.playWhenReady = true
                    adPlayerView.show()
                    logger.info { "ad player start to play" }

                } catch (e: Exception) {
                    logger.error(e) { "failed to play" }
                    // Reported against the first URL rather than the current one.
                    callbacks.onError(mediaUrls[0], e)
                }
            }
        }
    }

    override fun removeCallback(adPlayerCallback: AdPlayerCallback) {
        callbacks.removeCallback(adPlayerCallback)
    }

    override fun resume() {
        player?.playWhenReady = true
    }

    /**
     * The pending load is cancelled synchronously. If no player exists, nothing else happens and
     * onStopped is not reported.
     */
    override fun stop() {
        logger.info { "stop flower ads" }

        cancelLoadJob()

        if (player == null) {
            logger.warn { "ad player is not initialized" }
            return
        }

        stopJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                if (player != null) {
                    // The view is hidden and playback is halted before the release, and onStopped
                    // fires only after the release has run.
                    adPlayerView.hide()
                    player?.playWhenReady = false

                    logger.info { "ad player stop" }
                    release()
                    callbacks.onStopped()
                }
            } catch (e: Exception) {
                logger.error(e) { "failed to stop player" }
            }
        }
    }

    companion object : FLogging()
}
