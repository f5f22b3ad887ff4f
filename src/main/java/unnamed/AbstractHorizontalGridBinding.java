/*
 * Base of the horizontal grid binding: it keeps the grid view that the subclass passes in and
 * returns false from setVariable for every variable id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of HorizontalGridBinding (the data binding plugin generates it from the layout; written from
 * what HorizontalGridBinding passes to it and uses).
 */
public abstract class AbstractHorizontalGridBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomHorizontalGridView gridView;

    protected AbstractHorizontalGridBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomHorizontalGridView gridView) {
        super(bindingComponent, root, localFieldCount);
        // Assigned only here; the field is public and final, so holders reach the grid directly
        // and it cannot be replaced.
        this.gridView = gridView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
