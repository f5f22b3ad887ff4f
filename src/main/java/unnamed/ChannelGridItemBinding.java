/*
 * Data-binding class for a layout whose single tracked view is an ItemChannelGridView, kept as
 * channelGridView. The three-argument inflate passes a null component to the four-argument
 * overload. That overload inflates layout_item_channel_grid_v2 through
 * ViewDataBinding.inflateInternal and casts the result to this type, attaching the new root to the
 * parent only when the boolean is true.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.customview.ItemChannelGridView;
import androidx.databinding.DataBindingUtil;

public abstract class ChannelGridItemBinding extends ViewDataBinding {
    @NonNull
    public final ItemChannelGridView channelGridView;

    /**
     * The object, root view and field count go unchanged to ViewDataBinding; the grid view must
     * already be located in the inflated tree.
     */
    public ChannelGridItemBinding(Object obj, View view, int i, ItemChannelGridView channelGridView) {
        super(obj, view, i);
        this.channelGridView = channelGridView;
    }

    @NonNull
    public static ChannelGridItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static ChannelGridItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ChannelGridItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_channel_grid_v2, viewGroup, z, obj);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
