/*
 * Exposes the layout's one FrameLayout as container to subclasses; bindingComponent, root and
 * localFieldCount go unchanged to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of FrameLayoutDataBinding (the data binding plugin generates it from the layout; written from
 * what FrameLayoutDataBinding passes to it and uses).
 */
public abstract class FrameLayoutBindingBase extends ViewDataBinding {
    public final android.widget.FrameLayout container;

    protected FrameLayoutBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    /**
     * Every id is refused with false, so a generic setVariable call never reaches a subclass's
     * typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
