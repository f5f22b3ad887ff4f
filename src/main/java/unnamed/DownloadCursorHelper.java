package unnamed;

import com.google.android.exoplayer2.offline.DownloadCursor;

/** Provides a helper for implementation of {@link DownloadCursor#moveToNext()}. */
public abstract class DownloadCursorHelper {

  public static boolean moveToNext(DownloadCursor cursor) {
    return cursor.moveToPosition(cursor.getPosition() + 1);
  }
}
