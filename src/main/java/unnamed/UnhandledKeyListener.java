/*
 * Listener for key events that no view handled; its constructor accepts an ne7.v callback and
 * keeps nothing from it.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {

  @Override
  public final boolean onUnhandledKeyEvent(@NonNull View view,@NonNull KeyEvent keyEvent) {
    // Always fails with a NullPointerException.
    throw null;
  }

  public UnhandledKeyListener(ne7.v callback) {
  }
}
