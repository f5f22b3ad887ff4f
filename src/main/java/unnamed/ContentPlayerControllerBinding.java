/*
 * Holds typed references to the views of the player controller layout, so callers avoid repeated
 * lookups. inflate builds the layout and hands its root to bind, which looks up each required
 * child by id in a fixed order and passes them all to the constructor. A missing id stops the
 * lookups at once and throws a NullPointerException that names that id's resource. The root
 * ConstraintLayout is held twice, as rootView and as contentLayout.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ContentPlayerControllerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root object here and in contentLayout.
   */
  public final ConstraintLayout rootView;

  public final View centerLineView;

  public final CustomImageView addToPlaylistButton;

  public final CustomTextView addToPlaylistLabel;

  public final CustomTextView audioLabel;

  public final CustomRecyclerView audioList;

  public final LinearLayoutCompat audioGroup;

  public final CustomImageView dislikeButton;

  public final CustomTextView dislikeLabel;

  public final CustomTextView elapsedTimeView;

  public final CustomImageView feedbackButton;

  public final CustomTextView feedbackLabel;

  /**
   * Bound to id line1; a ConstraintLayout guideline is a positioning helper, not a drawn view.
   */
  public final Guideline guideline;

  public final CustomImageView likeButton;

  public final CustomTextView likeLabel;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object as
   * rootView.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Bound to id mask_player and typed as a plain View.
   */
  public final View maskView;

  public final CustomImageView nextPartitionButton;

  public final CustomTextView nextPartitionLabel;

  public final CustomImageView partitionListButton;

  public final CustomTextView partitionListLabel;

  public final CustomImageView playButton;

  public final CustomImageView playFromBeginButton;

  public final CustomTextView playFromBeginLabel;

  public final CustomHorizontalGridView relatedContentList;

  public final CustomImageView relatedListButton;

  public final CustomTextView relatedListLabel;

  /**
   * Bound to id progress_bar but typed as a CustomSeekbar.
   */
  public final CustomSeekbar seekBar;

  public final CustomHorizontalGridView seekThumbnailList;

  /**
   * Typed as a CustomTextView, unlike the image-view buttons around it.
   */
  public final CustomTextView seekSpeedButton;

  public final CustomTextView seekSpeedLabel;

  public final LinearLayoutCompat subtitleGroup;

  public final CustomImageView subtitleButton;

  public final CustomTextView subtitleLabel;

  public final CustomRecyclerView subtitleList;

  public final CustomTextView subtitle2Label;

  public final CustomTextView contentNameText;

  public final CustomTextView recommendTitleText;

  public final LinearLayoutCompat trackSelectionGroup;

  public final CustomImageView watchLaterButton;

  public final CustomTextView watchLaterLabel;

  public final CustomTextView totalTimeText;

  /**
   * Only stores the references and does no lookups or checks, so nothing here rejects a null view
   * passed by a caller other than bind.
   */
  public ContentPlayerControllerBinding(ConstraintLayout rootView,
      CustomImageView addToPlaylistButton, CustomImageView dislikeButton,
      CustomImageView feedbackButton, CustomImageView likeButton,
      CustomImageView nextPartitionButton, CustomImageView partitionListButton,
      CustomImageView playButton, CustomImageView playFromBeginButton,
      CustomImageView relatedListButton, CustomTextView seekSpeedButton,
      CustomImageView subtitleButton, CustomImageView watchLaterButton,
      View centerLineView, CustomTextView elapsedTimeView,
      LinearLayoutCompat audioGroup, LinearLayoutCompat subtitleGroup,
      LinearLayoutCompat trackSelectionGroup, CustomTextView addToPlaylistLabel,
      CustomTextView audioLabel, CustomTextView dislikeLabel,
      CustomTextView feedbackLabel, CustomTextView likeLabel,
      CustomTextView nextPartitionLabel, CustomTextView partitionListLabel,
      CustomTextView playFromBeginLabel, CustomTextView relatedListLabel,
      CustomTextView seekSpeedLabel, CustomTextView subtitleLabel,
      CustomTextView subtitle2Label, CustomTextView watchLaterLabel,
      Guideline guideline, ConstraintLayout contentLayout, View maskView,
      CustomSeekbar seekBar, CustomRecyclerView audioList,
      CustomHorizontalGridView relatedContentList,
      CustomHorizontalGridView seekThumbnailList,
      CustomRecyclerView subtitleList, CustomTextView contentNameText,
      CustomTextView recommendTitleText, CustomTextView totalTimeText) {
    this.rootView = rootView;
    this.addToPlaylistButton = addToPlaylistButton;
    this.dislikeButton = dislikeButton;
    this.feedbackButton = feedbackButton;
    this.likeButton = likeButton;
    this.nextPartitionButton = nextPartitionButton;
    this.partitionListButton = partitionListButton;
    this.playButton = playButton;
    this.playFromBeginButton = playFromBeginButton;
    this.relatedListButton = relatedListButton;
    this.seekSpeedButton = seekSpeedButton;
    this.subtitleButton = subtitleButton;
    this.watchLaterButton = watchLaterButton;
    this.centerLineView = centerLineView;
    this.elapsedTimeView = elapsedTimeView;
    this.audioGroup = audioGroup;
    this.subtitleGroup = subtitleGroup;
    this.trackSelectionGroup = trackSelectionGroup;
    this.addToPlaylistLabel = addToPlaylistLabel;
    this.audioLabel = audioLabel;
    this.dislikeLabel = dislikeLabel;
    this.feedbackLabel = feedbackLabel;
    this.likeLabel = likeLabel;
    this.nextPartitionLabel = nextPartitionLabel;
    this.partitionListLabel = partitionListLabel;
    this.playFromBeginLabel = playFromBeginLabel;
    this.relatedListLabel = relatedListLabel;
    this.seekSpeedLabel = seekSpeedLabel;
    this.subtitleLabel = subtitleLabel;
    this.subtitle2Label = subtitle2Label;
    this.watchLaterLabel = watchLaterLabel;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.maskView = maskView;
    this.seekBar = seekBar;
    this.audioList = audioList;
    this.relatedContentList = relatedContentList;
    this.seekThumbnailList = seekThumbnailList;
    this.subtitleList = subtitleList;
    this.contentNameText = contentNameText;
    this.recommendTitleText = recommendTitleText;
    this.totalTimeText = totalTimeText;
  }

  /**
   * Returns the same layout held in contentLayout, which ViewBinding callers use as the inflated
   * tree.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContentPlayerControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // attaching is done by hand below only when asked.
    View root = inflater.inflate(R.layout.layout_content_player_controller, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    // bind then resolves every child, so an incomplete layout fails here after the view may
    // already have been added to the parent.
    return bind(root);
  }

  public static ContentPlayerControllerBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Labeled block: any break skips the return at its end and lands on the exception below, and
    // the only other way out is that return.
    missingId: {
      id = R.id.button_add_play_list;
      // findChildViewById is generic, so its result is cast to the declared type at assignment,
      // and a view of another class throws ClassCastException instead of yielding null.
      CustomImageView addToPlaylistButton = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this order, so when several ids are missing only the first one in the
      // sequence is reported.
      if (addToPlaylistButton == null) {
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

      id = R.id.button_related_list;
      CustomImageView relatedListButton = ViewBindings.findChildViewById(rootView, id);
      if (relatedListButton == null) {
        break missingId;
      }

      id = R.id.button_seek_speed;
      // The seek speed control is read as a text view, so a layout that uses an image view under
      // this id fails the cast.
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
      // Typed as a plain View, so any view class under this id is accepted.
      View centerLineView = ViewBindings.findChildViewById(rootView, id);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.elapsed_time;
      CustomTextView elapsedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeView == null) {
        break missingId;
      }

      id = R.id.group_audio_2;
      // The audio, subtitle and track-selection groups must be LinearLayoutCompat; another layout
      // class under these ids fails the cast.
      LinearLayoutCompat audioGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioGroup == null) {
        break missingId;
      }

      id = R.id.group_subtitle_2;
      LinearLayoutCompat subtitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGroup == null) {
        break missingId;
      }

      id = R.id.group_track_selection_2;
      LinearLayoutCompat trackSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionGroup == null) {
        break missingId;
      }

      id = R.id.label_add_play_list;
      CustomTextView addToPlaylistLabel = ViewBindings.findChildViewById(rootView, id);
      if (addToPlaylistLabel == null) {
        break missingId;
      }

      id = R.id.label_audio_2;
      CustomTextView audioLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioLabel == null) {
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
      CustomTextView subtitle2Label = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2Label == null) {
        break missingId;
      }

      id = R.id.label_watch_later;
      CustomTextView watchLaterLabel = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterLabel == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is not searched for by id; casting it directly means a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-id exception.
      ConstraintLayout contentLayout = ((ConstraintLayout) rootView);

      id = R.id.mask_player;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomSeekbar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.rv_audio;
      // Two of the lists are CustomRecyclerView and two are CustomHorizontalGridView; bind only
      // finds them and sets no adapters.
      CustomRecyclerView audioList = ViewBindings.findChildViewById(rootView, id);
      if (audioList == null) {
        break missingId;
      }

      id = R.id.rv_content_related;
      CustomHorizontalGridView relatedContentList = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentList == null) {
        break missingId;
      }

      id = R.id.rv_seek_thumbnail;
      CustomHorizontalGridView seekThumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (seekThumbnailList == null) {
        break missingId;
      }

      id = R.id.rv_subtitle;
      CustomRecyclerView subtitleList = ViewBindings.findChildViewById(rootView, id);
      if (subtitleList == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded. Argument order must match the constructor's
      // parameters exactly, since many neighbouring parameters share a type and a swap would still
      // compile.
      return new ContentPlayerControllerBinding((ConstraintLayout) rootView, addToPlaylistButton,
          dislikeButton, feedbackButton, likeButton, nextPartitionButton, partitionListButton,
          playButton, playFromBeginButton, relatedListButton, seekSpeedButton, subtitleButton,
          watchLaterButton, centerLineView, elapsedTimeView, audioGroup, subtitleGroup,
          trackSelectionGroup, addToPlaylistLabel, audioLabel, dislikeLabel, feedbackLabel,
          likeLabel, nextPartitionLabel, partitionListLabel, playFromBeginLabel, relatedListLabel,
          seekSpeedLabel, subtitleLabel, subtitle2Label, watchLaterLabel, guideline, contentLayout,
          maskView, seekBar, audioList, relatedContentList, seekThumbnailList, subtitleList,
          contentNameText, recommendTitleText, totalTimeText);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
