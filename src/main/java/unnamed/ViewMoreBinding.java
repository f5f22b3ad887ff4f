/*
 * Abstract data-binding class for a row with left and right containers and a title text. Its
 * static inflate methods build the layout through ViewDataBinding.inflateInternal, with the
 * three-argument form supplying the default binding component. attachToRoot decides whether the
 * inflated root is added to the given parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class ViewMoreBinding extends ViewDataBinding {
  public final LinearLayoutCompat leftContainer;

  public final LinearLayoutCompat rightContainer;

  public final CustomTextView titleText;

  public ViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
  }

  public static ViewMoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is cast to ViewMoreBinding, so the binding generated for this layout must be a
    // ViewMoreBinding subclass.
    return ViewDataBinding.<ViewMoreBinding>inflateInternal(inflater, R.layout.layout_item_view_more_coming_soon_row, root, attachToRoot, component);
  }
}
