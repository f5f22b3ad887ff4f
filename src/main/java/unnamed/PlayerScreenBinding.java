/*
 * Holds final references to the fifteen views of a player screen, among them an ExoPlayer
 * StyledPlayerView, a loading ProgressBar, thumbnail and logo images, several text views and the
 * layouts that group them. The constructor only stores what a concrete subclass passes in, after
 * handing the binding component, root view and local field count to ViewDataBinding. No view is
 * created or looked up here.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class PlayerScreenBinding extends ViewDataBinding {
  public final LinearLayoutCompat controlsLayout;

  public final RelativeLayout overlayLayout;

  public final LinearLayoutCompat topLayout;

  public final CustomImageView thumbnailImage;

  public final CustomImageView logoImage;

  public final LinearLayout bottomLayout;

  public final ProgressBar loadingProgress;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final CustomTextView timeText;

  public final CustomTextView durationText;

  public final CustomTextView categoryText;

  public final CustomTextView descriptionText;

  /**
   * Kept as the concrete ExoPlayer view type so callers can use its player API directly.
   */
  public final StyledPlayerView playerView;

  public final View divider;

  public PlayerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat controlsLayout, RelativeLayout overlayLayout,
      LinearLayoutCompat topLayout, CustomImageView thumbnailImage, CustomImageView logoImage,
      LinearLayout bottomLayout, ProgressBar loadingProgress, CustomTextView titleText,
      CustomTextView subtitleText, CustomTextView timeText, CustomTextView durationText,
      CustomTextView categoryText, CustomTextView descriptionText, StyledPlayerView playerView,
      View divider) {
    // Callers must pass views in parameter order. Six arguments share the CustomTextView type, and
    // two each share CustomImageView and LinearLayoutCompat, so a swap still compiles but stores
    // the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsLayout = controlsLayout;
    this.overlayLayout = overlayLayout;
    this.topLayout = topLayout;
    this.thumbnailImage = thumbnailImage;
    this.logoImage = logoImage;
    this.bottomLayout = bottomLayout;
    this.loadingProgress = loadingProgress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.categoryText = categoryText;
    this.descriptionText = descriptionText;
    this.playerView = playerView;
    this.divider = divider;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
