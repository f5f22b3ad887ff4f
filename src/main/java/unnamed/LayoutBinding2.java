/*
 * View binding for a player controller layout: a play button, seek speed controls, elapsed and
 * total time, a seek bar, a thumbnail strip and a mask view. inflate creates the root view, and
 * bind resolves each required child by id. bind either builds the binding or throws a
 * NullPointerException that names the first missing id.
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

public final class LayoutBinding2 implements ViewBinding {
    public final CustomImageView buttonPlay;
    public final CustomTextView buttonSeekSpeed;
    public final CustomTextView elapsedTime;
    public final CustomTextView labelSeekSpeed;
    public final Guideline guideline;
    /**
     * rootLayout and container hold the same ConstraintLayout, because bind passes the root view
     * for both.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout container;
    public final View maskPlayer;
    public final CustomSeekbar progressBar;
    public final CustomHorizontalGridView rvSeekThumbnail;
    public final CustomTextView totalTime;

    /**
     * Views are stored as given; bind supplies a non-null instance for every field.
     */
    public LayoutBinding2(ConstraintLayout rootLayout,
                          CustomImageView buttonPlay,
                          CustomTextView buttonSeekSpeed,
                          CustomTextView elapsedTime,
                          CustomTextView labelSeekSpeed,
                          Guideline guideline,
                          ConstraintLayout container,
                          View maskPlayer,
                          CustomSeekbar progressBar,
                          CustomHorizontalGridView rvSeekThumbnail,
                          CustomTextView totalTime) {
        this.rootLayout = rootLayout;
        this.buttonPlay = buttonPlay;
        this.buttonSeekSpeed = buttonSeekSpeed;
        this.elapsedTime = elapsedTime;
        this.labelSeekSpeed = labelSeekSpeed;
        this.guideline = guideline;
        this.container = container;
        this.maskPlayer = maskPlayer;
        this.progressBar = progressBar;
        this.rvSeekThumbnail = rvSeekThumbnail;
        this.totalTime = totalTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static LayoutBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand, because inflating with
        // attach set to true would return the parent instead of this layout's root, which bind
        // needs.
        View root = inflater.inflate(R.layout.layout_conference_player_controller, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBinding2 bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first missing view,
        // in the order checked below.
        missingId: {
            id = R.id.button_play;
            CustomImageView buttonPlay = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonPlay == null) {
                break missingId;
            }

            id = R.id.button_seek_speed;
            CustomTextView buttonSeekSpeed = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonSeekSpeed == null) {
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
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a lookup, so a root of any other type
            // throws ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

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
            CustomHorizontalGridView rvSeekThumbnail = (CustomHorizontalGridView) ViewBindings.findChildViewById(rootView, id);
            if (rvSeekThumbnail == null) {
                break missingId;
            }

            id = R.id.total_time;
            CustomTextView totalTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            // container is passed twice: once as the root and once for the container field.
            return new LayoutBinding2(container, buttonPlay, buttonSeekSpeed,
                    elapsedTime, labelSeekSpeed, guideline, container, maskPlayer, progressBar,
                    rvSeekThumbnail, totalTime);
        }
        // getResourceName turns the numeric id into its resource name for the message; a missing
        // total time view, for example, is reported by a name ending in id/total_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
