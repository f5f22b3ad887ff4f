package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ItemContentHorizontalBinding (the data binding plugin generates it from the layout; written from
 * what ItemContentHorizontalBinding passes to it and uses).
 */
public abstract class ItemListBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.customview.ItemContentHorizontalView itemContentView;

    protected ItemListBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.customview.ItemContentHorizontalView itemContentView) {
        super(bindingComponent, root, localFieldCount);
        this.itemContentView = itemContentView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
