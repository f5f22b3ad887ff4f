/*
 * Data binding that maps 26 ids in the inflated view tree into the base class's view fields and
 * keeps the root RelativeLayout separately. It has no observable fields and no binding
 * expressions, so the dirty-flag cycle only tracks whether a rebind is pending. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * Every read and write of mDirtyFlags is synchronized on the instance.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public class OtpInputBinding extends OtpInputBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, and
     * slots 1 to 26 come from these entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds.put(R.id.group_constrain, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.otp_value, 3);
        sViewsWithIds.put(R.id.cell1, 4);
        sViewsWithIds.put(R.id.cell2, 5);
        sViewsWithIds.put(R.id.cell3, 6);
        sViewsWithIds.put(R.id.cell4, 7);
        sViewsWithIds.put(R.id.cell5, 8);
        sViewsWithIds.put(R.id.cell6, 9);
        sViewsWithIds.put(R.id.group_keyboard, 10);
        sViewsWithIds.put(R.id.btn1, 11);
        sViewsWithIds.put(R.id.btn2, 12);
        sViewsWithIds.put(R.id.btn3, 13);
        sViewsWithIds.put(R.id.btn4, 14);
        sViewsWithIds.put(R.id.btn5, 15);
        sViewsWithIds.put(R.id.btn6, 16);
        sViewsWithIds.put(R.id.btn7, 17);
        sViewsWithIds.put(R.id.btn8, 18);
        sViewsWithIds.put(R.id.btn9, 19);
        sViewsWithIds.put(R.id.btn0, 20);
        sViewsWithIds.put(R.id.btn_delete, 21);
        sViewsWithIds.put(R.id.group_feature, 22);
        sViewsWithIds.put(R.id.text_error, 23);
        sViewsWithIds.put(R.id.button_re_send_otp, 24);
        sViewsWithIds.put(R.id.button_back, 25);
        sViewsWithIds.put(R.id.button_ok, 26);
    }

    public OtpInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // 27 is the array size: the root in slot 0 plus the 26 id slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    public OtpInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes 0 observable fields and casts each slot to its view type. The arguments follow
        // the base constructor's order, not slot order. For example, slot 20 (btn0) is passed
        // before slots 11 to 19.
        super(dataBindingComponent, view, 0, (CustomTextView) objArr[20], (CustomTextView) objArr[11], (CustomTextView) objArr[12], (CustomTextView) objArr[13], (CustomTextView) objArr[14], (CustomTextView) objArr[15], (CustomTextView) objArr[16], (CustomTextView) objArr[17], (CustomTextView) objArr[18], (CustomTextView) objArr[19], (CustomTextView) objArr[21], (CustomTextView) objArr[25], (CustomTextView) objArr[26], (CustomTextView) objArr[24], (CustomTextView) objArr[4], (CustomTextView) objArr[5], (CustomTextView) objArr[6], (CustomTextView) objArr[7], (CustomTextView) objArr[8], (CustomTextView) objArr[9], (ConstraintLayout) objArr[1], (LinearLayoutCompat) objArr[22], (LinearLayoutCompat) objArr[10], (LinearLayoutCompat) objArr[3], (CustomTextView) objArr[23], (CustomTextView) objArr[2]);
        // Starts with all bits set; the invalidateAll call below then sets the value to 1 and
        // schedules the first rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objArr[0];
        // Clears the root's tag after mapping, then setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial one, means a rebind is still pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing the bindings only clears the
            // dirty state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
