/*
 * A data binding for a keypad layout of 22 text-view keys inside a LinearLayoutCompat root. The
 * constructor gathers the views by id into a 23-slot array, passes them to the superclass in a
 * fixed order and marks the binding dirty. The binding has no variables, so executeBindings does
 * nothing beyond clearing the dirty flag. hasPendingBindings reports whether that flag is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class KeypadBindingImpl extends KeypadBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 hold the digit keys 0 to 9. Slots 11 to 22 hold the symbol keys in the
        // order listed.
        sViewsWithIds.put(R.id.btn0, 1);
        sViewsWithIds.put(R.id.btn1, 2);
        sViewsWithIds.put(R.id.btn2, 3);
        sViewsWithIds.put(R.id.btn3, 4);
        sViewsWithIds.put(R.id.btn4, 5);
        sViewsWithIds.put(R.id.btn5, 6);
        sViewsWithIds.put(R.id.btn6, 7);
        sViewsWithIds.put(R.id.btn7, 8);
        sViewsWithIds.put(R.id.btn8, 9);
        sViewsWithIds.put(R.id.btn9, 10);
        sViewsWithIds.put(R.id.btnDot, 11);
        sViewsWithIds.put(R.id.btnHyphen, 12);
        sViewsWithIds.put(R.id.btnUnderScore, 13);
        sViewsWithIds.put(R.id.btnExclamationMark, 14);
        sViewsWithIds.put(R.id.btnAtSign, 15);
        sViewsWithIds.put(R.id.btnHash, 16);
        sViewsWithIds.put(R.id.btnDollar, 17);
        sViewsWithIds.put(R.id.btnPercent, 18);
        sViewsWithIds.put(R.id.btnCaret, 19);
        sViewsWithIds.put(R.id.btnAmpersand, 20);
        sViewsWithIds.put(R.id.btnAsterisk, 21);
        sViewsWithIds.put(R.id.btnPlus, 22);
    }

    /**
     * All bits start set. The constructor's invalidateAll narrows this to 1.
     */
    public long mDirtyFlags = -1L;

    public KeypadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots: slot 0 for the root plus the 22 keys mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public KeypadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the ten digits in slots 1 to 10, the remaining arguments take slots 20, 21, 15,
        // 19, 17, 11, 14, 16, 12, 18, 22 and 13. For example, the eleventh argument is slot 20,
        // the ampersand key. The root from slot 0 comes last.
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[21],
                (CustomTextView) bindings[15],
                (CustomTextView) bindings[19],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[14],
                (CustomTextView) bindings[16],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[18],
                (CustomTextView) bindings[22],
                (CustomTextView) bindings[13],
                (LinearLayoutCompat) bindings[0]
        );
        // keypadLayout is inherited from the superclass, not declared here.
        this.keypadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so it cannot race with executeBindings clearing it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is always returned.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind. Clearing the flag is the whole job.
            mDirtyFlags = 0;
        }
    }

}
