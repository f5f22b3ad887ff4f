/*
 * View binding for the ad player screen: inflate builds the layout, and bind looks up the player
 * and two buttons by id and stores them in final fields for the fragment. The root is always cast
 * to FrameLayout from the given view.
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
 * Typed references to the views of fragment_ad_player (AdPlayerFragment): the player and the agree
 * and cancel buttons.
 */
public final class FragmentAdPlayerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final StyledPlayerView playerView;
    public final CustomButton buttonAgree;
    public final CustomButton buttonCancel;

    private FragmentAdPlayerBinding(FrameLayout rootView, StyledPlayerView playerView,
            CustomButton buttonAgree, CustomButton buttonCancel) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.buttonAgree = buttonAgree;
        this.buttonCancel = buttonCancel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentAdPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout params. The view is added only
        // when asked, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ad_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAdPlayerBinding bind(View root) {
        // No null check follows the lookups, so a view missing from the layout leaves its field
        // null instead of failing here.
        return new FragmentAdPlayerBinding((FrameLayout) root,
                ViewBindings.findChildViewById(root, R.id.player_view),
                ViewBindings.findChildViewById(root, R.id.button_agree),
                ViewBindings.findChildViewById(root, R.id.button_cancel));
    }
}
