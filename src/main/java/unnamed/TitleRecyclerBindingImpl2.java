/*
 * Data-binding implementation for a layout made of a root LinearLayoutCompat holding a title text
 * view and a horizontal grid. The layout declares no variables or observed fields, so binding work
 * comes down to setting and clearing the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import androidx.databinding.DataBindingComponent;

public class TitleRecyclerBindingImpl2 extends GridSectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the title and recycler view ids to slots 1 and 2 of the bindings array. Slot 0 is
        // the root, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    public final LinearLayoutCompat rootLayout;

    public TitleRecyclerBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleRecyclerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomHorizontalGridView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        // The root's tag is cleared and this binding is attached to the root. invalidateAll then
        // marks it dirty so that a first rebind runs.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll lowers it to 1, and
     * executeBindings clears it to 0, after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
