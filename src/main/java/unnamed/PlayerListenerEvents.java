/*
 * Static methods for each listed Player.Listener callback, each taking the listener first and then
 * that callback's parameters. Every body is empty: nothing is read, stored, logged or forwarded.
 * Calling any of them has no effect, and none calls another. A null listener or null argument
 * causes no exception, because nothing is dereferenced.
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
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

// No-op handlers for Player.Listener callbacks.
public abstract class PlayerListenerEvents {

    /**
     * repeatMode is a raw int with no range check; any value, valid or not, is ignored.
     */
    public static void onRepeatModeChanged(Player.Listener listener, int repeatMode) {

    }

    /**
     * The increment is in milliseconds, as the Ms suffix says; zero or negative values pass
     * without a check.
     */
    public static void onSeekBackIncrementChanged(Player.Listener listener, long seekBackIncrementMs) {

    }

    public static void onSeekForwardIncrementChanged(Player.Listener listener, long seekForwardIncrementMs) {

    }

    public static void onIsLoadingChanged(Player.Listener listener, boolean isLoading) {

    }

    public static void onShuffleModeEnabledChanged(Player.Listener listener, boolean shuffleModeEnabled) {

    }

    /**
     * muted is taken as an int here and, like volume, is never read.
     */
    public static void onDeviceVolumeChanged(Player.Listener listener, int volume, int muted) {

    }

    /**
     * Neither timeline nor reason is read, so a null timeline is accepted.
     */
    public static void onTimelineChanged(Player.Listener listener, Timeline timeline, int reason) {

    }

    public static void onTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters parameters) {

    }

    public static void onTracksChanged(Player.Listener listener, Tracks tracks) {

    }

    public static void onVideoSizeChanged(Player.Listener listener, VideoSize videoSize) {

    }

    public static void onVolumeChanged(Player.Listener listener, float volume) {

    }

    public static void onAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes) {

    }

    /**
     * state is a raw int; nothing maps it to playback-state constants.
     */
    public static void onPlaybackStateChanged(Player.Listener listener, int state) {

    }

    public static void onAvailableCommandsChanged(Player.Listener listener, Player.Commands availableCommands) {

    }

    public static void onCueGroupChanged(Player.Listener listener, CueGroup cueGroup) {

    }

    /**
     * Takes a raw List whose elements are never touched, so their type is never checked.
     */
    public static void onCues(Player.Listener listener, List cueGroup) {

    }

    public static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) {

    }

    public static void onPlaybackSuppressionReasonChanged(Player.Listener listener, int playbackSuppressionReason, boolean playWhenReady) {

    }

    /**
     * Although events groups several changes, this method does not call the per-change handlers in
     * this class.
     */
    public static void onEvents(Player.Listener listener, Player player, Player.Events events) {

    }

    public static void onIsPlayingChanged(Player.Listener listener, boolean isPlaying) {

    }

    public static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean skipSilenceEnabled) {

    }

    public static void onAudioSessionEnabledChanged(Player.Listener listener, boolean audioSessionEnabled) {

    }

    public static void onMaxSeekToPreviousPositionChanged(Player.Listener listener, long maxSeekToPreviousPositionMs) {

    }

    public static void onMediaItemTransition(Player.Listener listener, MediaItem mediaItem, int reason) {

    }

    public static void onMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {

    }

    public static void onMetadata(Player.Listener listener, Metadata metadata) {

    }

    public static void onPlayWhenReadyChanged(Player.Listener listener, boolean playWhenReady, int reason) {

    }

    public static void onPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters) {

    }

    public static void onPlayerStateSuppressed(Player.Listener listener, int reason) {

    }

    public static void onAudioSessionIdChanged(Player.Listener listener, int audioSessionId) {

    }

    /**
     * The exception is dropped: not logged, rethrown or stored.
     */
    public static void onPlayerError(Player.Listener listener, PlaybackException playbackException) {

    }

    public static void onPlayerErrorChanged(Player.Listener listener, PlaybackException playbackException) {

    }

    /**
     * Both parameters are ignored whatever their values.
     */
    public static void onLoadingChanged(Player.Listener listener, boolean playWhenReady, int playbackState) {

    }

    public static void onPlaylistMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {

    }

    public static void onPositionDiscontinuityReason(Player.Listener listener, int reason) {

    }

    /**
     * oldPosition and newPosition are never compared or read.
     */
    public static void onPositionDiscontinuity(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    /**
     * Takes only the listener and does nothing with it.
     */
    public static void onRenderedFirstFrame(Player.Listener listener) {

    }
}
