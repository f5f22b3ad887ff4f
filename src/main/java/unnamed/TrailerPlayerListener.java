package unnamed;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import vn.brivinia.mytvb2c.customview.TrailerHomePageView;
import vn.brivinia.mytvb2c.customview.VideoWrapperView;

/**
 * Only playback-state and error callbacks act on trailerView. Every other callback just forwards
 * to PlayerListenerEvents with this listener.
 */
public final class TrailerPlayerListener implements Player.Listener {
    public final TrailerHomePageView trailerView;

    public TrailerPlayerListener(TrailerHomePageView trailerHomePageView) {
        this.trailerView = trailerHomePageView;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackStateChanged(int i) {
        // The event is forwarded before the trailer view reacts.
        PlayerListenerEvents.onPlaybackStateChanged(this, i);
        // 3 is Player.STATE_READY: pending callbacks are cancelled, the poster is hidden and the
        // player view is shown.
        if (i == 3) {
            this.trailerView.cancelPendingCallbacks();
            VideoWrapperView videoWrapperView = this.trailerView.videoWrapper;
            if (videoWrapperView != null) {
                // 8 is View.GONE.
                videoWrapperView.setPosterViewVisibility(8);
            }
            // The videoWrapper field is read and null-checked again on its own rather than reused.
            VideoWrapperView videoWrapperView2 = this.trailerView.videoWrapper;
            if (videoWrapperView2 != null) {
                // 0 is View.VISIBLE.
                videoWrapperView2.setPlayerViewVisibility(0);
            }
        }
        // 4 is Player.STATE_ENDED: currentPosition moves to nextPosition() and then playTrailer()
        // is called.
        if (i == 4) {
            this.trailerView.cancelPendingCallbacks();
            TrailerHomePageView trailerHomePageView = this.trailerView;
            // This update runs before playTrailer(); keep that order when editing.
            trailerHomePageView.currentPosition = trailerHomePageView.nextPosition();
            this.trailerView.playTrailer();
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerError(PlaybackException error) {
        // A null error fails here, before anything is forwarded or scheduled.
        Intrinsics.checkNotNullParameter(error, "error");
        PlayerListenerEvents.onPlayerError(this, error);
        this.trailerView.cancelPendingCallbacks();
        // The retry runs 2000 ms later on the view's handler, so this callback never restarts
        // playback itself.
        this.trailerView.handler.postDelayed(this.trailerView.retryRunnable, 2000);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPositionDiscontinuity(int i) {
        PlayerListenerEvents.onPositionDiscontinuityReason(this, i);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onCues(CueGroup cueGroup) {
        PlayerListenerEvents.onCueGroupChanged(this, cueGroup);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onCues(List list) {
        PlayerListenerEvents.onCues(this, list);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        PlayerListenerEvents.onPositionDiscontinuity(this, positionInfo, positionInfo2, i);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        PlayerListenerEvents.onAudioAttributesChanged(this, audioAttributes);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onAudioSessionIdChanged(int i) {
        PlayerListenerEvents.onAudioSessionIdChanged(this, i);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onAvailableCommandsChanged(Player.Commands commands) {
        PlayerListenerEvents.onAvailableCommandsChanged(this, commands);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        PlayerListenerEvents.onDeviceInfoChanged(this, deviceInfo);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onDeviceVolumeChanged(int i, boolean z) {
        PlayerListenerEvents.onDeviceVolumeChanged(this, i, z);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onEvents(Player player, Player.Events events) {
        PlayerListenerEvents.onEvents(this, player, events);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onIsLoadingChanged(boolean z) {
        PlayerListenerEvents.onIsLoadingChanged(this, z);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onIsPlayingChanged(boolean z) {
        PlayerListenerEvents.onIsPlayingChanged(this, z);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onLoadingChanged(boolean z) {
        PlayerListenerEvents.onLoadingChanged(this, z);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMaxSeekToPreviousPositionChanged(long j2) {
        PlayerListenerEvents.onMaxSeekToPreviousPositionChanged(this, j2);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        PlayerListenerEvents.onMediaItemTransition(this, mediaItem, i);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerEvents.onMediaMetadataChanged(this, mediaMetadata);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMetadata(Metadata metadata) {
        PlayerListenerEvents.onMetadata(this, metadata);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayWhenReadyChanged(boolean z, int i) {
        PlayerListenerEvents.onPlayWhenReadyChanged(this, z, i);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        PlayerListenerEvents.onPlaybackParametersChanged(this, playbackParameters);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackSuppressionReasonChanged(int i) {
        PlayerListenerEvents.onPlaybackSuppressionReasonChanged(this, i);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerErrorChanged(PlaybackException playbackException) {
        PlayerListenerEvents.onPlayerErrorChanged(this, playbackException);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerStateChanged(boolean z, int i) {
        PlayerListenerEvents.onPlayerStateChanged(this, z, i);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerEvents.onPlaylistMetadataChanged(this, mediaMetadata);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onRenderedFirstFrame() {
        PlayerListenerEvents.onRenderedFirstFrame(this);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onRepeatModeChanged(int i) {
        PlayerListenerEvents.onRepeatModeChanged(this, i);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onSeekBackIncrementChanged(long j2) {
        PlayerListenerEvents.onSeekBackIncrementChanged(this, j2);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onSeekForwardIncrementChanged(long j2) {
        PlayerListenerEvents.onSeekForwardIncrementChanged(this, j2);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onShuffleModeEnabledChanged(boolean z) {
        PlayerListenerEvents.onShuffleModeEnabledChanged(this, z);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onSkipSilenceEnabledChanged(boolean z) {
        PlayerListenerEvents.onSkipSilenceEnabledChanged(this, z);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onSurfaceSizeChanged(int i, int i2) {
        PlayerListenerEvents.onSurfaceSizeChanged(this, i, i2);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTimelineChanged(Timeline timeline, int i) {
        PlayerListenerEvents.onTimelineChanged(this, timeline, i);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        PlayerListenerEvents.onTrackSelectionParametersChanged(this, trackSelectionParameters);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTracksChanged(Tracks tracks) {
        PlayerListenerEvents.onTracksChanged(this, tracks);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onVideoSizeChanged(VideoSize videoSize) {
        PlayerListenerEvents.onVideoSizeChanged(this, videoSize);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onVolumeChanged(float f) {
        PlayerListenerEvents.onVolumeChanged(this, f);
    }
}
