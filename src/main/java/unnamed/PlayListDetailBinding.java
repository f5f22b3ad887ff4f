/*
 * inflate() inflates fragment_play_list_detail without attaching it, adds it to the parent if
 * asked, then calls bind(). bind() casts the root to FrameLayout and stores whatever
 * findChildViewById returns for the four ids. A field is therefore null if the layout has no view
 * with that id. getRoot() returns the same FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * View binding of fragment_play_list_detail (PlayListDetailFragment): the playlist name, the grid
 * of its contents and the delete-selected (primary) and delete-all (secondary) buttons.
 */
public final class PlayListDetailBinding implements ViewBinding {
    /**
     * Private; callers reach it only through getRoot().
     */
    private final FrameLayout rootView;
    public final CustomTextView titleText;
    public final HorizontalGridView gridView;
    public final CustomButton primaryButton;
    public final CustomButton secondaryButton;

    private PlayListDetailBinding(FrameLayout rootView, CustomTextView titleText, HorizontalGridView gridView,
            CustomButton primaryButton, CustomButton secondaryButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.gridView = gridView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PlayListDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root, which bind() casts; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_play_list_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayListDetailBinding bind(View root) {
        // Throws ClassCastException when the root is not a FrameLayout. The views are passed in
        // constructor order: title, grid, primary button, secondary button.
        return new PlayListDetailBinding((FrameLayout) root,
                ViewBindings.findChildViewById(root, R.id.title_text),
                ViewBindings.findChildViewById(root, R.id.grid_view),
                ViewBindings.findChildViewById(root, R.id.primary_button),
                ViewBindings.findChildViewById(root, R.id.secondary_button));
    }
}
