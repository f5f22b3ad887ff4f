/*
 * A concrete data binding for the single-button error dialog layout, whose root is a
 * RelativeLayout. The static table maps 14 view ids to slots 1 to 14 of the array that mapBindings
 * fills. The constructor passes those slots to DialogSingleButtonBlackBinding in that class's
 * parameter order. The layout has no variables or observed fields, so the dirty flag only records
 * whether a rebind was requested: invalidateAll sets it and calls requestRebind, and
 * executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ErrorDialogBindingImpl extends DialogSingleButtonBlackBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout mRoot0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.group_constrain, 1);
        sparseIntArray.put(R.id.text1, 2);
        sparseIntArray.put(R.id.txtCodeError, 3);
        sparseIntArray.put(R.id.layout_device, 4);
        sparseIntArray.put(R.id.text2, 5);
        sparseIntArray.put(R.id.txtDeviceName, 6);
        sparseIntArray.put(R.id.layout_version, 7);
        sparseIntArray.put(R.id.text3, 8);
        sparseIntArray.put(R.id.txtVersion, 9);
        sparseIntArray.put(R.id.divider, 10);
        sparseIntArray.put(R.id.guideline, 11);
        sparseIntArray.put(R.id.title, 12);
        sparseIntArray.put(R.id.message, 13);
        sparseIntArray.put(R.id.button_ok, 14);
    }

    public ErrorDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {

        // 15 slots: index 0 for the root plus the 14 ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ErrorDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // The slot order must match the superclass parameters, e.g. slot 14 (button_ok) goes first
        // and slot 10 (divider) second; a mismatch fails the casts.
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[14],
                (View) bindings[10],
                (ConstraintLayout) bindings[1],
                (Guideline) bindings[11],
                (LinearLayoutCompat) bindings[4],
                (LinearLayoutCompat) bindings[7],
                (CustomTextView) bindings[13],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[9]
        );
        mDirtyFlags = -1L;
        mRoot0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root; setRootTag then links the
        // root to this binding.
        mRoot0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Any non-zero value counts as pending, including the constructor's -1 before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
