/*
 * Data binding class for a layout whose only mapped view is an ItemChannelView; it declares no
 * variables, so a rebind just clears the dirty flag without touching the view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.customview.ItemChannelView;

public class ItemChannelBinding2 extends ItemChannelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public ItemChannelBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot, filled with the channel view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemChannelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ItemChannelView) bindings[0]);
        // Overwritten by invalidateAll before the constructor returns.
        this.mDirtyFlags = -1L;

        channelView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is the only dirty state; hasPendingBindings reports true from
            // here until executeBindings runs.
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
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only resets the flags, which makes hasPendingBindings
        // false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
