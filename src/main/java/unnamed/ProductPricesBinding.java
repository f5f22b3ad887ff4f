/*
 * Abstract data binding for a product price screen with a title, a subtitle and a vertical grid of
 * prices. inflate goes through ViewDataBinding.inflateInternal with the price layout, which builds
 * the views and returns the concrete binding for them. That binding passes the three views to the
 * constructor here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.databinding.DataBindingUtil;

public abstract class ProductPricesBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomVerticalGridView pricesList;

    /**
     * Stores the three views handed in by the concrete subclass and passes localFieldCount to
     * ViewDataBinding as given.
     */
    public ProductPricesBinding(Object bindingComponent, View root, int localFieldCount,
            CustomTextView titleText, CustomTextView subtitleText, CustomVerticalGridView pricesList) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pricesList = pricesList;
    }

    @NonNull
    public static ProductPricesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the four-argument overload inflates without a custom binding
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ProductPricesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root, which must then be
        // non-null.
        return ViewDataBinding.<ProductPricesBinding>inflateInternal(inflater,
                R.layout.fragment_product_prices_hst, root, attachToRoot, component);
    }

    /**
     * Returning false makes every generic variable assignment a no-op that is reported as
     * unhandled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
