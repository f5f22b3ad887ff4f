/*
 * Binds the confirm dialog layout's views to typed fields. The two-argument constructor scans the
 * root into a seven-slot array, and the three-argument constructor hands the slots to the base
 * class, tags the root and marks everything dirty. Dirty state is one flag word guarded by the
 * object's monitor, and executeBindings only clears it because no variables are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class DialogConfirmBinding extends DialogConfirmBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 holds the root
        // RelativeLayout, so these ids use slots 1 to 6.
        sViewsWithIds.put(R.id.group_constrain, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.input_field, 4);
        sViewsWithIds.put(R.id.button_cancel, 5);
        sViewsWithIds.put(R.id.button_confirm, 6);
    }
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1 so every bit reads dirty until the first executeBindings, and invalidateAll
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: cancel (5),
        // confirm (6), group (1), input (4), message (3), title (2).
        super(bindingComponent, root, 0
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[5]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (vn.brivinia.mytvb2c.widget.CustomInputNumber) bindings[4]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[3]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root from slot 0 has its layout tag cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
