/*
 * Abstract data-binding base for a layout that holds a single StyledPlayerView. The constructor
 * forwards the base arguments to ViewDataBinding and keeps the player view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class PlayerViewBinding extends ViewDataBinding {

  @NonNull
  public final StyledPlayerView playerView;

  public PlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
