/*
 * Offers static methods mirroring VideoRendererEventListener's callbacks, each taking a listener
 * plus that callback's arguments. Every body is empty, so a call neither reaches the listener nor
 * changes any state. The class is abstract and has no fields.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

/** No-op implementations of {@link VideoRendererEventListener} callbacks. */
public abstract class VideoRendererEventDispatcher {

	public static void onVideoEnabled(
			VideoRendererEventListener listener, DecoderCounters decoderCounters) {}

	public static void onVideoDecoderInitialized(
			VideoRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

	public static void onVideoInputFormatChanged(
			VideoRendererEventListener listener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {}

	/**
	 * The frame count and elapsed time are accepted and dropped; zero or negative values are not
	 * checked.
	 */
	public static void onDroppedFrames(
			VideoRendererEventListener listener, int droppedFrameCount, long elapsedMs) {}

	public static void onVideoSizeChanged(
			VideoRendererEventListener listener, VideoSize videoSize) {}

	/**
	 * The output parameter is typed Object, so any render target can be passed; it is ignored like
	 * the timestamp.
	 */
	public static void onRenderedFirstFrame(
			VideoRendererEventListener listener, Object output, long renderTimeMs) {}

	public static void onVideoDecoderReleased(
			VideoRendererEventListener listener, String decoderName) {}

	public static void onVideoDisabled(
			VideoRendererEventListener listener, DecoderCounters decoderCounters) {}

	public static void onVideoFrameProcessingOffset(
			VideoRendererEventListener listener, long totalProcessingOffsetUs, int frameCount) {}

	/**
	 * This is a two-argument format change without a DecoderReuseEvaluation, and it has no effect
	 * either.
	 */
	public static void onVideoFormatChanged(VideoRendererEventListener listener, Format format) {}

	/**
	 * The exception is neither rethrown nor logged here, so the call returns normally whatever it
	 * is given.
	 */
	public static void onVideoCodecError(VideoRendererEventListener listener, Exception e) {}
}
