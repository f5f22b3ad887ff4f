/*
 * Drives the preview inside ItemContentVerticalWithPreviewView from ExoPlayer events. Only two
 * callbacks act. A playback error schedules the view's retry runnable on the main thread five
 * seconds later. A playback state change either swaps the thumbnail and loading views for the
 * player view when ready, or calls the view's end handler when playback ends. Every other callback
 * forwards to the Player.Listener default and adds nothing.
 */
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
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import vn.brivinia.mytvb2c.customview.ItemContentVerticalWithPreviewView;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewPlayerListener implements Player.Listener {
    /**
     * Supplies the binding, retry runnable and end handler used below; if its binding was never
     * set, the ready path throws.
     */
    public final ItemContentVerticalWithPreviewView previewView;

    public PreviewPlayerListener(ItemContentVerticalWithPreviewView itemContentVerticalWithPreviewView) {
        this.previewView = itemContentVerticalWithPreviewView;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onCues(List<Cue> cues) {
        // Both cue overloads, this one and the CueGroup one, only forward to the default.
        Player.Listener.super.onCues(cues);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onEvents(Player player, Player.Events events) {
        // Forwards only; the per-event callbacks in this class carry all the handling.
        Player.Listener.super.onEvents(player, events);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onIsLoadingChanged(boolean isLoading) {
        // Loading changes are ignored; the loading view is hidden only by the ready state.
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onIsPlayingChanged(boolean isPlaying) {
        // Playing and pausing change nothing here; visibility follows playback state alone.
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerError(PlaybackException error) {
        // Throws if error is null.
        Intrinsics.checkNotNullParameter(error, "error");
        // Prints to standard error only; nothing is shown in the view.
        error.printStackTrace();
        // A new Handler on the main looper posts the retry, so it runs on the UI thread whichever
        // thread reports the error. Every error posts its own run of the same runnable, 5000 ms
        // later.
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(this.previewView.retryRunnable, 5000L);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerErrorChanged(PlaybackException playbackException) {
        // Error changes, including the clear to null after recovery, are not acted on; only
        // onPlayerError schedules a retry.
        Player.Listener.super.onPlayerErrorChanged(playbackException);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // State handling lives in onPlaybackStateChanged; this combined callback only forwards.
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPositionDiscontinuity(int reason) {
        // Both discontinuity overloads only forward, so seeks and item changes leave the preview
        // views alone.
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onRenderedFirstFrame() {
        // The first rendered frame does not reveal the player; only the ready state does.
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(trackSelectionParameters);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onVideoSizeChanged(VideoSize videoSize) {
        // Video size is not applied here; sizing is left to the player view.
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackStateChanged(int playbackState) {
        // The default runs first, then the view update.
        Player.Listener.super.onPlaybackStateChanged(playbackState);
        // 3 = ready: show the preview; 4 = ended.
        if (playbackState != 3) {
            if (playbackState == 4) {
                // For the ended state this listener changes no visibility itself and leaves the
                // rest to the view.
                this.previewView.onPreviewEnded();
            }
        } else {
            ContentItemBindingBase contentItemBindingBase = this.previewView.binding;
            ContentItemBindingBase contentItemBindingBase2 = null;
            if (contentItemBindingBase == null) {
                // Throws for a binding that was never set, so the null assignment after it is
                // never reached; the two checks below work the same way.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                contentItemBindingBase = null;
            }
            // VISIBLE (0) shows the player view.
            contentItemBindingBase.playerView.setVisibility(0);
            ContentItemBindingBase contentItemBindingBase3 = this.previewView.binding;
            if (contentItemBindingBase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                contentItemBindingBase3 = null;
            }
            // INVISIBLE (4), not GONE, hides the thumbnail but keeps its layout space, so the item
            // keeps its size.
            contentItemBindingBase3.thumbnailView.setVisibility(4);
            ContentItemBindingBase contentItemBindingBase4 = this.previewView.binding;
            if (contentItemBindingBase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                contentItemBindingBase2 = contentItemBindingBase4;
            }
            // The loading view is hidden the same way on every ready report.
            contentItemBindingBase2.loadingView.setVisibility(4);
        }
    }
}
