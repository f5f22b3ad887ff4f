/*
 * View binding for the channel player controller layout. inflate creates the view tree, and bind
 * looks up each required child by id, building the binding only when all of them are found. The
 * root is itself a ConstraintLayout and serves as both rootView and controllerLayout. Lookups run
 * in a fixed order and stop at the first missing view, whose resource name goes into the
 * NullPointerException.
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

public final class EmcChannelPlayerControllerBinding implements ViewBinding {
    public final CustomImageView playButton;
    public final CustomTextView seekSpeedText;
    public final CustomTextView elapsedTime;
    public final CustomTextView labelSeekSpeed;
    public final Guideline line1;
    /**
     * Same object as rootView; bind passes the root for both.
     */
    public final ConstraintLayout controllerLayout;
    public final View maskPlayer;
    public final CustomSeekbar progressBar;
    public final CustomHorizontalGridView seekThumbnails;
    public final CustomTextView totalTime;
    public final ConstraintLayout rootView;

    public EmcChannelPlayerControllerBinding(ConstraintLayout rootView, CustomImageView playButton, CustomTextView seekSpeedText, CustomTextView elapsedTime, CustomTextView labelSeekSpeed, Guideline line1, ConstraintLayout controllerLayout, View maskPlayer, CustomSeekbar progressBar, CustomHorizontalGridView seekThumbnails, CustomTextView totalTime) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.seekSpeedText = seekSpeedText;
        this.elapsedTime = elapsedTime;
        this.labelSeekSpeed = labelSeekSpeed;
        this.line1 = line1;
        this.controllerLayout = controllerLayout;
        this.maskPlayer = maskPlayer;
        this.progressBar = progressBar;
        this.seekThumbnails = seekThumbnails;
        this.totalTime = totalTime;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EmcChannelPlayerControllerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent's layout params are applied without
        // attaching, then adds the root by hand when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_emc_channel_player_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static EmcChannelPlayerControllerBinding bind(View rootView) {
        // Holds the id of the view being looked up, so after a break it names the one that was
        // missing.
        int id;
        // Labelled block: every break jumps past the return to the error path below, so reaching
        // the return means every looked-up view was found.
        missingId: {
            id = R.id.button_play;
            CustomImageView playButton = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.button_seek_speed;
            CustomTextView seekSpeedText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (seekSpeedText == null) {
                break missingId;
            }

            id = R.id.elapsed_time;
            CustomTextView elapsedTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (elapsedTime == null) {
                break missingId;
            }

            id = R.id.label_seek_speed;
            CustomTextView labelSeekSpeed = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelSeekSpeed == null) {
                break missingId;
            }

            id = R.id.line1;
            Guideline line1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // No lookup here: the root view itself is the controller layout, and the cast throws
            // ClassCastException if the layout's root is another type.
            ConstraintLayout controllerLayout = (ConstraintLayout) rootView;

            id = R.id.mask_player;
            View maskPlayer = ViewBindings.findChildViewById(rootView, id);
            if (maskPlayer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CustomSeekbar progressBar = (CustomSeekbar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_seek_thumbnail;
            CustomHorizontalGridView seekThumbnails = (CustomHorizontalGridView) ViewBindings.findChildViewById(rootView, id);
            if (seekThumbnails == null) {
                break missingId;
            }

            id = R.id.total_time;
            CustomTextView totalTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            // Argument order follows the constructor, which differs from the field declaration
            // order only in putting rootView first.
            return new EmcChannelPlayerControllerBinding(controllerLayout, playButton,
                    seekSpeedText, elapsedTime, labelSeekSpeed, line1, controllerLayout, maskPlayer,
                    progressBar, seekThumbnails, totalTime);
        }
        // getResourceName gives the id's package:type/entry name, so a missing total_time view is
        // reported under that name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
