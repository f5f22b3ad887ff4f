/*
 * Holds direct references to the views of the playlist player controller layout, so callers avoid
 * repeated id lookups. inflate creates the layout from the resource, optionally adds it to a
 * parent, and passes it to bind. bind looks up each required child by id and fails fast, naming
 * the first missing one. The constructor stores the found views in final fields, and getRoot
 * exposes the layout's top-level ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come from bind or inflate, which guarantee that every field is non-null. A layout
 * missing any required child never produces a binding.
 */
public final class PlaylistPlayerControllerBinding implements ViewBinding {
    @NonNull
    public final CustomImageView buttonDislike;
    @NonNull
    public final CustomImageView buttonLike;
    @NonNull
    public final CustomImageView buttonPlay;
    @NonNull
    public final CustomImageView buttonPlayList;
    @NonNull
    public final CustomImageView buttonRepeat;
    @NonNull
    public final CustomTextView buttonSeekSpeed;
    @NonNull
    public final CustomImageView buttonShuffle;
    /**
     * bind sets this to the root view itself rather than a looked-up child, so it always refers to
     * the same object as root.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CustomTextView elapsedTime;
    @NonNull
    public final CustomTextView labelDislike;
    @NonNull
    public final CustomTextView labelLike;
    @NonNull
    public final CustomTextView labelPlayList;
    @NonNull
    public final CustomTextView labelRepeat;
    @NonNull
    public final CustomTextView labelSeekSpeed;
    @NonNull
    public final CustomTextView labelShuffle;
    /**
     * A ConstraintLayout guideline that other views in the layout can be positioned against; bind
     * requires it like any visible child.
     */
    @NonNull
    public final Guideline line1;
    @NonNull
    public final View maskPlayer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Declared as the custom horizontal grid view, so bind's lookup for rv_seek_thumbnail must
     * find a view of that type.
     */
    @NonNull
    public final CustomHorizontalGridView rvSeekThumbnail;
    @NonNull
    public final CustomTextView totalTime;

    /**
     * The parameter order differs from the field declaration order, because container comes right
     * after line1. Callers passing views positionally must follow this signature, not the field
     * list.
     */
    public PlaylistPlayerControllerBinding(@NonNull ConstraintLayout root, @NonNull CustomImageView buttonDislike, @NonNull CustomImageView buttonLike, @NonNull CustomImageView buttonPlay, @NonNull CustomImageView buttonPlayList, @NonNull CustomImageView buttonRepeat, @NonNull CustomTextView buttonSeekSpeed, @NonNull CustomImageView buttonShuffle, @NonNull CustomTextView elapsedTime, @NonNull CustomTextView labelDislike, @NonNull CustomTextView labelLike, @NonNull CustomTextView labelPlayList, @NonNull CustomTextView labelRepeat, @NonNull CustomTextView labelSeekSpeed, @NonNull CustomTextView labelShuffle, @NonNull Guideline line1, @NonNull ConstraintLayout container, @NonNull View maskPlayer, @NonNull ProgressBar progressBar, @NonNull CustomHorizontalGridView rvSeekThumbnail, @NonNull CustomTextView totalTime) {
        this.root = root;
        this.buttonDislike = buttonDislike;
        this.buttonLike = buttonLike;
        this.buttonPlay = buttonPlay;
        this.buttonPlayList = buttonPlayList;
        this.buttonRepeat = buttonRepeat;
        this.buttonSeekSpeed = buttonSeekSpeed;
        this.buttonShuffle = buttonShuffle;
        this.elapsedTime = elapsedTime;
        this.labelDislike = labelDislike;
        this.labelLike = labelLike;
        this.labelPlayList = labelPlayList;
        this.labelRepeat = labelRepeat;
        this.labelSeekSpeed = labelSeekSpeed;
        this.labelShuffle = labelShuffle;
        this.line1 = line1;
        this.container = container;
        this.maskPlayer = maskPlayer;
        this.progressBar = progressBar;
        this.rvSeekThumbnail = rvSeekThumbnail;
        this.totalTime = totalTime;
    }

