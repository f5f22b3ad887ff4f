package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ItemContentHorizontalBinding2 (the data binding plugin generates it from the layout; written from
 * what ItemContentHorizontalBinding2 passes to it and uses).
 */
public abstract class ItemGridBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.customview.ItemContentHorizontalWithoutTitleView itemContent;

    protected ItemGridBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.customview.ItemContentHorizontalWithoutTitleView itemContent) {
        super(bindingComponent, root, localFieldCount);
        this.itemContent = itemContent;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
