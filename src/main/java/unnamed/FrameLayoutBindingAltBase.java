/*
 * Keeps the layout's single FrameLayout as a public final field for generated subclasses, and
 * passes the other constructor arguments straight on to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of FrameLayoutTagBinding (the data binding plugin generates it from the layout; written from
 * what FrameLayoutTagBinding passes to it and uses).
 */
public abstract class FrameLayoutBindingAltBase extends ViewDataBinding {
    public final android.widget.FrameLayout frameLayout;

    protected FrameLayoutBindingAltBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    /**
     * Returning false for every id tells a caller that no variable was set by this method.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
