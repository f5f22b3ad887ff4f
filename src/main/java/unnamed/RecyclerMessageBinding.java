/*
 * Concrete data binding, with no variables, for a layout with a grid, a back button and a message
 * text under a linear-layout root. Four views are mapped by id; three go to the superclass and the
 * root is kept here. Binding work is limited to setting and clearing a single dirty bit.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class RecyclerMessageBinding extends ProductPricesBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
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

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the grid, back button and message, and slot 0 the root, hence the
        // count 4 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.recycler, 1);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.button_back, 2);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.message, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public RecyclerMessageBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecyclerMessageBinding(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Superclass parameter order is back button (2), message (3), grid (1), not slot order.
        super(bindingComponent, root, 0
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[3]
            , (vn.brivinia.mytvb2c.widget.CustomVerticalGridView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit; hasPendingBindings reports true until executeBindings
            // resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
