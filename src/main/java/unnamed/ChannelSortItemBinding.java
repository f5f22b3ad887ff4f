/*
 * Abstract data-binding base for the channel sort-order item layout, holding its one
 * ItemContentView. The three-argument inflate hands a null component to the deprecated
 * four-argument overload. That overload inflates layout_item_channel_config_sort_order through
 * inflateInternal. A concrete subclass supplies the view through the constructor, and setVariable
 * rejects every variable id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.ItemContentView;
import androidx.databinding.DataBindingUtil;

public abstract class ChannelSortItemBinding extends ViewDataBinding {

  @NonNull
  public final ItemContentView itemView;


  public ChannelSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemContentView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  @NonNull
  public static ChannelSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but discarded; null is what reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChannelSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ChannelSortItemBinding>inflateInternal(inflater, R.layout.layout_item_channel_config_sort_order, root, attachToRoot, component);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
