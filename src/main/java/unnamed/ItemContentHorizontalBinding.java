/*
 * Binding for a layout whose root is a single ItemContentHorizontalView, with no variables to
 * bind. The constructor maps one view slot, clears its tag and schedules a bind. executeBindings
 * only clears the dirty flags, so hasPendingBindings stays true until the first bind pass runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.customview.ItemContentHorizontalView;
import androidx.databinding.DataBindingComponent;

public class ItemContentHorizontalBinding extends ItemListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ItemContentHorizontalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemContentHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ItemContentHorizontalView) bindings[0]);
        this.itemContentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means a full invalidation; nothing else in this class sets a
                // bit.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
