/*
 * Holds the single view that a horizontal content row exposes, contentView, which a concrete
 * binding passes in through the constructor. As a ViewDataBinding it is tied to the row's root
 * view, and it accepts no variables by id, so data reaches the row only through typed setters.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ItemContentHorizontalBinding3 (the data binding plugin generates it from the layout; written from
 * what ItemContentHorizontalBinding3 passes to it and uses).
 */
public abstract class ItemContentHorizontalBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.customview.ItemContentHorizontalWithoutTitleView contentView;

    protected ItemContentHorizontalBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.customview.ItemContentHorizontalWithoutTitleView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
