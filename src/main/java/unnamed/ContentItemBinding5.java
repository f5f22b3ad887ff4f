/*
 * Keeps the single LinearLayoutCompat root of the layout behind SingleViewDataBinding. It has no
 * model and no variables, and setVariable rejects every id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of SingleViewDataBinding (the data binding plugin generates it from the layout; written from
 * what SingleViewDataBinding passes to it and uses).
 */
public abstract class ContentItemBinding5 extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * by it.
     */
    protected ContentItemBinding5(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
