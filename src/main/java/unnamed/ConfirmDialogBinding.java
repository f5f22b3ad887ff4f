/*
 * Data binding for a confirm dialog layout that has no bindable variables. The first constructor
 * maps the inflated view tree into six slots. The second hands those views to ProfileMenuBinding
 * and marks the binding dirty. The dirty flag only tracks whether a rebind is pending, since
 * executeBindings has no expressions to apply and just clears it.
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

public class ConfirmDialogBinding extends ProfileMenuBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root layout, so numbering starts
     * at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final RelativeLayout rootLayout2;

    static {
        ConfirmDialogBinding.sViewsWithIds.put(R.id.group_constrain, 1);
        ConfirmDialogBinding.sViewsWithIds.put(R.id.title, 2);
        ConfirmDialogBinding.sViewsWithIds.put(R.id.txtInfo, 3);
        ConfirmDialogBinding.sViewsWithIds.put(R.id.message, 4);
        ConfirmDialogBinding.sViewsWithIds.put(R.id.button_ok, 5);
    }

    public ConfirmDialogBinding(DataBindingComponent component, View v) {
        // 6 is the slot count: the root plus the five ids registered above.
        this(component, v, ConfirmDialogBinding.mapBindings(component, v, 6, ConfirmDialogBinding.sIncludes, ConfirmDialogBinding.sViewsWithIds));
    }

    public ConfirmDialogBinding(DataBindingComponent component, View v, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: button_ok (5),
        // group_constrain (1), message (4), title (2), txtInfo (3).
        super(component, v, 0, (CustomTextView) bindings[5], (ConstraintLayout) bindings[1], (CustomTextView) bindings[4], (CustomTextView) bindings[2], (CustomTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.setRootTag(v);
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
