/*
 * Concrete binding whose only view is the root ItemContentView, which it passes to
 * ChannelItemBinding3 as contentView. With no id map, mapBindings fills one slot with the root.
 * There are no variables, so the dirty flag is the only state and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.ItemContentView;
import androidx.databinding.DataBindingComponent;

public class ItemContentViewBinding extends ChannelItemBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public ItemContentViewBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count is 1: only the root is mapped, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemContentViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ItemContentView) bindings[0]);
        this.mDirtyFlags = -1;
        // contentView is the root here, so this clears the root's binding tag before setRootTag
        // claims it.
        this.contentView.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings reports true until executeBindings sets the flag back
        // to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
