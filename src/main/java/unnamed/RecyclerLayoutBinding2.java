/*
 * Binding for a layout holding a RecyclerView inside a root LinearLayoutCompat. The id table maps
 * the recycler to slot 1; the root takes slot 0. The constructor resolves both views, passes the
 * recycler to the superclass and marks the binding dirty. With no variables, executeBindings only
 * resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class RecyclerLayoutBinding2 extends RecyclerBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to one bit.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayoutCompat rootLayout;

    public RecyclerLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RecyclerLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root tag is cleared, then setRootTag records the binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since nothing is bound.
                mDirtyFlags = 0x1L;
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
        // No observables exist, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends pending bindings; no view values are written.
            mDirtyFlags = 0;
        }
    }
}
