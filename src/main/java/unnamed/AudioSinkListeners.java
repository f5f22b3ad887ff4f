/*
 * Three static methods each take an AudioSink.Listener, and every body is empty, so calling them
 * changes no state.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioSink;

public abstract class AudioSinkListeners {

  public static void addListener(AudioSink.Listener listener) {}

  public static void removeListener(AudioSink.Listener listener) {}

  public static void clearListeners(AudioSink.Listener listener) {}
}
