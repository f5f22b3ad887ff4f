/*
 * View binding for the channel player controller layout. bind looks up each required child of a
 * given root by id and wraps them, while inflate builds the layout from
 * R.layout.layout_channel_player_controller and then hands it to bind. The fields are set once in
 * the constructor and never change. A missing child makes bind throw a NullPointerException naming
 * the first absent id, so the layout must contain every id this class looks up. getRoot exposes
 * the root so callers can put it on screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.customview.CustomSeekbar;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ChannelPlayerControllerBinding implements ViewBinding {
    /**
     * When built by bind, layout and root are the same object: the root view cast to
     * ConstraintLayout.
     */
    public final ConstraintLayout layout;
    public final ConstraintLayout root;
    public final CustomImageView buttonChannelList;
    public final CustomImageView buttonChannelTvod;
    public final CustomImageView buttonPlay;
    public final CustomTextView buttonSeekSpeed;
    public final CustomImageView buttonWatchLater;
    public final CustomTextView elapsedTime;
    public final CustomTextView labelChannelList;
    public final CustomTextView labelChannelTvod;
    public final CustomTextView labelSeekSpeed;
    public final CustomTextView labelWatchLater;
    public final Guideline line1;
    public final View maskPlayer;
    public final CustomSeekbar progressBar;
    public final CustomHorizontalGridView rvSeekThumbnail;
    public final CustomTextView totalTime;

    /**
     * Only stores the views as given, with no checks; through bind, each looked-up view has
     * already been checked for null.
     */
    public ChannelPlayerControllerBinding(ConstraintLayout rootView,
                                          CustomImageView buttonChannelList, CustomImageView buttonChannelTvod,
                                          CustomImageView buttonPlay, CustomTextView buttonSeekSpeed,
                                          CustomImageView buttonWatchLater, CustomTextView elapsedTime,
                                          CustomTextView labelChannelList, CustomTextView labelChannelTvod,
                                          CustomTextView labelSeekSpeed, CustomTextView labelWatchLater,
                                          Guideline line1, ConstraintLayout layout, View maskPlayer,
                                          CustomSeekbar progressBar, CustomHorizontalGridView rvSeekThumbnail,
                                          CustomTextView totalTime) {
        this.root = rootView;
        this.buttonChannelList = buttonChannelList;
        this.buttonChannelTvod = buttonChannelTvod;
        this.buttonPlay = buttonPlay;
        this.buttonSeekSpeed = buttonSeekSpeed;
        this.buttonWatchLater = buttonWatchLater;
        this.elapsedTime = elapsedTime;
        this.labelChannelList = labelChannelList;
        this.labelChannelTvod = labelChannelTvod;
        this.labelSeekSpeed = labelSeekSpeed;
        this.labelWatchLater = labelWatchLater;
        this.line1 = line1;
        this.layout = layout;
        this.maskPlayer = maskPlayer;
        this.progressBar = progressBar;
        this.rvSeekThumbnail = rvSeekThumbnail;
        this.totalTime = totalTime;
    }

    /**
     * Each step writes its id into id before the lookup, so a break out of the labelled block
     * leaves id holding the view that was not found. Lookups run in a fixed order and stop at the
     * first miss: if both button_play and total_time are absent, the message names only
     * button_play. A view found with the wrong type fails its cast with ClassCastException
     * instead.
     */
    public static ChannelPlayerControllerBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.button_channel_list;
            CustomImageView buttonChannelList = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonChannelList == null) break missingId;

            id = R.id.button_channel_tvod;
            CustomImageView buttonChannelTvod = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonChannelTvod == null) break missingId;

            id = R.id.button_play;
            CustomImageView buttonPlay = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonPlay == null) break missingId;

            id = R.id.button_seek_speed;
            CustomTextView buttonSeekSpeed = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonSeekSpeed == null) break missingId;

            id = R.id.button_watch_later;
            CustomImageView buttonWatchLater = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonWatchLater == null) break missingId;

            id = R.id.elapsed_time;
            CustomTextView elapsedTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (elapsedTime == null) break missingId;

            id = R.id.label_channel_list;
            CustomTextView labelChannelList = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelChannelList == null) break missingId;

            id = R.id.label_channel_tvod;
            CustomTextView labelChannelTvod = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelChannelTvod == null) break missingId;

            id = R.id.label_seek_speed;
            CustomTextView labelSeekSpeed = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelSeekSpeed == null) break missingId;

            id = R.id.label_watch_later;
            CustomTextView labelWatchLater = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelWatchLater == null) break missingId;

            id = R.id.line1;
            Guideline line1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) break missingId;

            // The layout field is not a child lookup but the root itself, so a root that is not a
            // ConstraintLayout throws ClassCastException here, before mask_player is looked up.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.mask_player;
            // maskPlayer is kept as a plain View, so any view type with this id is accepted.
            View maskPlayer = ViewBindings.findChildViewById(rootView, id);
            if (maskPlayer == null) break missingId;

            id = R.id.progress_bar;
            CustomSeekbar progressBar = (CustomSeekbar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;

            id = R.id.rv_seek_thumbnail;
            CustomHorizontalGridView rvSeekThumbnail = (CustomHorizontalGridView) ViewBindings.findChildViewById(rootView, id);
            if (rvSeekThumbnail == null) break missingId;

            id = R.id.total_time;
            CustomTextView totalTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) break missingId;

            return new ChannelPlayerControllerBinding((ConstraintLayout) rootView, buttonChannelList,
                    buttonChannelTvod, buttonPlay, buttonSeekSpeed, buttonWatchLater, elapsedTime,
                    labelChannelList, labelChannelTvod, labelSeekSpeed, labelWatchLater, line1, layout,
                    maskPlayer, progressBar, rvSeekThumbnail, totalTime);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ChannelPlayerControllerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false still lets parent supply layout params; the view is
        // added afterwards only when asked, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_channel_player_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing id throws while the view is already
        // attached to parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
