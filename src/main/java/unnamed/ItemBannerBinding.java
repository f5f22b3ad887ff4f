/*
 * Binds the banner item layout and exposes its image view as a field, with both inflate overloads
 * going through the data-binding internal inflater for that layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.R;

public abstract class ItemBannerBinding extends ViewDataBinding {
  public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }
  
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }
  
  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean attachToParent, @Nullable Object component) {
    // Inflates the banner layout into a new binding, and attaches its root to container only when
    // attachToParent is true.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.layout_item_tvc_banner, container, attachToParent, component);
  }

  /**
   * Image view from the layout, assigned once by the constructor.
   */
  public final CustomImageView bannerImage;
}
