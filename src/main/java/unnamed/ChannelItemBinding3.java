/*
 * Abstract data-binding base for a channel list item whose only view is a content view. The static
 * inflate methods inflate the item layout through data binding and return it typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.ItemContentView;
import androidx.databinding.DataBindingUtil;

public abstract class ChannelItemBinding3 extends ViewDataBinding {
    public final ItemContentView contentView;

    public ChannelItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ItemContentView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    public static ChannelItemBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result of getDefaultComponent is discarded; the overload is always given a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ChannelItemBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates layout_emc_item_channel_list and attaches it to root only when attachToRoot is
        // true. The cast holds only if the binding for that layout extends this class.
        return (ChannelItemBinding3)ViewDataBinding.<ChannelItemBinding3>inflateInternal(inflater, R.layout.layout_emc_item_channel_list, root, attachToRoot, component);
    }

    /**
     * Every id is rejected, so no variable can be set through the generic path.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
