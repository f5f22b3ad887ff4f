/*
 * Holds a package row's root, name and price views, which the subclass finds in the inflated
 * layout and passes up through the constructor. It also holds a protected model slot for the
 * subclass's setModel. The views are final, so a binding stays tied to one inflated row.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ChildExtraProductBinding (the data binding plugin generates it from the layout; written from
 * what ChildExtraProductBinding passes to it and uses).
 */
public abstract class ChildExtraProductBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final vn.brivinia.mytvb2c.widget.CustomTextView nameView;
    public final vn.brivinia.mytvb2c.widget.CustomTextView priceView;

    protected vn.brivinia.mytvb2c.model.ChildExtraProductModel model;

    protected ChildExtraProductBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat rootLayout,
            vn.brivinia.mytvb2c.widget.CustomTextView nameView,
            vn.brivinia.mytvb2c.widget.CustomTextView priceView) {
        // localFieldCount is the number of observable fields the base class tracks for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.priceView = priceView;
    }

    public abstract void setModel(vn.brivinia.mytvb2c.model.ChildExtraProductModel value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
