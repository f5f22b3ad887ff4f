/*
 * Holds typed references to the views of the album player controller layout, so callers reach them
 * through fields instead of repeated findViewById calls. inflate builds the
 * layout_album_player_controller tree, optionally adds it to a parent, and hands the root to bind.
 * bind finds each child by id, casts the root and calls the constructor, which only stores the
 * references. The fields are final and set once, so a binding keeps pointing at the tree it was
 * bound to. An absent child stops bind with an exception naming that id, so a binding is never
 * built with views missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomRecyclerView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.customview.CustomSeekbar;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AlbumPlayerControllerBinding implements ViewBinding {
  /**
   * Same object as rootLayout: bind casts the inflated root once and passes it for both
   * parameters, so getRoot and rootLayout return one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView addPlayListButton;

  @NonNull
  public final CustomImageView dislikeButton;

  @NonNull
  public final CustomImageView feedbackButton;

  @NonNull
  public final CustomImageView likeButton;

  @NonNull
  public final CustomImageView nextContentButton;

  @NonNull
  public final CustomImageView nextPartitionButton;

  @NonNull
  public final CustomImageView partitionListButton;

  /**
   * The only button id with no matching label_ id among the bound views.
   */
  @NonNull
  public final CustomImageView playButton;

  @NonNull
  public final CustomImageView playFromBeginButton;

  @NonNull
  public final CustomImageView previousContentButton;

  @NonNull
  public final CustomImageView previousPartitionButton;

  @NonNull
  public final CustomImageView relatedListButton;

  /**
   * Found under button_seek_speed but typed as CustomTextView, unlike the other buttons, which are
   * CustomImageView.
   */
  @NonNull
  public final CustomTextView seekSpeedButton;

  @NonNull
  public final CustomImageView subtitleButton;

  @NonNull
  public final CustomImageView watchLaterButton;

  /**
   * Plain View from center_line_track_selection; only View members are available through this
   * field.
   */
  @NonNull
  public final View centerLineView;

  @NonNull
  public final CustomTextView elapsedTimeText;

  @NonNull
  public final LinearLayoutCompat audioTrackSelectionGroup;

  @NonNull
  public final LinearLayoutCompat subtitleTrackSelectionGroup;

  @NonNull
  public final LinearLayoutCompat trackSelectionGroup;

  @NonNull
  public final CustomTextView addPlayListLabel;

  /**
   * Filled from label_audio_2, just as subtitleTrackSelectionLabel comes from label_subtitle_2 and
   * subtitleLabel from label_subtitle.
   */
  @NonNull
  public final CustomTextView audioTrackSelectionLabel;

  @NonNull
  public final CustomTextView dislikeLabel;

  @NonNull
  public final CustomTextView feedbackLabel;

  @NonNull
  public final CustomTextView likeLabel;

  @NonNull
  public final CustomTextView nextContentLabel;

  @NonNull
  public final CustomTextView nextPartitionLabel;

  @NonNull
  public final CustomTextView partitionListLabel;

  @NonNull
  public final CustomTextView playFromBeginLabel;

  @NonNull
  public final CustomTextView previousContentLabel;

  @NonNull
  public final CustomTextView previousPartitionLabel;

  @NonNull
  public final CustomTextView relatedListLabel;

  @NonNull
  public final CustomTextView seekSpeedLabel;

  @NonNull
  public final CustomTextView subtitleLabel;

  @NonNull
  public final CustomTextView subtitleTrackSelectionLabel;

  @NonNull
  public final CustomTextView watchLaterLabel;

  @NonNull
  public final Guideline line1;

  /**
   * Not looked up by id: this is the root view itself cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View maskPlayer;

  @NonNull
  public final CustomSeekbar progressBar;

  /**
   * rv_audio and rv_subtitle are CustomRecyclerView, while rv_content_related and
   * rv_seek_thumbnail below are CustomHorizontalGridView.
   */
  @NonNull
  public final CustomRecyclerView audioRecyclerView;

  @NonNull
  public final CustomHorizontalGridView relatedContentList;

  /**
   * A CustomHorizontalGridView despite the RecyclerView in its field name; it comes from
   * rv_seek_thumbnail.
   */
  @NonNull
  public final CustomHorizontalGridView seekThumbnailRecyclerView;

  @NonNull
  public final CustomRecyclerView subtitleRecyclerView;

  @NonNull
  public final CustomTextView contentNameText;

  @NonNull
  public final CustomTextView recommendTitleText;

  @NonNull
  public final CustomTextView totalTimeText;

  /**
   * Stores each view as given, with no null check or lookup; bind is the path that makes sure
   * every argument is present. Many neighbouring parameters share a type, so a swapped pair still
   * compiles and quietly binds the wrong view, which is why this order and the argument order in
   * bind's call must stay in step.
   */
  public AlbumPlayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView addPlayListButton, @NonNull CustomImageView dislikeButton,
      @NonNull CustomImageView feedbackButton, @NonNull CustomImageView likeButton,
      @NonNull CustomImageView nextContentButton, @NonNull CustomImageView nextPartitionButton,
      @NonNull CustomImageView partitionListButton, @NonNull CustomImageView playButton,
      @NonNull CustomImageView playFromBeginButton, @NonNull CustomImageView previousContentButton,
      @NonNull CustomImageView previousPartitionButton,
      @NonNull CustomImageView relatedListButton, @NonNull CustomTextView seekSpeedButton,
      @NonNull CustomImageView subtitleButton, @NonNull CustomImageView watchLaterButton,
      @NonNull View centerLineView, @NonNull CustomTextView elapsedTimeText,
      @NonNull LinearLayoutCompat audioTrackSelectionGroup,
      @NonNull LinearLayoutCompat subtitleTrackSelectionGroup,
      @NonNull LinearLayoutCompat trackSelectionGroup,
      @NonNull CustomTextView addPlayListLabel, @NonNull CustomTextView audioTrackSelectionLabel,
      @NonNull CustomTextView dislikeLabel, @NonNull CustomTextView feedbackLabel,
      @NonNull CustomTextView likeLabel, @NonNull CustomTextView nextContentLabel,
      @NonNull CustomTextView nextPartitionLabel, @NonNull CustomTextView partitionListLabel,
      @NonNull CustomTextView playFromBeginLabel, @NonNull CustomTextView previousContentLabel,
      @NonNull CustomTextView previousPartitionLabel, @NonNull CustomTextView relatedListLabel,
      @NonNull CustomTextView seekSpeedLabel, @NonNull CustomTextView subtitleLabel,
      @NonNull CustomTextView subtitleTrackSelectionLabel, @NonNull CustomTextView watchLaterLabel,
      @NonNull Guideline line1, @NonNull ConstraintLayout rootLayout,
      @NonNull View maskPlayer, @NonNull CustomSeekbar progressBar,
      @NonNull CustomRecyclerView audioRecyclerView,
      @NonNull CustomHorizontalGridView relatedContentList,
      @NonNull CustomHorizontalGridView seekThumbnailRecyclerView,
      @NonNull CustomRecyclerView subtitleRecyclerView,
      @NonNull CustomTextView contentNameText, @NonNull CustomTextView recommendTitleText,
      @NonNull CustomTextView totalTimeText) {
    this.rootView = rootView;
    this.addPlayListButton = addPlayListButton;
    this.dislikeButton = dislikeButton;
    this.feedbackButton = feedbackButton;
    this.likeButton = likeButton;
    this.nextContentButton = nextContentButton;
    this.nextPartitionButton = nextPartitionButton;
    this.partitionListButton = partitionListButton;
    this.playButton = playButton;
    this.playFromBeginButton = playFromBeginButton;
    this.previousContentButton = previousContentButton;
    this.previousPartitionButton = previousPartitionButton;
    this.relatedListButton = relatedListButton;
    this.seekSpeedButton = seekSpeedButton;
    this.subtitleButton = subtitleButton;
    this.watchLaterButton = watchLaterButton;
    this.centerLineView = centerLineView;
    this.elapsedTimeText = elapsedTimeText;
    this.audioTrackSelectionGroup = audioTrackSelectionGroup;
    this.subtitleTrackSelectionGroup = subtitleTrackSelectionGroup;
    this.trackSelectionGroup = trackSelectionGroup;
    this.addPlayListLabel = addPlayListLabel;
    this.audioTrackSelectionLabel = audioTrackSelectionLabel;
    this.dislikeLabel = dislikeLabel;
    this.feedbackLabel = feedbackLabel;
    this.likeLabel = likeLabel;
    this.nextContentLabel = nextContentLabel;
    this.nextPartitionLabel = nextPartitionLabel;
    this.partitionListLabel = partitionListLabel;
    this.playFromBeginLabel = playFromBeginLabel;
    this.previousContentLabel = previousContentLabel;
    this.previousPartitionLabel = previousPartitionLabel;
    this.relatedListLabel = relatedListLabel;
    this.seekSpeedLabel = seekSpeedLabel;
    this.subtitleLabel = subtitleLabel;
    this.subtitleTrackSelectionLabel = subtitleTrackSelectionLabel;
    this.watchLaterLabel = watchLaterLabel;
    this.line1 = line1;
    this.rootLayout = rootLayout;
    this.maskPlayer = maskPlayer;
    this.progressBar = progressBar;
    this.audioRecyclerView = audioRecyclerView;
    this.relatedContentList = relatedContentList;
    this.seekThumbnailRecyclerView = seekThumbnailRecyclerView;
    this.subtitleRecyclerView = subtitleRecyclerView;
    this.contentNameText = contentNameText;
    this.recommendTitleText = recommendTitleText;
    this.totalTimeText = totalTimeText;
  }

  /**
   * Returns the view stored as rootView, which through bind is the inflated ConstraintLayout and
   * the same object as rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds layout_album_player_controller and binds it in one call, returning a binding over that
   * new tree.
   */
  @NonNull
  public static AlbumPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent for layout
    // parameters without adding the view, so the addView below is the only place the root gets
    // attached.
    View root = inflater.inflate(R.layout.layout_album_player_controller, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Wraps an existing tree rooted at rootView, which must be a ConstraintLayout holding all 46
   * looked-up ids. It fails with NullPointerException for a missing id, and at the root cast if
   * the root is some other ViewGroup that holds every id up to line1.
   */
  @NonNull
  public static AlbumPlayerControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and its id is reported.
    int id;
    // The labelled block lets a break skip the constructor call and land on the error lines; id is
    // assigned before every lookup, so at that point it names the lookup that failed.
    missingId: {
      // Order sets the message: if button_like and total_time are both absent, the lookup of
      // button_like comes first and breaks, so its name is the one reported.
      id = R.id.button_add_play_list;
      // findChildViewById is generic, so the assignment casts the found view; a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      CustomImageView addPlayListButton = ViewBindings.findChildViewById(rootView, id);
      if (addPlayListButton == null) {
        break missingId;
      }

      id = R.id.button_dislike;
      CustomImageView dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.button_feedback;
      CustomImageView feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.button_like;
      CustomImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.button_next_content;
      CustomImageView nextContentButton = ViewBindings.findChildViewById(rootView, id);
      if (nextContentButton == null) {
        break missingId;
      }

      id = R.id.button_next_partition_content;
      CustomImageView nextPartitionButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPartitionButton == null) {
        break missingId;
      }

      id = R.id.button_partition_list;
      CustomImageView partitionListButton = ViewBindings.findChildViewById(rootView, id);
      if (partitionListButton == null) {
        break missingId;
      }

      id = R.id.button_play;
      CustomImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.button_play_from_begin;
      CustomImageView playFromBeginButton = ViewBindings.findChildViewById(rootView, id);
      if (playFromBeginButton == null) {
        break missingId;
      }

      id = R.id.button_previous_content;
      CustomImageView previousContentButton = ViewBindings.findChildViewById(rootView, id);
      if (previousContentButton == null) {
        break missingId;
      }

      id = R.id.button_previous_partition_content;
      CustomImageView previousPartitionButton = ViewBindings.findChildViewById(rootView, id);
      if (previousPartitionButton == null) {
        break missingId;
      }

      id = R.id.button_related_list;
      CustomImageView relatedListButton = ViewBindings.findChildViewById(rootView, id);
      if (relatedListButton == null) {
        break missingId;
      }

      // Expected as a CustomTextView here, so the layout must use that class for button_seek_speed
      // even though the button ids around it hold image views.
      id = R.id.button_seek_speed;
      CustomTextView seekSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (seekSpeedButton == null) {
        break missingId;
      }

      id = R.id.button_subtitle;
      CustomImageView subtitleButton = ViewBindings.findChildViewById(rootView, id);
      if (subtitleButton == null) {
        break missingId;
      }

      id = R.id.button_watch_later;
      CustomImageView watchLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterButton == null) {
        break missingId;
      }

      id = R.id.center_line_track_selection;
      View centerLineView = ViewBindings.findChildViewById(rootView, id);
      if (centerLineView == null) {
        break missingId;
      }

      // elapsed_time feeds elapsedTimeText; with total_time at the very end, these are the only
      // two time texts bound.
      id = R.id.elapsed_time;
      CustomTextView elapsedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeText == null) {
        break missingId;
      }

      // From here three groups with _2 ids feed fields whose names have no suffix, so search by
      // id, not by field name, when editing the layout.
      id = R.id.group_audio_2;
      LinearLayoutCompat audioTrackSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackSelectionGroup == null) {
        break missingId;
      }

      id = R.id.group_subtitle_2;
      LinearLayoutCompat subtitleTrackSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTrackSelectionGroup == null) {
        break missingId;
      }

      id = R.id.group_track_selection_2;
      LinearLayoutCompat trackSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionGroup == null) {
        break missingId;
      }

      // The label lookups follow, one for each button id except button_play, with label_ in place
      // of button_, plus label_audio_2 and label_subtitle_2 for the track groups.
      id = R.id.label_add_play_list;
      CustomTextView addPlayListLabel = ViewBindings.findChildViewById(rootView, id);
      if (addPlayListLabel == null) {
        break missingId;
      }

      id = R.id.label_audio_2;
      CustomTextView audioTrackSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackSelectionLabel == null) {
        break missingId;
      }

      id = R.id.label_dislike;
      CustomTextView dislikeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dislikeLabel == null) {
        break missingId;
      }

      id = R.id.label_feedback;
      CustomTextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.label_like;
      CustomTextView likeLabel = ViewBindings.findChildViewById(rootView, id);
      if (likeLabel == null) {
        break missingId;
      }

      id = R.id.label_next_content;
      CustomTextView nextContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextContentLabel == null) {
        break missingId;
      }

      id = R.id.label_next_partition_content;
      CustomTextView nextPartitionLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextPartitionLabel == null) {
        break missingId;
      }

      id = R.id.label_partition_list;
      CustomTextView partitionListLabel = ViewBindings.findChildViewById(rootView, id);
      if (partitionListLabel == null) {
        break missingId;
      }

      id = R.id.label_play_from_begin;
      CustomTextView playFromBeginLabel = ViewBindings.findChildViewById(rootView, id);
      if (playFromBeginLabel == null) {
        break missingId;
      }

      id = R.id.label_previous_content;
      CustomTextView previousContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (previousContentLabel == null) {
        break missingId;
      }

      id = R.id.label_previous_partition_content;
      CustomTextView previousPartitionLabel = ViewBindings.findChildViewById(rootView, id);
      if (previousPartitionLabel == null) {
        break missingId;
      }

      id = R.id.label_related_list;
      CustomTextView relatedListLabel = ViewBindings.findChildViewById(rootView, id);
      if (relatedListLabel == null) {
        break missingId;
      }

      id = R.id.label_seek_speed;
      CustomTextView seekSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (seekSpeedLabel == null) {
        break missingId;
      }

      id = R.id.label_subtitle;
      CustomTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.label_subtitle_2;
      CustomTextView subtitleTrackSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTrackSelectionLabel == null) {
        break missingId;
      }

      id = R.id.label_watch_later;
      CustomTextView watchLaterLabel = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterLabel == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // A cast, not a lookup: unlike the missing-view path, this throws ClassCastException, and it
      // makes rootLayout the very object later passed as rootView.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // mask_player is kept as a plain View, so only View members are reachable through
      // maskPlayer.
      id = R.id.mask_player;
      View maskPlayer = ViewBindings.findChildViewById(rootView, id);
      if (maskPlayer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomSeekbar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_audio;
      CustomRecyclerView audioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_content_related;
      CustomHorizontalGridView relatedContentList = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentList == null) {
        break missingId;
      }

      id = R.id.rv_seek_thumbnail;
      CustomHorizontalGridView seekThumbnailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seekThumbnailRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_subtitle;
      CustomRecyclerView subtitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleRecyclerView == null) {
        break missingId;
      }

      // The three closing lookups bind text_content_name, title_recommend_content and total_time;
      // total_time is the last check before the constructor call.
      id = R.id.text_content_name;
      CustomTextView contentNameText = ViewBindings.findChildViewById(rootView, id);
      if (contentNameText == null) {
        break missingId;
      }

      id = R.id.title_recommend_content;
      CustomTextView recommendTitleText = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleText == null) {
        break missingId;
      }

      id = R.id.total_time;
      CustomTextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // Reached only when all 46 lookups returned a view; the argument order must match the
      // constructor's parameter order exactly.
      return new AlbumPlayerControllerBinding(rootLayout, addPlayListButton,
          dislikeButton, feedbackButton, likeButton, nextContentButton, nextPartitionButton,
          partitionListButton, playButton, playFromBeginButton, previousContentButton,
          previousPartitionButton, relatedListButton, seekSpeedButton, subtitleButton,
          watchLaterButton, centerLineView, elapsedTimeText, audioTrackSelectionGroup,
          subtitleTrackSelectionGroup, trackSelectionGroup, addPlayListLabel,
          audioTrackSelectionLabel, dislikeLabel, feedbackLabel, likeLabel, nextContentLabel,
          nextPartitionLabel, partitionListLabel, playFromBeginLabel, previousContentLabel,
          previousPartitionLabel, relatedListLabel, seekSpeedLabel, subtitleLabel,
          subtitleTrackSelectionLabel, watchLaterLabel, line1, rootLayout, maskPlayer,
          progressBar, audioRecyclerView, relatedContentList, seekThumbnailRecyclerView,
          subtitleRecyclerView, contentNameText, recommendTitleText, totalTimeText);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // these resources lack the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
