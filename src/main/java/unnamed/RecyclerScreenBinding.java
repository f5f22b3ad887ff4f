/*
 * Data binding with no bindable variables for a screen holding a recycler and a back button under
 * a LinearLayoutCompat root. The constructors map the view tree into three slots and pass the two
 * child views to SelectCardTypeBinding. The dirty flag only records that the rebind requested on
 * construction is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomRecyclerView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class RecyclerScreenBinding extends SelectCardTypeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps recycler to slot 1 and button_back to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayoutCompat rootLayout;

    static {
        RecyclerScreenBinding.sViewsWithIds.put(R.id.recycler, 1);
        RecyclerScreenBinding.sViewsWithIds.put(R.id.button_back, 2);
    }

    public RecyclerScreenBinding(DataBindingComponent component, View v) {
        this(component, v, RecyclerScreenBinding.mapBindings(component, v, 3, RecyclerScreenBinding.sIncludes, RecyclerScreenBinding.sViewsWithIds));
    }

    public RecyclerScreenBinding(DataBindingComponent component, View v, Object[] bindings) {
        // The superclass takes the back button before the recycler, the reverse of slot order.
        super(component, v, 0, (CustomTextView) bindings[2], (CustomRecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(v);
        // Replaces the -1 set above with 1 and schedules a rebind, so hasPendingBindings stays
        // true until executeBindings clears it.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int v, Object object0, int v1) {
        return false;
    }
}