    @NonNull
    public static PlaylistPlayerControllerBinding bind(@NonNull View rootView) {
        String missingId;
        // i always holds the id currently being looked up. When a lookup returns null, control
        // falls out of the nested ifs with i still naming the missing view, and the exception
        // message is built from it.
        int i = R.id.button_dislike;
        // findChildViewById searches the descendants of rootView and returns null when no view has
        // that id. The result type is inferred from the variable, so a view of another type with
        // this id fails with ClassCastException rather than null.
        CustomImageView buttonDislike = ViewBindings.findChildViewById(rootView, i);
        if (buttonDislike != null) {
            i = R.id.button_like;
            CustomImageView buttonLike = ViewBindings.findChildViewById(rootView, i);
            if (buttonLike != null) {
                i = R.id.button_play;
                CustomImageView buttonPlay = ViewBindings.findChildViewById(rootView, i);
                if (buttonPlay != null) {
                    i = R.id.button_play_list;
                    CustomImageView buttonPlayList = ViewBindings.findChildViewById(rootView, i);
                    if (buttonPlayList != null) {
                        i = R.id.button_repeat;
                        CustomImageView buttonRepeat = ViewBindings.findChildViewById(rootView, i);
                        if (buttonRepeat != null) {
                            i = R.id.button_seek_speed;
                            CustomTextView buttonSeekSpeed = ViewBindings.findChildViewById(rootView, i);
                            if (buttonSeekSpeed != null) {
                                i = R.id.button_shuffle;
                                CustomImageView buttonShuffle = ViewBindings.findChildViewById(rootView, i);
                                if (buttonShuffle != null) {
                                    i = R.id.elapsed_time;
                                    CustomTextView elapsedTime = ViewBindings.findChildViewById(rootView, i);
                                    if (elapsedTime != null) {
                                        i = R.id.label_dislike;
                                        CustomTextView labelDislike = ViewBindings.findChildViewById(rootView, i);
                                        if (labelDislike != null) {
                                            i = R.id.label_like;
                                            CustomTextView labelLike = ViewBindings.findChildViewById(rootView, i);
                                            if (labelLike != null) {
                                                i = R.id.label_play_list;
                                                CustomTextView labelPlayList = ViewBindings.findChildViewById(rootView, i);
                                                if (labelPlayList != null) {
                                                    i = R.id.label_repeat;
                                                    CustomTextView labelRepeat = ViewBindings.findChildViewById(rootView, i);
                                                    if (labelRepeat != null) {
                                                        i = R.id.label_seek_speed;
                                                        CustomTextView labelSeekSpeed = ViewBindings.findChildViewById(rootView, i);
                                                        if (labelSeekSpeed != null) {
                                                            i = R.id.label_shuffle;
                                                            CustomTextView labelShuffle = ViewBindings.findChildViewById(rootView, i);
                                                            if (labelShuffle != null) {
                                                                i = R.id.line1;
                                                                Guideline line1 = ViewBindings.findChildViewById(rootView, i);
                                                                if (line1 != null) {
                                                                    // The root needs no lookup, but this cast throws
                                                                    // ClassCastException if the inflated root is not a
                                                                    // ConstraintLayout.
                                                                    ConstraintLayout container = (ConstraintLayout) rootView;
                                                                    i = R.id.mask_player;
                                                                    View maskPlayer = ViewBindings.findChildViewById(rootView, i);
                                                                    if (maskPlayer != null) {
                                                                        i = R.id.progress_bar;
                                                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
                                                                        if (progressBar != null) {
                                                                            i = R.id.rv_seek_thumbnail;
                                                                            CustomHorizontalGridView rvSeekThumbnail = ViewBindings.findChildViewById(rootView, i);
                                                                            if (rvSeekThumbnail != null) {
                                                                                i = R.id.total_time;
                                                                                CustomTextView totalTime = ViewBindings.findChildViewById(rootView, i);
                                                                                if (totalTime != null) {
                                                                                    // Reached only when all 19 id lookups succeed. The
                                                                                    // root is passed twice, as both root and container.
                                                                                    return new PlaylistPlayerControllerBinding((ConstraintLayout) rootView, buttonDislike, buttonLike, buttonPlay, buttonPlayList, buttonRepeat, buttonSeekSpeed, buttonShuffle, elapsedTime, labelDislike, labelLike, labelPlayList, labelRepeat, labelSeekSpeed, labelShuffle, line1, container, maskPlayer, progressBar, rvSeekThumbnail, totalTime);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. For example, if label_repeat is absent,
        // every earlier lookup succeeded and i equals R.id.label_repeat. The message then ends
        // with that id's resource name in the package:id/entry form.
        missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static PlaylistPlayerControllerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, but the parent is still given.
        // This lets the inflater create layout params suited to that parent while deferring the
        // decision to attach.
        View root = inflater.inflate(R.layout.layout_playlist_player_controller, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws for a missing view, the root
            // stays attached to the parent.
            parent.addView(root);
        }
        // The returned binding wraps the same root view that was inflated, and it may already be
        // in the parent.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the layout's top-level view, the same instance held in container.
        return this.root;
    }
}
