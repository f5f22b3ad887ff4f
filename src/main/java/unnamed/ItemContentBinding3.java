/*
 * Binding for a layout whose root is an ItemContentView, with no variables or expressions. The
 * flags exist only so invalidateAll and hasPendingBindings follow the usual protocol, and
 * executeBindings just clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.ItemContentView;
import androidx.databinding.DataBindingComponent;

public class ItemContentBinding3 extends ChannelSortItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public ItemContentBinding3(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the root is the only bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * There are no observable fields (count 0 in the constructor), so a field change never
     * triggers a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemContentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ItemContentView) bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to find the root, then schedules the first pass.
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
