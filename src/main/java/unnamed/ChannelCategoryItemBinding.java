/*
 * Abstract data-binding class for a channel category item. It holds the inflated FrameLayout
 * container and title view, plus a CategoryModel that the abstract setModel applies. Its static
 * inflate methods build an instance from R.layout.layout_emc_item_channel_cate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.CategoryModel;
import androidx.databinding.DataBindingUtil;

public abstract class ChannelCategoryItemBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final CustomTextView titleText;

  /**
   * Holds the CategoryModel for the bound item; as a plain field it stays null until assigned.
   */
  public CategoryModel mModel;

  public ChannelCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setModel(CategoryModel model);

  public static ChannelCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is not used; inflation goes through the four-argument
    // overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChannelCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout, attaching it to root only when attachToRoot is
    // true. The result is cast to this type, and the cast fails if that layout's binding is of
    // another class.
    return (ChannelCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_emc_item_channel_cate, root, attachToRoot, component);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
