/*
 * Abstract data binding for the view-more livestream row layout, exposing two LinearLayoutCompat
 * rows and a more text view. Callers inflate it through the static overloads, which resolve to
 * ViewDataBinding.inflateInternal with the row layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class ViewMoreLivestreamRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final CustomTextView moreText;

  /**
   * The caller resolves the views, and _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ViewMoreLivestreamRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout,
      CustomTextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.moreText = moreText;
  }

  @NonNull
  public static ViewMoreLivestreamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreLivestreamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_item_view_more_livestream_row and returns it typed as this binding;
    // attachToRoot decides whether root receives the view.
    return ViewDataBinding.<ViewMoreLivestreamRowBinding>inflateInternal(inflater, R.layout.layout_item_view_more_livestream_row, root, attachToRoot, component);
  }
}
