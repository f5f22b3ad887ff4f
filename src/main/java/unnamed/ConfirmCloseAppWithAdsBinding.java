/*
 * Declares typed view fields for a confirm-close layout that holds an ad container and a media
 * player view, along with static factories that inflate that layout. Both inflate overloads end in
 * inflateInternal with a fixed layout resource. Because this class is abstract, the instance
 * returned comes from inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public abstract class ConfirmCloseAppWithAdsBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final CustomTextView messageView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView actionView;

  @NonNull
  public final StyledPlayerView playerView;

  /**
   * Every field is final and assigned once here. Callers must pass the views in parameter order,
   * because several share a type and swapping two of them would still compile.
   */
  public ConfirmCloseAppWithAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView imageView, CustomTextView titleView, CustomTextView messageView,
      FrameLayout adContainer, ConstraintLayout rootLayout, CustomTextView actionView,
      StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
    this.actionView = actionView;
    this.playerView = playerView;
  }

  @NonNull
  public static ConfirmCloseAppWithAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null component, so this call behaves like the four-argument overload given null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ConfirmCloseAppWithAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When root is null, the view
    // is returned unattached.
    return ViewDataBinding.<ConfirmCloseAppWithAdsBinding>inflateInternal(inflater, R.layout.fragment_confirm_close_app_with_ads, root, attachToRoot, component);
  }
}
