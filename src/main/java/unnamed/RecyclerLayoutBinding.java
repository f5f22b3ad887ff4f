/*
 * Binds a layout whose root is a LinearLayoutCompat holding one RecyclerView. The constructor maps
 * the inflated views into an array by slot, hands slot 1 (the recycler) to the superclass and
 * keeps slot 0 as the root container. A single dirty flag under the instance lock tracks pending
 * work: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. No fields are observed, because onFieldChange always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class RecyclerLayoutBinding extends RecyclerBindingBase {
    public final LinearLayoutCompat container;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root container in slot 0 and the recycler in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
     * 1.
     */
    public long mDirtyFlags = -1L;
}
