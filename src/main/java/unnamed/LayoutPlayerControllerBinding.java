/*
 * Holds typed references to 30 child views of the player controller layout plus its root. bind
 * looks the views up by id in alphabetical order inside a labeled block. The first id not found
 * breaks out, and its resource name goes into a NullPointerException. Only when all 30 are found
 * does the private constructor store them. inflate builds the layout without attaching it,
 * attaches it to the parent if asked, then binds. A built binding holds no state beyond its final
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.player.PlayerRecyclerView;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Typed references to the views of layout_player_controller (BasePlayerController and its
 * subclasses). bind fails, naming the id, when a view is missing, so no field of a built binding
 * is null.
 */
public final class LayoutPlayerControllerBinding implements ViewBinding {
    /**
     * The root view given to bind, cast to ConstraintLayout; a layout with another root type
     * throws ClassCastException there.
     */
    public final ConstraintLayout rootView;
    public final ImageView btnAddContentPlaylist;
    public final ImageView btnFav;
    /**
     * btnNext and btnPrev are RelativeLayout containers, unlike the other btn fields, which are
     * ImageViews.
     */
    public final RelativeLayout btnNext;
    public final ImageView btnNextContent;
    public final ImageView btnPartition;
    public final ImageView btnPlay;
    public final RelativeLayout btnPrev;
    public final ImageView btnPrevContent;
    public final ImageView btnRecommendation;
    public final ImageView btnRecommendationPlaylist;
    public final ImageView btnRepeat;
    public final ImageView btnSeek;
    public final ImageView btnShuffle;
    /**
     * The two partition step buttons are LinearLayoutCompat containers, not image views.
     */
    public final LinearLayoutCompat buttonNextPartition;
    public final LinearLayoutCompat buttonPrevPartition;
    public final CustomTextView contentName;
    public final LinearLayoutCompat controlFeature;
    public final ConstraintLayout controlsLayout;
    public final ConstraintLayout groupPartition;
    /**
     * The partition list uses CustomVerticalGridView, while the recommendation and seek-thumbnail
     * lists below use PlayerRecyclerView.
     */
    public final CustomVerticalGridView partitionsRecycler;
    public final CustomImageView posterContentNext;
    public final CustomImageView posterContentPrev;
    public final ProgressBar progressBar;
    public final PlayerRecyclerView recommendationsRecycler;
    public final PlayerRecyclerView seekThumbnailsRecycler;
    public final CustomTextView titleContentNext;
    public final CustomTextView titleContentPrev;
    public final CustomTextView vpTextElapsedTime;
    public final CustomTextView vpTextTitle;
    public final CustomTextView vpTextTotalTime;

    /**
     * Private, so instances come only from bind, which passes only views it has found.
     */
    private LayoutPlayerControllerBinding(ConstraintLayout rootView, ImageView btnAddContentPlaylist, ImageView btnFav, RelativeLayout btnNext, ImageView btnNextContent, ImageView btnPartition, ImageView btnPlay, RelativeLayout btnPrev, ImageView btnPrevContent, ImageView btnRecommendation, ImageView btnRecommendationPlaylist, ImageView btnRepeat, ImageView btnSeek, ImageView btnShuffle, LinearLayoutCompat buttonNextPartition, LinearLayoutCompat buttonPrevPartition, CustomTextView contentName, LinearLayoutCompat controlFeature, ConstraintLayout controlsLayout, ConstraintLayout groupPartition, CustomVerticalGridView partitionsRecycler, CustomImageView posterContentNext, CustomImageView posterContentPrev, ProgressBar progressBar, PlayerRecyclerView recommendationsRecycler, PlayerRecyclerView seekThumbnailsRecycler, CustomTextView titleContentNext, CustomTextView titleContentPrev, CustomTextView vpTextElapsedTime, CustomTextView vpTextTitle, CustomTextView vpTextTotalTime) {
        this.rootView = rootView;
        this.btnAddContentPlaylist = btnAddContentPlaylist;
        this.btnFav = btnFav;
        this.btnNext = btnNext;
        this.btnNextContent = btnNextContent;
        this.btnPartition = btnPartition;
        this.btnPlay = btnPlay;
        this.btnPrev = btnPrev;
        this.btnPrevContent = btnPrevContent;
        this.btnRecommendation = btnRecommendation;
        this.btnRecommendationPlaylist = btnRecommendationPlaylist;
        this.btnRepeat = btnRepeat;
        this.btnSeek = btnSeek;
        this.btnShuffle = btnShuffle;
        this.buttonNextPartition = buttonNextPartition;
        this.buttonPrevPartition = buttonPrevPartition;
        this.contentName = contentName;
        this.controlFeature = controlFeature;
        this.controlsLayout = controlsLayout;
        this.groupPartition = groupPartition;
        this.partitionsRecycler = partitionsRecycler;
        this.posterContentNext = posterContentNext;
        this.posterContentPrev = posterContentPrev;
        this.progressBar = progressBar;
        this.recommendationsRecycler = recommendationsRecycler;
        this.seekThumbnailsRecycler = seekThumbnailsRecycler;
        this.titleContentNext = titleContentNext;
        this.titleContentPrev = titleContentPrev;
        this.vpTextElapsedTime = vpTextElapsedTime;
        this.vpTextTitle = vpTextTitle;
        this.vpTextTotalTime = vpTextTotalTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received.
        return rootView;
    }

