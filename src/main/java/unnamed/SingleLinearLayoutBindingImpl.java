/*
 * The data binding for a layout that is a single LinearLayout with no ids, variables or included
 * layouts. mapBindings fills one slot, the root. The dirty flag only records whether a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class SingleLinearLayoutBindingImpl extends ViewDataBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds only the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    public final LinearLayout mRoot0;

    public SingleLinearLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SingleLinearLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        super(bindingComponent, root, 0
        );
        mDirtyFlags = -1L;
        mRoot0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then links the root back to this
        // binding.
        mRoot0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
