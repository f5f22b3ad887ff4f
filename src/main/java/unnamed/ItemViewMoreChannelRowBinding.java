/*
 * Data-binding class for the layout_item_view_more_channel_row layout, holding its row
 * LinearLayoutCompat. The three-argument inflate calls DataBindingUtil.getDefaultComponent(),
 * discards the result and delegates with a null component. The four-argument form inflates through
 * ViewDataBinding.inflateInternal with the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemViewMoreChannelRowBinding extends ViewDataBinding {
	public final LinearLayoutCompat rowLayout;

	/**
	 * Hands the component, root and field count to ViewDataBinding and keeps the row layout.
	 */
	public ItemViewMoreChannelRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat rowLayoutArg) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rowLayout = rowLayoutArg;
	}

	public static ItemViewMoreChannelRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static ItemViewMoreChannelRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.<ItemViewMoreChannelRowBinding> inflateInternal(inflater, R.layout.layout_item_view_more_channel_row, root, attachToRoot, component);
	}
}
