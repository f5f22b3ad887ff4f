/*
 * Offers static entry points that pair an AudioRendererEventListener with the data of one audio
 * renderer event, such as a decoder error, a format change, a position update, a sink error, an
 * underrun or a skip-silence toggle. Every method body is empty, so each call returns at once
 * without touching the listener or its arguments, and no state or call order is involved.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/**
 * Being abstract and holding only static methods, the class is used through its name and cannot be
 * instantiated itself.
 */
public abstract class AudioRendererEventNotifier {
  public static void notifyDecoderError(
      final AudioRendererEventListener audioRendererEventListener, final Exception ex) {
  }

  public static void notifyDecoderInitialized(
      final AudioRendererEventListener audioRendererEventListener, final String s,
      final long n, final long n2) {
  }

  public static void notifyDecoderReleased(
      final AudioRendererEventListener audioRendererEventListener, final String s) {
  }

  public static void notifyDecoderEnabled(
      final AudioRendererEventListener audioRendererEventListener,
      final DecoderCounters decoderCounters) {
  }

  public static void notifyDecoderDisabled(
      final AudioRendererEventListener audioRendererEventListener,
      final DecoderCounters decoderCounters) {
  }

  public static void notifyInputFormatChanged(
      final AudioRendererEventListener audioRendererEventListener,
      final Format format) {
  }

  public static void notifyDecoderReuse(
      final AudioRendererEventListener audioRendererEventListener,
      final Format format, final DecoderReuseEvaluation decoderReuseEvaluation) {
  }

  public static void notifyAudioPositionChanged(
      final AudioRendererEventListener audioRendererEventListener,
      final long n) {
  }

  public static void notifyAudioSinkError(
      final AudioRendererEventListener audioRendererEventListener, final Exception ex) {
  }

  /**
   * Takes an int and two long values alongside the listener, and like the rest it passes none of
   * them on.
   */
  public static void notifyAudioUnderrun(
      final AudioRendererEventListener audioRendererEventListener, final int n,
      final long n2, final long n3) {
  }

  public static void notifySkipSilenceChanged(
      final AudioRendererEventListener audioRendererEventListener, final boolean b) {
  }
}
