/*
 * Binds the kid player controller layout to typed fields, so callers reach each child view without
 * repeated lookups. inflate builds the view tree from the layout resource and hands it to bind.
 * bind looks up every required child by resource ID in a fixed order and stops at the first one
 * that is absent. Only when all lookups succeed does bind call the constructor, which just stores
 * each view; the binding keeps no other state. A missing view is reported as a
 * NullPointerException naming the resource, so a layout edit that drops or renames an ID fails at
 * bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomRecyclerView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.customview.CustomSeekbar;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the constructor, so a binding reflects only the view tree
 * it was built from; a newly inflated tree needs a new binding.
 */
public final class KidPlayerControllerBinding implements ViewBinding {
    /**
     * When built through bind, this and rootContainer hold the same rootView object, so both
     * fields refer to one ConstraintLayout.
     */
    public final ConstraintLayout root;
    /**
     * Like and dislike are separate image views, and each also has its own tooltip icon, text and
     * container fields below.
     */
    public final CustomImageView buttonDislike;
    public final CustomImageView buttonLike;
    /**
     * Typed as a LinearLayoutCompat container rather than an image view, unlike most button
     * fields; buttonPrevPartition is the same.
     */
    public final LinearLayoutCompat buttonNextPartition;
    public final CustomImageView buttonNextPartitionContent;
    public final CustomImageView buttonPartitionList;
    public final CustomImageView buttonPlay;
    public final CustomImageView buttonPlayFromBegin;
    public final LinearLayoutCompat buttonPrevPartition;
    public final CustomImageView buttonRelatedList;
    /**
     * The only button field typed as CustomTextView; if the layout element became an image view,
     * bind would throw ClassCastException.
     */
    public final CustomTextView buttonSeekSpeed;
    public final CustomImageView buttonSubtitle;
    public final CustomImageView buttonWatchLater;
    /**
     * Plain View fields such as this, divider and maskPlayer accept any view class in the layout,
     * because no narrower type is applied.
     */
    public final View centerLineTrackSelection;
    /**
     * contentName and textContentName are two distinct text views, and bind requires both.
     */
    public final CustomTextView contentName;
    public final View divider;
    /**
     * elapsedTime and totalTime are only held here; the binding sets no text on them.
     */
    public final CustomTextView elapsedTime;
    public final LinearLayoutCompat groupAudio2;
    public final LinearLayoutCompat groupNextPrevPartition;
    /**
     * The one group typed as ConstraintLayout; the other group fields are LinearLayoutCompat.
     */
    public final ConstraintLayout groupPartition;
    public final LinearLayoutCompat groupSubtitle2;
    public final LinearLayoutCompat groupTrackSelection2;
    /**
     * Ten tooltip icon fields, matching the txtTooltip fields suffix for suffix; AddToMylist has
     * an icon and a text but no layoutTooltip container.
     */
    public final CustomImageView icTooltipButtonAddToMylist;
    public final CustomImageView icTooltipButtonDislike;
    public final CustomImageView icTooltipButtonLike;
    public final CustomImageView icTooltipButtonNextPartitionContent;
    public final CustomImageView icTooltipButtonPartitionList;
    public final CustomImageView icTooltipButtonPlay;
    public final CustomImageView icTooltipButtonPlayFromBegin;
    public final CustomImageView icTooltipButtonRelatedList;
    public final CustomImageView icTooltipButtonSeekSpeed;
    public final CustomImageView icTooltipButtonSubtitle;
    public final CustomTextView labelAudio2;
    public final CustomTextView labelSubtitle2;
    /**
     * Also ten tooltip containers, but this set has WatchLater where the icon and text sets have
     * AddToMylist, so the three sets do not line up suffix for suffix.
     */
    public final LinearLayoutCompat layoutTooltipButtonDislike;
    public final LinearLayoutCompat layoutTooltipButtonLike;
    public final LinearLayoutCompat layoutTooltipButtonNextPartitionContent;
    public final LinearLayoutCompat layoutTooltipButtonPartitionList;
    public final LinearLayoutCompat layoutTooltipButtonPlay;
    public final LinearLayoutCompat layoutTooltipButtonPlayFromBegin;
    public final LinearLayoutCompat layoutTooltipButtonRelatedList;
    public final LinearLayoutCompat layoutTooltipButtonSeekSpeed;
    public final LinearLayoutCompat layoutTooltipButtonSubtitle;
    public final LinearLayoutCompat layoutTooltipButtonWatchLater;
    /**
     * A ConstraintLayout Guideline; bind requires it like any other view, so removing it from the
     * layout also breaks binding.
     */
    public final Guideline line1;
    /**
     * Set from rootView itself rather than by an ID lookup; see root.
     */
    public final ConstraintLayout rootContainer;
    public final View maskPlayer;
    /**
     * Collection views use three custom types: a vertical grid here, CustomRecyclerView for audio
     * and subtitle, and a horizontal grid for seek thumbnails.
     */
    public final CustomVerticalGridView partitionsRecycler;
    /**
     * The layout's progress_bar element must be CustomSeekbar or a subclass for the cast in bind
     * to succeed.
     */
    public final CustomSeekbar progressBar;
    public final CustomRecyclerView rvAudio;
    public final CustomHorizontalGridView rvSeekThumbnail;
    public final CustomRecyclerView rvSubtitle;
    public final CustomTextView textContentName;
    public final CustomTextView totalTime;
    /**
     * Ten tooltip text fields, matching the icTooltip set suffix for suffix.
     */
    public final CustomTextView txtTooltipButtonAddToMylist;
    public final CustomTextView txtTooltipButtonDislike;
    public final CustomTextView txtTooltipButtonLike;
    public final CustomTextView txtTooltipButtonNextPartitionContent;
    public final CustomTextView txtTooltipButtonPartitionList;
    public final CustomTextView txtTooltipButtonPlay;
    public final CustomTextView txtTooltipButtonPlayFromBegin;
    public final CustomTextView txtTooltipButtonRelatedList;
    public final CustomTextView txtTooltipButtonSeekSpeed;
    public final CustomTextView txtTooltipButtonSubtitle;

