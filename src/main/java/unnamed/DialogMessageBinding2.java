/*
 * Binds a dialog layout that has no variables, so there is nothing to push into views. The
 * constructor maps the layout's views into slots, hands five of them to the superclass, clears the
 * root's tag and marks the binding dirty. A single flag in mDirtyFlags, read and written while
 * synchronized on the binding, tracks pending work that executeBindings just clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class DialogMessageBinding2 extends MultiTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so five ids plus
     * the root give the count of 6 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mRoot;
    /**
     * Starts with all bits set, so a new binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_constrain, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.txtInfo, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.button_ok, 5);
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist to apply, so executing only clears the flag and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so the scheduled pass sees pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public DialogMessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }


    public DialogMessageBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: button 5, group 1,
        // message 4, title 2, info 3.
        super(bindingComponent, root, 0, (CustomTextView) bindings[5], (ConstraintLayout) bindings[1],
                (CustomTextView) bindings[4], (CustomTextView) bindings[2], (CustomTextView) bindings[3]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

}
