/*
 * Data binding class for layout_item_search_cate. It has no view fields or variables of its own,
 * so it only inflates the layout and sets up ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class SearchCateItemBinding extends ViewDataBinding {
  @NonNull
  public static SearchCateItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, the same as the four-argument overload when it is called
    // without one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SearchCateItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The return value is marked non-null, unlike the trend item binding's inflate.
    return ViewDataBinding.<SearchCateItemBinding>inflateInternal(inflater, R.layout.layout_item_search_cate, root, attachToRoot, component);
  }

  public SearchCateItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    // Passes the component, root view and local field count straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
