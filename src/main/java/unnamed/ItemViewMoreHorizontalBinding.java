/*
 * Binding for the layout_item_view_more_horizontal_without_title_row layout, which exposes that
 * layout's LinearLayoutCompat as container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemViewMoreHorizontalBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public ItemViewMoreHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Delegates to the four-argument inflate with a null component; following LayoutInflater rules,
   * the new view is attached to root only when attachToRoot is true.
   */
  public static ItemViewMoreHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemViewMoreHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding typed as this
    // class.
    return ViewDataBinding.<ItemViewMoreHorizontalBinding>inflateInternal(inflater, R.layout.layout_item_view_more_horizontal_without_title_row, root, attachToRoot, component);
  }
}
