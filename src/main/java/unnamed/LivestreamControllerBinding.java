/*
 * View binding for the livestream player controls: play button, seek speed texts, elapsed and
 * total time, seek bar, thumbnail grid, a mask view and a guideline. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id and throws with the resource
 * name of the first one that is absent. The root itself serves as both rootView and contentLayout,
 * so the layout's root must be a ConstraintLayout.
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

public final class LivestreamControllerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomImageView buttonPlay;

  public final CustomTextView buttonSeekSpeed;

  public final CustomTextView elapsedTime;

  public final CustomTextView labelSeekSpeed;

  public final Guideline line1;

  public final ConstraintLayout contentLayout;

  public final View maskPlayer;

  public final CustomSeekbar progressBar;

  public final CustomHorizontalGridView rvSeekThumbnail;

  public final CustomTextView totalTime;

  public LivestreamControllerBinding(ConstraintLayout rootView,
      CustomImageView buttonPlay, CustomTextView buttonSeekSpeed,
      CustomTextView elapsedTime, CustomTextView labelSeekSpeed,
      Guideline line1, ConstraintLayout contentLayout, View maskPlayer,
      CustomSeekbar progressBar, CustomHorizontalGridView rvSeekThumbnail,
      CustomTextView totalTime) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.buttonSeekSpeed = buttonSeekSpeed;
    this.elapsedTime = elapsedTime;
    this.labelSeekSpeed = labelSeekSpeed;
    this.line1 = line1;
    this.contentLayout = contentLayout;
    this.maskPlayer = maskPlayer;
    this.progressBar = progressBar;
    this.rvSeekThumbnail = rvSeekThumbnail;
    this.totalTime = totalTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LivestreamControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind receives the same root
    // either way. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_livestream_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LivestreamControllerBinding bind(View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, and a complete pass
    // returns from inside the block.
    missingId: {
      id = R.id.button_play;
      CustomImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_seek_speed;
      CustomTextView buttonSeekSpeed = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeekSpeed == null) {
        break missingId;
      }

      id = R.id.elapsed_time;
      CustomTextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = R.id.label_seek_speed;
      CustomTextView labelSeekSpeed = ViewBindings.findChildViewById(rootView, id);
      if (labelSeekSpeed == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // No lookup here; the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      id = R.id.rv_seek_thumbnail;
      CustomHorizontalGridView rvSeekThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rvSeekThumbnail == null) {
        break missingId;
      }

      id = R.id.total_time;
      CustomTextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      return new LivestreamControllerBinding((ConstraintLayout) rootView, buttonPlay,
          buttonSeekSpeed, elapsedTime, labelSeekSpeed, line1, contentLayout, maskPlayer,
          progressBar, rvSeekThumbnail, totalTime);
    }
    // Example: if the seek bar is absent, id still equals R.id.progress_bar, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
