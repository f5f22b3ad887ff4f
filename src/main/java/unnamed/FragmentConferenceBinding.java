/*
 * View binding for the conference screen that looks up all required children in one pass and wraps
 * the included progress-bar layout in its own binding. inflate builds the layout detached,
 * attaches it if asked, and passes the root to bind. bind walks a table of ids, stops at the first
 * missing one and names it in the exception, then casts each found view to its field type in table
 * order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;

/**
 * View binding of fragment_conference (ConferenceFragment): background, poster, clock, the info
 * block with name, description and the live/recording buttons, the related list and the progress
 * bar include.
 */
public final class FragmentConferenceBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button buttonWatchLive;
    public final Button buttonWatchTvod;
    public final ConstraintLayout clInfo;
    public final TextView description;
    public final ImageView imageBackground;
    public final LayoutLoadingCircleProgressBinding includeProgressBar;
    public final ImageView ivThumbnail;
    public final TextView name;
    public final CustomHorizontalGridView rvRelated;
    public final TextView tvClock;
    public final TextView tvRelatedLabel;

    private FragmentConferenceBinding(FrameLayout rootView, Button buttonWatchLive, Button buttonWatchTvod,
            ConstraintLayout clInfo, TextView description, ImageView imageBackground,
            LayoutLoadingCircleProgressBinding includeProgressBar, ImageView ivThumbnail, TextView name,
            CustomHorizontalGridView rvRelated, TextView tvClock, TextView tvRelatedLabel) {
        this.rootView = rootView;
        this.buttonWatchLive = buttonWatchLive;
        this.buttonWatchTvod = buttonWatchTvod;
        this.clInfo = clInfo;
        this.description = description;
        this.imageBackground = imageBackground;
        this.includeProgressBar = includeProgressBar;
        this.ivThumbnail = ivThumbnail;
        this.name = name;
        this.rvRelated = rvRelated;
        this.tvClock = tvClock;
        this.tvRelatedLabel = tvRelatedLabel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentConferenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that root is the layout itself rather than the parent. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_conference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConferenceBinding bind(View rootView) {
        // The order of this array fixes each view's index in views, and the constructor call below
        // reads them by those indexes, so both must change together. For example, views[5] must
        // stay the include_progress_bar view, because it is passed to
        // LayoutLoadingCircleProgressBinding.bind rather than cast.
        int[] ids = {R.id.button_watch_live, R.id.button_watch_tvod, R.id.cl_info, R.id.description, R.id.image_background,
                R.id.include_progress_bar, R.id.iv_thumbnail, R.id.name, R.id.rv_related, R.id.tv_clock, R.id.tv_related_label};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Stops at the first missing id; views after it are never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The included layout becomes its own binding built from the found view, so its children
        // are reached through includeProgressBar. The root cast requires the layout root to be a
        // FrameLayout.
        return new FragmentConferenceBinding((FrameLayout) rootView, (Button) views[0], (Button) views[1],
                (ConstraintLayout) views[2], (TextView) views[3], (ImageView) views[4],
                LayoutLoadingCircleProgressBinding.bind(views[5]), (ImageView) views[6], (TextView) views[7],
                (CustomHorizontalGridView) views[8], (TextView) views[9], (TextView) views[10]);
    }
}
