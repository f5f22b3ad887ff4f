/*
 * Binds a captcha entry layout that has an on-screen keyboard of letter, digit and symbol keys to
 * typed view fields. The static table gives each view id a slot index, mapBindings fills a 61-slot
 * array from the root view, and the second constructor casts those slots into the superclass
 * fields. No bindable variables are declared, so the dirty flag only records whether a rebind is
 * pending. invalidateAll sets the flag and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public class CaptchaInputBinding extends ViewBindingBase2 {

    /**
     * No included layouts are mapped, so null goes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array, from 1 to 60. Slot 0 has no entry here
     * and is cast to ConstraintLayout in the second constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_1, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.msg1, 3);
        sViewsWithIds.put(R.id.input_code, 4);
        sViewsWithIds.put(R.id.captcha, 5);
        sViewsWithIds.put(R.id.group_2, 6);
        sViewsWithIds.put(R.id.group_keyboard, 7);
        sViewsWithIds.put(R.id.btnA, 8);
        sViewsWithIds.put(R.id.btnB, 9);
        sViewsWithIds.put(R.id.btnC, 10);
        sViewsWithIds.put(R.id.btnD, 11);
        sViewsWithIds.put(R.id.btnE, 12);
        sViewsWithIds.put(R.id.btnF, 13);
        sViewsWithIds.put(R.id.btnG, 14);
        sViewsWithIds.put(R.id.btnH, 15);
        sViewsWithIds.put(R.id.btnI, 16);
        sViewsWithIds.put(R.id.btnJ, 17);
        sViewsWithIds.put(R.id.btnK, 18);
        sViewsWithIds.put(R.id.btnL, 19);
        sViewsWithIds.put(R.id.btnM, 20);
        sViewsWithIds.put(R.id.btnN, 21);
        sViewsWithIds.put(R.id.btnO, 22);
        sViewsWithIds.put(R.id.btnP, 23);
        sViewsWithIds.put(R.id.btnQ, 24);
        sViewsWithIds.put(R.id.btnR, 25);
        sViewsWithIds.put(R.id.btnS, 26);
        sViewsWithIds.put(R.id.btnT, 27);
        sViewsWithIds.put(R.id.btnU, 28);
        sViewsWithIds.put(R.id.btnV, 29);
        sViewsWithIds.put(R.id.btnW, 30);
        sViewsWithIds.put(R.id.btnX, 31);
        sViewsWithIds.put(R.id.btnY, 32);
        sViewsWithIds.put(R.id.btnZ, 33);
        sViewsWithIds.put(R.id.btnDot, 34);
        sViewsWithIds.put(R.id.btnHyphen, 35);
        sViewsWithIds.put(R.id.btnUnderScore, 36);
        sViewsWithIds.put(R.id.btnExclamationMark, 37);
        sViewsWithIds.put(R.id.btnAtSign, 38);
        sViewsWithIds.put(R.id.btnHash, 39);
        sViewsWithIds.put(R.id.btnDollar, 40);
        sViewsWithIds.put(R.id.btnPercent, 41);
        sViewsWithIds.put(R.id.btnCaret, 42);
        sViewsWithIds.put(R.id.btnAmpersand, 43);
        sViewsWithIds.put(R.id.btnAsterisk, 44);
        sViewsWithIds.put(R.id.btnPlus, 45);
        sViewsWithIds.put(R.id.btn1, 46);
        sViewsWithIds.put(R.id.btn2, 47);
        sViewsWithIds.put(R.id.btn3, 48);
        sViewsWithIds.put(R.id.btn4, 49);
        sViewsWithIds.put(R.id.btn5, 50);
        sViewsWithIds.put(R.id.btn6, 51);
        sViewsWithIds.put(R.id.btn7, 52);
        sViewsWithIds.put(R.id.btn8, 53);
        sViewsWithIds.put(R.id.btn9, 54);
        sViewsWithIds.put(R.id.btn0, 55);
        sViewsWithIds.put(R.id.btnDelete, 56);
        sViewsWithIds.put(R.id.btnShift, 57);
        sViewsWithIds.put(R.id.group_character, 58);
        sViewsWithIds.put(R.id.button_back, 59);
        sViewsWithIds.put(R.id.button_continue, 60);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs. Bit 0x1 is the only value this class ever sets.
     */
    public long dirtyFlags = -1;

    public CaptchaInputBinding(DataBindingComponent bindingComponent, View root) {
        // 61 is the slot count, covering indexes 0 through 60 so that the highest slot in
        // sViewsWithIds (60, button_continue) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, includes, sViewsWithIds));
    }

    public CaptchaInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 55
        // (btn0) comes first and is followed by slots 46 to 54 (btn1 to btn9). A wrong index still
        // compiles whenever the cast type matches, so check any change against sViewsWithIds.
        super(bindingComponent, root, 0 ,(CustomTextView) bindings[55] ,(CustomTextView) bindings[46] ,(CustomTextView) bindings[47] ,(CustomTextView) bindings[48] ,(CustomTextView) bindings[49] ,(CustomTextView) bindings[50] ,(CustomTextView) bindings[51] ,(CustomTextView) bindings[52] ,(CustomTextView) bindings[53] ,(CustomTextView) bindings[54] ,(CustomTextView) bindings[8] ,(CustomTextView) bindings[43] ,(CustomTextView) bindings[44] ,(CustomTextView) bindings[38] ,(CustomTextView) bindings[9] ,(CustomTextView) bindings[10] ,(CustomTextView) bindings[42] ,(CustomTextView) bindings[11] ,(CustomImageView) bindings[56] ,(CustomTextView) bindings[40] ,(CustomTextView) bindings[34] ,(CustomTextView) bindings[12] ,(CustomTextView) bindings[37] ,(CustomTextView) bindings[13] ,(CustomTextView) bindings[14] ,(CustomTextView) bindings[15] ,(CustomTextView) bindings[39] ,(CustomTextView) bindings[35] ,(CustomTextView) bindings[16] ,(CustomTextView) bindings[17] ,(CustomTextView) bindings[18] ,(CustomTextView) bindings[19] ,(CustomTextView) bindings[20] ,(CustomTextView) bindings[21] ,(CustomTextView) bindings[22] ,(CustomTextView) bindings[23] ,(CustomTextView) bindings[41] ,(CustomTextView) bindings[45] ,(CustomTextView) bindings[24] ,(CustomTextView) bindings[25] ,(CustomTextView) bindings[26] ,(CustomImageView) bindings[57] ,(CustomTextView) bindings[27] ,(CustomTextView) bindings[28] ,(CustomTextView) bindings[36] ,(CustomTextView) bindings[29] ,(CustomTextView) bindings[30] ,(CustomTextView) bindings[31] ,(CustomTextView) bindings[32] ,(CustomTextView) bindings[33] ,(CustomButton) bindings[59] ,(CustomButton) bindings[60] ,(CustomTextView) bindings[5] ,(View) bindings[1] ,(View) bindings[6] ,(Group) bindings[58] ,(ConstraintLayout) bindings[7] ,(CustomTextView) bindings[4] ,(CustomTextView) bindings[2] ,(ConstraintLayout) bindings[0] ,(CustomTextView) bindings[3] );
        // Clears the tag on this view, then setRootTag attaches this binding to root, so the
        // binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field has been assigned, because the rebind it requests may read
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each access to dirtyFlags locks this object, so a flag set here is seen by the locked
        // reads in hasPendingBindings and executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no variables to write into the views.
            this.dirtyFlags = 0;
        }
    }
}