    /**
     * Stores each argument unchanged, with no null checks; only bind guarantees that none is null.
     * Parameters are positional and many neighbours share a type, so swapping two CustomImageView
     * arguments still compiles but binds the wrong views.
     */
    public KidPlayerControllerBinding(ConstraintLayout root, CustomImageView buttonDislike, CustomImageView buttonLike, LinearLayoutCompat buttonNextPartition, CustomImageView buttonNextPartitionContent, CustomImageView buttonPartitionList, CustomImageView buttonPlay, CustomImageView buttonPlayFromBegin, LinearLayoutCompat buttonPrevPartition, CustomImageView buttonRelatedList, CustomTextView buttonSeekSpeed, CustomImageView buttonSubtitle, CustomImageView buttonWatchLater, View centerLineTrackSelection, CustomTextView contentName, View divider, CustomTextView elapsedTime, LinearLayoutCompat groupAudio2, LinearLayoutCompat groupNextPrevPartition, ConstraintLayout groupPartition, LinearLayoutCompat groupSubtitle2, LinearLayoutCompat groupTrackSelection2, CustomImageView icTooltipButtonAddToMylist, CustomImageView icTooltipButtonDislike, CustomImageView icTooltipButtonLike, CustomImageView icTooltipButtonNextPartitionContent, CustomImageView icTooltipButtonPartitionList, CustomImageView icTooltipButtonPlay, CustomImageView icTooltipButtonPlayFromBegin, CustomImageView icTooltipButtonRelatedList, CustomImageView icTooltipButtonSeekSpeed, CustomImageView icTooltipButtonSubtitle, CustomTextView labelAudio2, CustomTextView labelSubtitle2, LinearLayoutCompat layoutTooltipButtonDislike, LinearLayoutCompat layoutTooltipButtonLike, LinearLayoutCompat layoutTooltipButtonNextPartitionContent, LinearLayoutCompat layoutTooltipButtonPartitionList, LinearLayoutCompat layoutTooltipButtonPlay, LinearLayoutCompat layoutTooltipButtonPlayFromBegin, LinearLayoutCompat layoutTooltipButtonRelatedList, LinearLayoutCompat layoutTooltipButtonSeekSpeed, LinearLayoutCompat layoutTooltipButtonSubtitle, LinearLayoutCompat layoutTooltipButtonWatchLater, Guideline line1, ConstraintLayout rootContainer, View maskPlayer, CustomVerticalGridView partitionsRecycler, CustomSeekbar progressBar, CustomRecyclerView rvAudio, CustomHorizontalGridView rvSeekThumbnail, CustomRecyclerView rvSubtitle, CustomTextView textContentName, CustomTextView totalTime, CustomTextView txtTooltipButtonAddToMylist, CustomTextView txtTooltipButtonDislike, CustomTextView txtTooltipButtonLike, CustomTextView txtTooltipButtonNextPartitionContent, CustomTextView txtTooltipButtonPartitionList, CustomTextView txtTooltipButtonPlay, CustomTextView txtTooltipButtonPlayFromBegin, CustomTextView txtTooltipButtonRelatedList, CustomTextView txtTooltipButtonSeekSpeed, CustomTextView txtTooltipButtonSubtitle) {
        this.root = root;
        this.buttonDislike = buttonDislike;
        this.buttonLike = buttonLike;
        this.buttonNextPartition = buttonNextPartition;
        this.buttonNextPartitionContent = buttonNextPartitionContent;
        this.buttonPartitionList = buttonPartitionList;
        this.buttonPlay = buttonPlay;
        this.buttonPlayFromBegin = buttonPlayFromBegin;
        this.buttonPrevPartition = buttonPrevPartition;
        this.buttonRelatedList = buttonRelatedList;
        this.buttonSeekSpeed = buttonSeekSpeed;
        this.buttonSubtitle = buttonSubtitle;
        this.buttonWatchLater = buttonWatchLater;
        this.centerLineTrackSelection = centerLineTrackSelection;
        this.contentName = contentName;
        this.divider = divider;
        this.elapsedTime = elapsedTime;
        this.groupAudio2 = groupAudio2;
        this.groupNextPrevPartition = groupNextPrevPartition;
        this.groupPartition = groupPartition;
        this.groupSubtitle2 = groupSubtitle2;
        this.groupTrackSelection2 = groupTrackSelection2;
        this.icTooltipButtonAddToMylist = icTooltipButtonAddToMylist;
        this.icTooltipButtonDislike = icTooltipButtonDislike;
        this.icTooltipButtonLike = icTooltipButtonLike;
        this.icTooltipButtonNextPartitionContent = icTooltipButtonNextPartitionContent;
        this.icTooltipButtonPartitionList = icTooltipButtonPartitionList;
        this.icTooltipButtonPlay = icTooltipButtonPlay;
        this.icTooltipButtonPlayFromBegin = icTooltipButtonPlayFromBegin;
        this.icTooltipButtonRelatedList = icTooltipButtonRelatedList;
        this.icTooltipButtonSeekSpeed = icTooltipButtonSeekSpeed;
        this.icTooltipButtonSubtitle = icTooltipButtonSubtitle;
        this.labelAudio2 = labelAudio2;
        this.labelSubtitle2 = labelSubtitle2;
        this.layoutTooltipButtonDislike = layoutTooltipButtonDislike;
        this.layoutTooltipButtonLike = layoutTooltipButtonLike;
        this.layoutTooltipButtonNextPartitionContent = layoutTooltipButtonNextPartitionContent;
        this.layoutTooltipButtonPartitionList = layoutTooltipButtonPartitionList;
        this.layoutTooltipButtonPlay = layoutTooltipButtonPlay;
        this.layoutTooltipButtonPlayFromBegin = layoutTooltipButtonPlayFromBegin;
        this.layoutTooltipButtonRelatedList = layoutTooltipButtonRelatedList;
        this.layoutTooltipButtonSeekSpeed = layoutTooltipButtonSeekSpeed;
        this.layoutTooltipButtonSubtitle = layoutTooltipButtonSubtitle;
        this.layoutTooltipButtonWatchLater = layoutTooltipButtonWatchLater;
        this.line1 = line1;
        this.rootContainer = rootContainer;
        this.maskPlayer = maskPlayer;
        this.partitionsRecycler = partitionsRecycler;
        this.progressBar = progressBar;
        this.rvAudio = rvAudio;
        this.rvSeekThumbnail = rvSeekThumbnail;
        this.rvSubtitle = rvSubtitle;
        this.textContentName = textContentName;
        this.totalTime = totalTime;
        this.txtTooltipButtonAddToMylist = txtTooltipButtonAddToMylist;
        this.txtTooltipButtonDislike = txtTooltipButtonDislike;
        this.txtTooltipButtonLike = txtTooltipButtonLike;
        this.txtTooltipButtonNextPartitionContent = txtTooltipButtonNextPartitionContent;
        this.txtTooltipButtonPartitionList = txtTooltipButtonPartitionList;
        this.txtTooltipButtonPlay = txtTooltipButtonPlay;
        this.txtTooltipButtonPlayFromBegin = txtTooltipButtonPlayFromBegin;
        this.txtTooltipButtonRelatedList = txtTooltipButtonRelatedList;
        this.txtTooltipButtonSeekSpeed = txtTooltipButtonSeekSpeed;
        // Last assignment; the constructor does no validation and sets up no listeners.
        this.txtTooltipButtonSubtitle = txtTooltipButtonSubtitle;
    }

