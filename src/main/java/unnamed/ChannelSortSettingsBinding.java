/*
 * Binds a layout whose root is a FrameLayout to typed view fields. The constructor collects the
 * inflated views into an array indexed by the slots registered in the static table, passes slots
 * 3, 2 and 1 to the superclass, and keeps slot 0 as the root. Binding state is one dirty flag
 * guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. onFieldChange always returns false, so no observed field ever marks
 * the binding dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ChannelSortSettingsBinding extends ViewBindingBase {
    public final FrameLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, starting at 1 because slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.group_connect, 1);
        sViewsWithIds.put(R.id.config_channel_sort_order, 2);
        sViewsWithIds.put(R.id.btn_tool_tip, 3);
    }

    public ChannelSortSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root plus the three registered views; adding an id to the table means
        // raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChannelSortSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[3]
                , (LinearLayoutCompat) bindings[2]
                , (LinearLayoutCompat) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
     * Starts as -1 (every bit set); the constructor's invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
}