    public static LayoutPlayerControllerBinding inflate(LayoutInflater inflater) {
        // Nothing is attached; the caller adds getRoot to a parent itself.
        return inflate(inflater, null, false);
    }

    public static LayoutPlayerControllerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, not
        // the parent, which bind needs. Passing parent still lets the root's layout params be
        // taken from it.
        View root = inflater.inflate(R.layout.layout_player_controller, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // Binding runs after the add, so when bind throws, the root is already a child of parent.
        return bind(root);
    }

    public static LayoutPlayerControllerBinding bind(View rootView) {
        // Holds the id now being looked up, so after a break it names the missing view.
        int id;
        // Any break jumps past the block to the error path; the block itself ends only with the
        // return.
        missingId: {
            id = R.id.btn_add_content_playlist;
            // findChildViewById searches the descendants of rootView. A root that is not a
            // ViewGroup yields null, so the first id here is reported as missing.
            ImageView btnAddContentPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (btnAddContentPlaylist == null) {
                // The first missing view stops the search and later ids go unchecked. If both
                // btn_seek and vp_text_title are missing, only btn_seek is reported.
                break missingId;
            }

            id = R.id.btn_fav;
            ImageView btnFav = ViewBindings.findChildViewById(rootView, id);
            if (btnFav == null) {
                break missingId;
            }

            id = R.id.btn_next;
            // The looked-up view is cast to the local's type on assignment. A view found under
            // this id with another type throws ClassCastException, not the missing-view
            // NullPointerException.
            RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_next_content;
            ImageView btnNextContent = ViewBindings.findChildViewById(rootView, id);
            if (btnNextContent == null) {
                break missingId;
            }

            id = R.id.btn_partition;
            ImageView btnPartition = ViewBindings.findChildViewById(rootView, id);
            if (btnPartition == null) {
                break missingId;
            }

            id = R.id.btn_play;
            ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_prev;
            RelativeLayout btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.btn_prev_content;
            ImageView btnPrevContent = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevContent == null) {
                break missingId;
            }

            id = R.id.btn_recommendation;
            ImageView btnRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (btnRecommendation == null) {
                break missingId;
            }

            id = R.id.btn_recommendation_playlist;
            ImageView btnRecommendationPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (btnRecommendationPlaylist == null) {
                break missingId;
            }

            id = R.id.btn_repeat;
            ImageView btnRepeat = ViewBindings.findChildViewById(rootView, id);
            if (btnRepeat == null) {
                break missingId;
            }

            id = R.id.btn_seek;
            ImageView btnSeek = ViewBindings.findChildViewById(rootView, id);
            if (btnSeek == null) {
                break missingId;
            }

            id = R.id.btn_shuffle;
            ImageView btnShuffle = ViewBindings.findChildViewById(rootView, id);
            if (btnShuffle == null) {
                break missingId;
            }

            id = R.id.button_next_partition;
            // These partition buttons must be LinearLayoutCompat in the layout, or the assignment
            // throws ClassCastException.
            LinearLayoutCompat buttonNextPartition = ViewBindings.findChildViewById(rootView, id);
            if (buttonNextPartition == null) {
                break missingId;
            }

            id = R.id.button_prev_partition;
            LinearLayoutCompat buttonPrevPartition = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrevPartition == null) {
                break missingId;
            }