    /**
     * Returns the narrower ConstraintLayout type, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates layout_content_kid_player_controller and binds it. parent may be null only when
     * attachToParent is false, because addView is then skipped.
     */
    public static KidPlayerControllerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout parameters from parent without
        // attaching, so attaching happens at most once, below.
        View root = inflater.inflate(R.layout.layout_content_kid_player_controller, parent, false);
        // Attaching by hand keeps the returned root equal to the inflated view; inflating with
        // true would return parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child throws only after root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Accepts any view but expects a ConstraintLayout whose descendants carry every required ID. A
     * missing ID or a wrong view class aborts with an exception, and no partial binding is
     * returned.
     */
    public static KidPlayerControllerBinding bind(View rootView) {
        // Holds the ID of the lookup in progress; after a break it still names the view that was
        // not found, which the error message needs.
        int id;
        // Each failed lookup breaks out of this labeled block. The success path therefore ends in
        // the return, and the failure path falls through to the throw.
        missingId: {
            id = R.id.button_dislike;
            // findChildViewById searches inside rootView, skipping rootView itself. Its result
            // comes through a generic unchecked cast, so a view of the wrong class throws
            // ClassCastException at this assignment.
            CustomImageView buttonDislike = ViewBindings.findChildViewById(rootView, id);
            // Example: if button_dislike is absent, id stays R.id.button_dislike, the break skips
            // all later lookups, and the exception names that resource.
            if (buttonDislike == null) {
                break missingId;
            }

            // Lookups follow the constructor's parameter order, which is mostly alphabetical by
            // ID; if several views are missing, only the first one reached is reported.
            id = R.id.button_like;
            CustomImageView buttonLike = ViewBindings.findChildViewById(rootView, id);
            if (buttonLike == null) {
                break missingId;
            }

            id = R.id.button_next_partition;
            LinearLayoutCompat buttonNextPartition = ViewBindings.findChildViewById(rootView, id);
            if (buttonNextPartition == null) {
                break missingId;
            }

            id = R.id.button_next_partition_content;
            CustomImageView buttonNextPartitionContent = ViewBindings.findChildViewById(rootView, id);
            if (buttonNextPartitionContent == null) {
                break missingId;
            }

            id = R.id.button_partition_list;
            CustomImageView buttonPartitionList = ViewBindings.findChildViewById(rootView, id);
            if (buttonPartitionList == null) {
                break missingId;
            }

            // No view in this layout is optional: every lookup ends in the same break on null.
            id = R.id.button_play;
            CustomImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlay == null) {
                break missingId;
            }

            id = R.id.button_play_from_begin;
            CustomImageView buttonPlayFromBegin = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlayFromBegin == null) {
                break missingId;
            }

