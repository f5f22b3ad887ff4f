/*
 * Binds a layout whose root is a single ItemContentHorizontalWithoutTitleView and holds no
 * variables. The dirty flags exist only so the binding framework sees a pending pass.
 * executeBindings completes that pass by clearing them without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.customview.ItemContentHorizontalWithoutTitleView;
import androidx.databinding.DataBindingComponent;

public class ItemContentHorizontalBinding3 extends ItemContentHorizontalBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public ItemContentHorizontalBinding3(DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemContentHorizontalBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ItemContentHorizontalWithoutTitleView) bindings[0]);
        // Starts fully dirty; invalidateAll then narrows this to 1 and requests a rebind.
        this.mDirtyFlags = -1;
        this.contentView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never mark this binding dirty.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
