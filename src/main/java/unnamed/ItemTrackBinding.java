/*
 * Holds typed references to an inflated item_track row and has no logic of its own. inflate builds
 * the row against the parent and attaches it only on request, and bind finds the selected_icon
 * image and the track_name text under the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Typed references to the views of item_track (a row of the track lists of TrackListAdapter and
 * TrackSelectionAdapter): the mark of the track in use and the track name.
 */
public final class ItemTrackBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView selectedIcon;
    public final CustomTextView trackName;

    private ItemTrackBinding(LinearLayout rootView, ImageView selectedIcon, CustomTextView trackName) {
        this.rootView = rootView;
        this.selectedIcon = selectedIcon;
        this.trackName = trackName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTrackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so that bind receives the inflated row itself rather than
        // the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTrackBinding bind(View root) {
        // A root of any type other than LinearLayout makes this cast throw.
        return new ItemTrackBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.selected_icon),
                ViewBindings.findChildViewById(root, R.id.track_name));
    }
}
