/*
 * Data binding class for the product prices item layout, holding its price text view. Both static
 * inflate methods build it from R.layout.layout_item_product_prices_hst through
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class ProductPricesBinding2 extends ViewDataBinding {

    public final CustomTextView priceText;

    public ProductPricesBinding2(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
    }

    public static ProductPricesBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // This delegates with a null component, so the four-argument overload is the only place
        // the layout resource is chosen.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ProductPricesBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, Object component) {
        // When attachToRoot is false, the inflated view is not added to root, and root only
        // supplies layout parameters.
        return (ProductPricesBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_product_prices_hst, root,
                attachToRoot, component);
    }
}
