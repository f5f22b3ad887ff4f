/*
 * Holds the views of an item with an image button view and a name text. It declares no bound
 * variables, so executeBindings only clears the dirty flags and never writes view content.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class NameButtonBinding extends ItemAccountProfileAddBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both child views are found by id into slots 1 and 2; slot 0 is the tagged root layout.
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.btn_add, 1);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.txt_name, 2);
    }

    public NameButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NameButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
            );
        // Only the root layout was found by tag, so it is the only tag cleared.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; it only keeps hasPendingBindings
                // true until the next pass.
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
