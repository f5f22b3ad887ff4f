/*
 * A binding base with no views or variables of its own: the constructor hands the binding
 * component, root view and local field count straight to ViewDataBinding, and setVariable turns
 * down every id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of SingleLinearLayoutBindingImpl (the data binding plugin generates it from the layout; written from
 * what SingleLinearLayoutBindingImpl passes to it and uses).
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    protected ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
