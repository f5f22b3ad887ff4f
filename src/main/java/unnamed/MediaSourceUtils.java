/*
 * Static helpers that ignore their MediaSource argument: emptyTimeline always returns null and
 * isPlayable always returns true.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

public abstract class MediaSourceUtils {
  public static Timeline emptyTimeline(MediaSource mediaSource) {
    return null;
  }

  public static boolean isPlayable(MediaSource mediaSource) {
    return true;
  }
}
