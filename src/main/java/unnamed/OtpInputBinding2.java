/*
 * Concrete data binding for an OTP dialog that has no bound expressions. The static table maps 26
 * view ids to slots 1 to 26 of a 27-slot array, with the root in slot 0. mapBindings fills that
 * array from the view tree, and the array constructor passes the slots into DialogOtpPpvBinding's
 * fields. dirtyFlags only records whether a rebind is pending, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class OtpInputBinding2 extends DialogOtpPpvBinding

{

    /**
     * The layout has no include tags, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Each value is the array slot where mapBindings stores that view. Slot 0 is reserved for the
     * root RelativeLayout, so the numbering starts at 1.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * 1 after invalidateAll and -1 during construction both mean a rebind is pending; 0 means the
     * views are up to date.
     */
    public long dirtyFlags;

    public final RelativeLayout rootLayout3;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.group_constrain, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.otp_value, 3);
        viewsWithIds.put(R.id.cell1, 4);
        viewsWithIds.put(R.id.cell2, 5);
        viewsWithIds.put(R.id.cell3, 6);
        viewsWithIds.put(R.id.cell4, 7);
        viewsWithIds.put(R.id.cell5, 8);
        viewsWithIds.put(R.id.cell6, 9);
        viewsWithIds.put(R.id.group_keyboard, 10);
        viewsWithIds.put(R.id.btn1, 11);
        viewsWithIds.put(R.id.btn2, 12);
        viewsWithIds.put(R.id.btn3, 13);
        viewsWithIds.put(R.id.btn4, 14);
        viewsWithIds.put(R.id.btn5, 15);
        viewsWithIds.put(R.id.btn6, 16);
        viewsWithIds.put(R.id.btn7, 17);
        viewsWithIds.put(R.id.btn8, 18);
        viewsWithIds.put(R.id.btn9, 19);
        viewsWithIds.put(R.id.btn0, 20);
        viewsWithIds.put(R.id.btn_delete, 21);
        viewsWithIds.put(R.id.group_feature, 22);
        viewsWithIds.put(R.id.text_error, 23);
        viewsWithIds.put(R.id.button_re_send_otp, 24);
        viewsWithIds.put(R.id.button_back, 25);
        viewsWithIds.put(R.id.button_ok, 26);
    }


    public OtpInputBinding2(DataBindingComponent bindingComponent, View root)
    {
        // 27 is the highest slot (26) plus one for the root. Adding a view id to the table
        // requires raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }


    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // There are no expressions to evaluate, so executing only clears the pending state.
            dirtyFlags = 0L;
            return;
        }
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // The flag is read under the same lock that executeBindings and invalidateAll write it
            // under.
            if (dirtyFlags != 0L) return true;
        }

        return false;
    }


    @Override
    public boolean onFieldChange(int i, Object object, int i1)
    {
        // The binding is built with zero local fields, so there is nothing to observe and a change
        // never requests a rebind.
        return false;
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // This marks the binding dirty. requestRebind then schedules executeBindings, which
            // resets the flag to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    public OtpInputBinding2(DataBindingComponent bindingComponent, View root, Object objects[])
    {
        // Arguments follow the superclass parameter order, not slot order. Slot 20 (btn0) comes
        // first, then 11 to 19 (btn1 to btn9), then 21, 25, 26, 24, the cells 4 to 9, and finally
        // 1, 22, 10, 3, 23, 2. The 0 is the local field count.
        super(bindingComponent, root, 0, (CustomTextView)objects[20], (CustomTextView)objects[11], (CustomTextView)objects[12], (CustomTextView)objects[13], (CustomTextView)objects[14], (CustomTextView)objects[15], (CustomTextView)objects[16], (CustomTextView)objects[17], (CustomTextView)objects[18], (CustomTextView)objects[19], (CustomTextView)objects[21], (CustomTextView)objects[25], (CustomTextView)objects[26], (CustomTextView)objects[24], (CustomTextView)objects[4], (CustomTextView)objects[5], (CustomTextView)objects[6], (CustomTextView)objects[7], (CustomTextView)objects[8], (CustomTextView)objects[9], (ConstraintLayout)objects[1], (LinearLayoutCompat)objects[22], (LinearLayoutCompat)objects[10], (LinearLayoutCompat)objects[3], (CustomTextView)objects[23], (CustomTextView)objects[2]);
        dirtyFlags = -1L;
        rootLayout3 = (RelativeLayout)objects[0];
        rootLayout3.setTag(null);
        // After the root's tag is cleared, setRootTag associates the root view with this binding
        // so that DataBindingUtil can find the binding from the view.
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings runs after construction.
        invalidateAll();
    }
}
