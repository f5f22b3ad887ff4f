package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * An observer that triggers an update method.
 */
public final class ContentChangeObserver extends ContentObserver {
  public final xp8 listener;

  public ContentChangeObserver(final xp8 listener, final Handler handler) {
    // onChange runs on the given Handler's thread, or on the notifying thread if it is null.
    super(handler);
    this.listener = listener;
  }

  @Override
  public final void onChange(final boolean selfChange) {
    listener.zzf();
  }
}
