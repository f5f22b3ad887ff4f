/*
 * Abstract data-binding class for the product fragment layout. It holds three LinearLayoutCompat
 * sections and a ProductPackageFragment reference that the abstract setView supplies. Static
 * inflate methods build it from R.layout.fragment_product through ViewDataBinding.inflateInternal,
 * and setVariable accepts no ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class ProductFragmentBinding extends ViewDataBinding {
    public final LinearLayoutCompat layoutFirst;
    public final LinearLayoutCompat layoutSecond;
    public final LinearLayoutCompat layoutThird;
    /**
     * Fragment reference for the layout; as a plain field it stays null until assigned.
     */
    public ProductPackageFragment mView;

    public ProductFragmentBinding(Object component, View root, int localFieldCount, LinearLayoutCompat first, LinearLayoutCompat second, LinearLayoutCompat third) {
        super(component, root, localFieldCount);
        this.layoutFirst = first;
        this.layoutSecond = second;
        this.layoutThird = third;
    }

    public static ProductFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not used; inflation goes on with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ProductFragmentBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // Inflates the fixed layout, attaching it to root only when attachToRoot is true, and
        // casts the result to this type.
        return (ProductFragmentBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_product, root, attachToRoot, component
        );
    }

    /**
     * Left abstract, so each subclass decides how the fragment is stored and bound.
     */
    public abstract void setView(ProductPackageFragment view);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
