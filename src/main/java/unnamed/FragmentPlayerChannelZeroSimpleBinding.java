/*
 * Gives the channel-zero player screen typed access to its player view, loading view and two
 * buttons, without data binding. inflate creates the layout and passes its root to bind. bind
 * looks up each child by id and builds the holder, whose fields never change after that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;

/**
 * Typed references to the views of fragment_player_channel_zero_simple (ChannelZeroContentFragment):
 * the player, its loading indicator and the next and close buttons.
 */
public final class FragmentPlayerChannelZeroSimpleBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final StyledPlayerView playerView;
    public final View loading;
    public final CustomButton buttonNext;
    public final CustomButton buttonClose;

    private FragmentPlayerChannelZeroSimpleBinding(FrameLayout rootView, StyledPlayerView playerView, View loading,
            CustomButton buttonNext, CustomButton buttonClose) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.loading = loading;
        this.buttonNext = buttonNext;
        this.buttonClose = buttonClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPlayerChannelZeroSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout params. The view is
        // added by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_player_channel_zero_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPlayerChannelZeroSimpleBinding bind(View root) {
        // No lookup is checked here, so a field is null when its id is absent from the view tree.
        // The root must be a FrameLayout or the cast throws.
        return new FragmentPlayerChannelZeroSimpleBinding((FrameLayout) root,
                ViewBindings.findChildViewById(root, R.id.player_view),
                ViewBindings.findChildViewById(root, R.id.loading),
                ViewBindings.findChildViewById(root, R.id.button_next),
                ViewBindings.findChildViewById(root, R.id.button_close));
    }
}