            id = R.id.button_prev_partition;
            LinearLayoutCompat buttonPrevPartition = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrevPartition == null) {
                break missingId;
            }

            id = R.id.button_related_list;
            CustomImageView buttonRelatedList = ViewBindings.findChildViewById(rootView, id);
            if (buttonRelatedList == null) {
                break missingId;
            }

            id = R.id.button_seek_speed;
            CustomTextView buttonSeekSpeed = ViewBindings.findChildViewById(rootView, id);
            if (buttonSeekSpeed == null) {
                break missingId;
            }

            id = R.id.button_subtitle;
            CustomImageView buttonSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubtitle == null) {
                break missingId;
            }

            id = R.id.button_watch_later;
            CustomImageView buttonWatchLater = ViewBindings.findChildViewById(rootView, id);
            if (buttonWatchLater == null) {
                break missingId;
            }

            // A plain View lookup accepts any element class, so only absence can fail here.
            id = R.id.center_line_track_selection;
            View centerLineTrackSelection = ViewBindings.findChildViewById(rootView, id);
            if (centerLineTrackSelection == null) {
                break missingId;
            }

            id = R.id.content_name;
            CustomTextView contentName = ViewBindings.findChildViewById(rootView, id);
            if (contentName == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.elapsed_time;
            CustomTextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
            if (elapsedTime == null) {
                break missingId;
            }

            id = R.id.group_audio_2;
            LinearLayoutCompat groupAudio2 = ViewBindings.findChildViewById(rootView, id);
            if (groupAudio2 == null) {
                break missingId;
            }

            id = R.id.group_next_prev_partition;
            LinearLayoutCompat groupNextPrevPartition = ViewBindings.findChildViewById(rootView, id);
            if (groupNextPrevPartition == null) {
                break missingId;
            }

            // Cast to ConstraintLayout; a different container class in the layout fails here with
            // ClassCastException rather than the missing-view exception.
            id = R.id.group_partition;
            ConstraintLayout groupPartition = ViewBindings.findChildViewById(rootView, id);
            if (groupPartition == null) {
                break missingId;
            }

            id = R.id.group_subtitle_2;
            LinearLayoutCompat groupSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (groupSubtitle2 == null) {
                break missingId;
            }

            id = R.id.group_track_selection_2;
            LinearLayoutCompat groupTrackSelection2 = ViewBindings.findChildViewById(rootView, id);
            if (groupTrackSelection2 == null) {
                break missingId;
            }

            // All tooltip icons are looked up before the labels, containers and texts, so a layout
            // missing only a text view still passes every check up to this point.
            id = R.id.ic_tooltip_button_add_to_mylist;
            CustomImageView icTooltipButtonAddToMylist = ViewBindings.findChildViewById(rootView, id);
            if (icTooltipButtonAddToMylist == null) {
                break missingId;
            }

            id = R.id.ic_tooltip_button_dislike;
            CustomImageView icTooltipButtonDislike = ViewBindings.findChildViewById(rootView, id);
            if (icTooltipButtonDislike == null) {
                break missingId;
            }

            id = R.id.ic_tooltip_button_like;
            CustomImageView icTooltipButtonLike = ViewBindings.findChildViewById(rootView, id);
            if (icTooltipButtonLike == null) {
                break missingId;
            }

            id = R.id.ic_tooltip_button_next_partition_content;
            CustomImageView icTooltipButtonNextPartitionContent = ViewBindings.findChildViewById(rootView, id);
            if (icTooltipButtonNextPartitionContent == null) {
                break missingId;
            }

            id = R.id.ic_tooltip_button_partition_list;
            CustomImageView icTooltipButtonPartitionList = ViewBindings.findChildViewById(rootView, id);
            if (icTooltipButtonPartitionList == null) {
                break missingId;
            }

            id = R.id.ic_tooltip_button_play;
            CustomImageView icTooltipButtonPlay = ViewBindings.findChildViewById(rootView, id);
            if (icTooltipButtonPlay == null) {
                break missingId;
            }

            // IDs that differ only by a suffix, such as ic_tooltip_button_play and this one, are
            // separate lookups, and both must exist.
            id = R.id.ic_tooltip_button_play_from_begin;
            CustomImageView icTooltipButtonPlayFromBegin = ViewBindings.findChildViewById(rootView, id);
            if (icTooltipButtonPlayFromBegin == null) {
                break missingId;
            }

            id = R.id.ic_tooltip_button_related_list;
            CustomImageView icTooltipButtonRelatedList = ViewBindings.findChildViewById(rootView, id);
            if (icTooltipButtonRelatedList == null) {
                break missingId;
            }

            id = R.id.ic_tooltip_button_seek_speed;
            CustomImageView icTooltipButtonSeekSpeed = ViewBindings.findChildViewById(rootView, id);
            if (icTooltipButtonSeekSpeed == null) {
                break missingId;
            }

            id = R.id.ic_tooltip_button_subtitle;
            CustomImageView icTooltipButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (icTooltipButtonSubtitle == null) {
                break missingId;
            }

            id = R.id.label_audio_2;
            CustomTextView labelAudio2 = ViewBindings.findChildViewById(rootView, id);
            if (labelAudio2 == null) {
                break missingId;
            }

            id = R.id.label_subtitle_2;
            CustomTextView labelSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (labelSubtitle2 == null) {
                break missingId;
            }

            // Ten container lookups follow; the WatchLater one at the end has no icon or text
            // counterpart among the other lookups.
            id = R.id.layout_tooltip_button_dislike;
            LinearLayoutCompat layoutTooltipButtonDislike = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltipButtonDislike == null) {
                break missingId;
            }

            id = R.id.layout_tooltip_button_like;
            LinearLayoutCompat layoutTooltipButtonLike = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltipButtonLike == null) {
                break missingId;
            }

            id = R.id.layout_tooltip_button_next_partition_content;
            LinearLayoutCompat layoutTooltipButtonNextPartitionContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltipButtonNextPartitionContent == null) {
                break missingId;
            }

            id = R.id.layout_tooltip_button_partition_list;
            LinearLayoutCompat layoutTooltipButtonPartitionList = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltipButtonPartitionList == null) {
                break missingId;
            }

            id = R.id.layout_tooltip_button_play;
            LinearLayoutCompat layoutTooltipButtonPlay = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltipButtonPlay == null) {
                break missingId;
            }

            id = R.id.layout_tooltip_button_play_from_begin;
            LinearLayoutCompat layoutTooltipButtonPlayFromBegin = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltipButtonPlayFromBegin == null) {
                break missingId;
            }

            id = R.id.layout_tooltip_button_related_list;
            LinearLayoutCompat layoutTooltipButtonRelatedList = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltipButtonRelatedList == null) {
                break missingId;
            }

            id = R.id.layout_tooltip_button_seek_speed;
            LinearLayoutCompat layoutTooltipButtonSeekSpeed = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltipButtonSeekSpeed == null) {
                break missingId;
            }

            id = R.id.layout_tooltip_button_subtitle;
            LinearLayoutCompat layoutTooltipButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltipButtonSubtitle == null) {
                break missingId;
            }

            id = R.id.layout_tooltip_button_watch_later;
            LinearLayoutCompat layoutTooltipButtonWatchLater = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltipButtonWatchLater == null) {
                break missingId;
            }

            // line1 comes before mask_player in the ID order, and the rootContainer assignment
            // sits between them.
            id = R.id.line1;
            Guideline line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // The container needs no lookup because rootView itself is cast. A root that is not a
            // ConstraintLayout throws ClassCastException here, but only if every earlier lookup
            // succeeded.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            // maskPlayer is checked only for presence, as a plain View.
            id = R.id.mask_player;
            View maskPlayer = ViewBindings.findChildViewById(rootView, id);
            if (maskPlayer == null) {
                break missingId;
            }

            id = R.id.partitions_recycler;
            CustomVerticalGridView partitionsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (partitionsRecycler == null) {
                break missingId;
            }

            // A progress_bar of another class fails here with ClassCastException, not the
            // missing-view message.
            id = R.id.progress_bar;
            CustomSeekbar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // rv_audio and rv_subtitle are both CustomRecyclerView, so exchanging their IDs in the
            // layout passes bind but swaps the two fields.
            id = R.id.rv_audio;
            CustomRecyclerView rvAudio = ViewBindings.findChildViewById(rootView, id);
            if (rvAudio == null) {
                break missingId;
            }

            // rv_seek_thumbnail must be a CustomHorizontalGridView, so replacing it with the
            // recycler type used for audio fails this cast.
            id = R.id.rv_seek_thumbnail;
            CustomHorizontalGridView rvSeekThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (rvSeekThumbnail == null) {
                break missingId;
            }

            id = R.id.rv_subtitle;
            CustomRecyclerView rvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (rvSubtitle == null) {
                break missingId;
            }

            id = R.id.text_content_name;
            CustomTextView textContentName = ViewBindings.findChildViewById(rootView, id);
            if (textContentName == null) {
                break missingId;
            }

            id = R.id.total_time;
            CustomTextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            // Ten text lookups end the sequence; reaching the return requires all 62 lookups to
            // succeed.
            id = R.id.txt_tooltip_button_add_to_mylist;
            CustomTextView txtTooltipButtonAddToMylist = ViewBindings.findChildViewById(rootView, id);
            if (txtTooltipButtonAddToMylist == null) {
                break missingId;
            }

            id = R.id.txt_tooltip_button_dislike;
            CustomTextView txtTooltipButtonDislike = ViewBindings.findChildViewById(rootView, id);
            if (txtTooltipButtonDislike == null) {
                break missingId;
            }

            id = R.id.txt_tooltip_button_like;
            CustomTextView txtTooltipButtonLike = ViewBindings.findChildViewById(rootView, id);
            if (txtTooltipButtonLike == null) {
                break missingId;
            }

            id = R.id.txt_tooltip_button_next_partition_content;
            CustomTextView txtTooltipButtonNextPartitionContent = ViewBindings.findChildViewById(rootView, id);
            if (txtTooltipButtonNextPartitionContent == null) {
                break missingId;
            }

            id = R.id.txt_tooltip_button_partition_list;
            CustomTextView txtTooltipButtonPartitionList = ViewBindings.findChildViewById(rootView, id);
            if (txtTooltipButtonPartitionList == null) {
                break missingId;
            }

            id = R.id.txt_tooltip_button_play;
            CustomTextView txtTooltipButtonPlay = ViewBindings.findChildViewById(rootView, id);
            if (txtTooltipButtonPlay == null) {
                break missingId;
            }

            id = R.id.txt_tooltip_button_play_from_begin;
            CustomTextView txtTooltipButtonPlayFromBegin = ViewBindings.findChildViewById(rootView, id);
            if (txtTooltipButtonPlayFromBegin == null) {
                break missingId;
            }

            id = R.id.txt_tooltip_button_related_list;
            CustomTextView txtTooltipButtonRelatedList = ViewBindings.findChildViewById(rootView, id);
            if (txtTooltipButtonRelatedList == null) {
                break missingId;
            }

            id = R.id.txt_tooltip_button_seek_speed;
            CustomTextView txtTooltipButtonSeekSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtTooltipButtonSeekSpeed == null) {
                break missingId;
            }

            // Last lookup; if this one is missing, every other view was found and the message
            // names this resource.
            id = R.id.txt_tooltip_button_subtitle;
            CustomTextView txtTooltipButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTooltipButtonSubtitle == null) {
                break missingId;
            }

            // rootView is cast again for root, and the same object is passed as rootContainer, so
            // both fields hold one view. The argument order must match the constructor exactly,
            // because many neighbouring parameters share a type.
            return new KidPlayerControllerBinding((ConstraintLayout) rootView, buttonDislike, buttonLike,
                    buttonNextPartition, buttonNextPartitionContent, buttonPartitionList, buttonPlay,
                    buttonPlayFromBegin, buttonPrevPartition, buttonRelatedList, buttonSeekSpeed,
                    buttonSubtitle, buttonWatchLater, centerLineTrackSelection, contentName, divider,
                    elapsedTime, groupAudio2, groupNextPrevPartition, groupPartition, groupSubtitle2,
                    groupTrackSelection2, icTooltipButtonAddToMylist, icTooltipButtonDislike,
                    icTooltipButtonLike, icTooltipButtonNextPartitionContent, icTooltipButtonPartitionList,
                    icTooltipButtonPlay, icTooltipButtonPlayFromBegin, icTooltipButtonRelatedList,
                    icTooltipButtonSeekSpeed, icTooltipButtonSubtitle, labelAudio2, labelSubtitle2,
                    layoutTooltipButtonDislike, layoutTooltipButtonLike,
                    layoutTooltipButtonNextPartitionContent, layoutTooltipButtonPartitionList,
                    layoutTooltipButtonPlay, layoutTooltipButtonPlayFromBegin,
                    layoutTooltipButtonRelatedList, layoutTooltipButtonSeekSpeed,
                    layoutTooltipButtonSubtitle, layoutTooltipButtonWatchLater, line1, rootContainer,
                    maskPlayer, partitionsRecycler, progressBar, rvAudio, rvSeekThumbnail, rvSubtitle,
                    textContentName, totalTime, txtTooltipButtonAddToMylist, txtTooltipButtonDislike,
                    txtTooltipButtonLike, txtTooltipButtonNextPartitionContent,
                    txtTooltipButtonPartitionList, txtTooltipButtonPlay, txtTooltipButtonPlayFromBegin,
                    txtTooltipButtonRelatedList, txtTooltipButtonSeekSpeed, txtTooltipButtonSubtitle);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers that want to handle it
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
