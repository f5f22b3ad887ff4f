/*
 * Holds the one ItemContentView of a content item; there are no layout variables, so content is
 * given to that view directly rather than through the binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ItemContentBinding (the data binding plugin generates it from the layout; written from
 * what ItemContentBinding passes to it and uses).
 */
public abstract class BaseItemContentBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.ItemContentView itemContentView;

    protected BaseItemContentBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.ItemContentView itemContentView) {
        // The root goes to ViewDataBinding; the content view is only stored.
        super(bindingComponent, root, localFieldCount);
        this.itemContentView = itemContentView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
