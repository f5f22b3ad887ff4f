package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ChildExtraProductBinding (the data binding plugin generates it from the layout; written from
 * what ChildExtraProductBinding passes to it and uses).
 */
public abstract class ChildExtraProductBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat nameView;
    public final vn.brivinia.mytvb2c.widget.CustomTextView priceView;
    public final vn.brivinia.mytvb2c.widget.CustomTextView rootLayout;

    protected vn.brivinia.mytvb2c.model.ChildExtraProductModel model;

    protected ChildExtraProductBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat nameView,
            vn.brivinia.mytvb2c.widget.CustomTextView priceView,
            vn.brivinia.mytvb2c.widget.CustomTextView rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.priceView = priceView;
        this.rootLayout = rootLayout;
    }

    public abstract void setModel(vn.brivinia.mytvb2c.model.ChildExtraProductModel value);
}