            id = R.id.content_name;
            CustomTextView contentName = ViewBindings.findChildViewById(rootView, id);
            if (contentName == null) {
                break missingId;
            }

            id = R.id.control_feature;
            LinearLayoutCompat controlFeature = ViewBindings.findChildViewById(rootView, id);
            if (controlFeature == null) {
                break missingId;
            }

            id = R.id.controls_layout;
            // controlsLayout is a ConstraintLayout nested under the root; it is found through the
            // same descendant search.
            ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }

            id = R.id.group_partition;
            ConstraintLayout groupPartition = ViewBindings.findChildViewById(rootView, id);
            if (groupPartition == null) {
                break missingId;
            }

            id = R.id.partitions_recycler;
            // The partition list must be a CustomVerticalGridView, not just any RecyclerView.
            CustomVerticalGridView partitionsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (partitionsRecycler == null) {
                break missingId;
            }

            id = R.id.poster_content_next;
            CustomImageView posterContentNext = ViewBindings.findChildViewById(rootView, id);
            if (posterContentNext == null) {
                break missingId;
            }

            id = R.id.poster_content_prev;
            CustomImageView posterContentPrev = ViewBindings.findChildViewById(rootView, id);
            if (posterContentPrev == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recommendations_recycler;
            // Both player lists must be PlayerRecyclerView instances for their assignments to
            // succeed.
            PlayerRecyclerView recommendationsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (recommendationsRecycler == null) {
                break missingId;
            }

            id = R.id.seek_thumbnails_recycler;
            PlayerRecyclerView seekThumbnailsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (seekThumbnailsRecycler == null) {
                break missingId;
            }

            id = R.id.title_content_next;
            CustomTextView titleContentNext = ViewBindings.findChildViewById(rootView, id);
            if (titleContentNext == null) {
                break missingId;
            }

            id = R.id.title_content_prev;
            CustomTextView titleContentPrev = ViewBindings.findChildViewById(rootView, id);
            if (titleContentPrev == null) {
                break missingId;
            }

            id = R.id.vp_text_elapsed_time;
            CustomTextView vpTextElapsedTime = ViewBindings.findChildViewById(rootView, id);
            if (vpTextElapsedTime == null) {
                break missingId;
            }

            id = R.id.vp_text_title;
            CustomTextView vpTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (vpTextTitle == null) {
                break missingId;
            }

            id = R.id.vp_text_total_time;
            CustomTextView vpTextTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (vpTextTotalTime == null) {
                break missingId;
            }

            // Reached only when all 30 lookups succeed, so every field of the result is non-null;
            // the root cast can still throw ClassCastException.
            return new LayoutPlayerControllerBinding((ConstraintLayout) rootView, btnAddContentPlaylist, btnFav, btnNext, btnNextContent, btnPartition, btnPlay, btnPrev, btnPrevContent, btnRecommendation, btnRecommendationPlaylist, btnRepeat, btnSeek, btnShuffle, buttonNextPartition, buttonPrevPartition, contentName, controlFeature, controlsLayout, groupPartition, partitionsRecycler, posterContentNext, posterContentPrev, progressBar, recommendationsRecycler, seekThumbnailsRecycler, titleContentNext, titleContentPrev, vpTextElapsedTime, vpTextTitle, vpTextTotalTime);
        }
        // getResourceName returns the full name in package:type/entry form. A missing btn_fav
        // gives a message ending in ":id/btn_fav".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown whenever any required view is absent; no partial
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
