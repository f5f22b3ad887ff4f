/*
 * Abstract data-binding holder for layout_item_content_grid_v2, whose only bound view is an
 * ItemContentGridView; it inflates through ViewDataBinding.inflateInternal and declines every
 * variable passed to setVariable.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.customview.ItemContentGridView;
import androidx.databinding.DataBindingUtil;

public abstract class ItemContentGridV2Binding extends ViewDataBinding {

    public final ItemContentGridView itemContentGrid;

    public ItemContentGridV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemContentGridView itemContentGrid
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContentGrid = itemContentGrid;
    }

    public static ItemContentGridV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result of getDefaultComponent is discarded, so inflation always gets a null
        // component from this overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemContentGridV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root right away.
        return ViewDataBinding.<ItemContentGridV2Binding>inflateInternal(inflater, R.layout.layout_item_content_grid_v2, root, attachToRoot, component);
    }

    /**
     * Returning false reports to data binding that the variable was not handled, whatever its id
     * or value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
