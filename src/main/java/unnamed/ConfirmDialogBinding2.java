/*
 * Binding for a dialog layout with no bound variables. The constructor maps the root and six views
 * identified by id into a seven-slot array and hands the slots to the superclass. A single dirty
 * flag is set by invalidateAll and cleared by executeBindings, which binds nothing.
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

public class ConfirmDialogBinding2 extends ItemDetailBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 6 come from here, and slot 0
     * is the root layout read in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_constrain, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.txtInfo, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.button_cancel, 5);
        sViewsWithIds.put(R.id.button_ok, 6);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    public ConfirmDialogBinding2(DataBindingComponent dataBindingComponent, View root) {
        // The array size 7 covers the root in slot 0 plus the six views listed in sViewsWithIds.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: button_cancel
        // (5) and button_ok (6) come first, then group_constrain (1), message (4), title (2) and
        // txtInfo (3).
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that hasPendingBindings is true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables to track separately.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so this only clears the flag, which makes
            // hasPendingBindings return false.
            dirtyFlags = 0;
        }
    }
}
