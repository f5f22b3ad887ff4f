/*
 * Abstract data binding base for a layout that holds a FrameLayout container and an ExoPlayer
 * PlayerView. Both views are kept as public fields for subclasses and callers.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final PlayerView playerView;

    public PlayerLayoutBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout container, PlayerView playerView) {
        // localFieldCount is the number of observable fields the subclass tracks.
        super(dataBindingComponent, root, localFieldCount);
        this.container = container;
        this.playerView = playerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
