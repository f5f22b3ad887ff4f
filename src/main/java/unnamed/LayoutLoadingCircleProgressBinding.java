/*
 * Wraps the loading layout's root as a binding with no variables or expressions. bind builds it
 * around an existing view with no binding component. The dirty flag is only set and cleared, so
 * showing or hiding the loading view is left to the code that holds loading.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_loading_circle_progress, the loading circle screens include; it holds no
 * expressions, callers show or hide its root.
 */
public class LayoutLoadingCircleProgressBinding extends ViewDataBinding {
    /** The root FrameLayout, shown or hidden as the loading view. */
    public final FrameLayout loading;
    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutLoadingCircleProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null when the given root is not a FrameLayout, so callers of bind must pass the layout's
        // FrameLayout root.
        this.loading = root instanceof FrameLayout ? (FrameLayout) root : null;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutLoadingCircleProgressBinding bind(View view) {
        // Passes no binding component; every call creates a new binding for the view.
        return new LayoutLoadingCircleProgressBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A rebind only clears this flag again.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
