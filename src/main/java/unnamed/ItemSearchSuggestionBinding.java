/*
 * Data-binding class for the layout_item_search_suggestion layout, holding its thumbnail image
 * view and title text view. The three-argument inflate calls
 * DataBindingUtil.getDefaultComponent(), ignores the result and delegates with a null component.
 * The four-argument form passes the layout id and its arguments to
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemSearchSuggestionBinding extends ViewDataBinding {
	public final CustomImageView thumbnailView;
	public final CustomTextView titleTextView;

	/**
	 * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
	 * the two views it was given.
	 */
	public ItemSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomImageView thumbnailViewArg, CustomTextView titleTextViewArg) {
		super(_bindingComponent, _root, _localFieldCount);
		this.thumbnailView = thumbnailViewArg;
		this.titleTextView = titleTextViewArg;
	}

	public static ItemSearchSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static ItemSearchSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.<ItemSearchSuggestionBinding> inflateInternal(inflater, R.layout.layout_item_search_suggestion, root, attachToRoot, component);
	}
}
