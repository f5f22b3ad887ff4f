/*
 * Callback invoked with a child view on each animation update.
 */
package unnamed;

import android.view.View;

public interface ViewAnimationUpdateListener {
  void onAnimationUpdate(View child);
}
