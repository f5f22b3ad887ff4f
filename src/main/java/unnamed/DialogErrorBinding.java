/*
 * Holds the views of an error dialog layout for data binding. The static table gives each view id
 * a slot from 1 to 15. The short constructor has the library fill a 16-slot array from the root
 * view. The long constructor passes slots 1 to 15 to the base class and keeps slot 0, the root
 * RelativeLayout. Dirty flags record whether a rebind is pending, and since nothing is observed,
 * executeBindings only clears them.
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

public class DialogErrorBinding extends DialogErrorBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Slot 0 is held for the root view,
     * which is why 16 slots are requested below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_constrain, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.txtCodeError, 3);
        sViewsWithIds.put(R.id.layout_device, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.txtDeviceName, 6);
        sViewsWithIds.put(R.id.layout_version, 7);
        sViewsWithIds.put(R.id.text3, 8);
        sViewsWithIds.put(R.id.txtVersion, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.message, 13);
        sViewsWithIds.put(R.id.button_cancel, 14);
        sViewsWithIds.put(R.id.button_ok, 15);
    }
    public final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reads as pending until executeBindings runs.
     * invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public DialogErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Arguments follow
        // the base class parameter order, not slot order: button_cancel (slot 14) comes first.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[15]
                , (View) bindings[10]
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[11]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[7]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[9]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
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
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, so no view is changed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
