/*
 * Data binding for a layout with no bound variables: the constructor maps the root and nine views
 * with ids into a ten-slot array, hands nine of them to the base class and keeps the root itself,
 * then schedules one rebind. The dirty-flag methods only record whether that rebind is still
 * pending, since executeBindings sets no view values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class OtpVerifyBinding extends OtpVerifyBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which has
     * no entry here, so the count of 10 given to mapBindings covers slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_constrain, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.input_field, 3);
        sViewsWithIds.put(R.id.button_resend_otp, 4);
        sViewsWithIds.put(R.id.group_button, 5);
        sViewsWithIds.put(R.id.button_back, 6);
        sViewsWithIds.put(R.id.button_continue, 7);
        sViewsWithIds.put(R.id.group_message, 8);
        sViewsWithIds.put(R.id.message, 9);
    }
    public final LinearLayoutCompat rootLayout;

    public OtpVerifyBinding(@NonNull DataBindingComponent bindingComponent,
                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // Views go to the base constructor in its parameter order, not slot order: the first
        // argument is slot 6, the button_back view, and the seventh is slot 3, input_field.
        super(bindingComponent, root, 0
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[6]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[7]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (vn.brivinia.mytvb2c.widget.CustomInputNumber) bindings[3]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[9]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then ties this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set; invalidateAll narrows it to 0x1 and
                // requests a rebind, executeBindings later resets it to 0, and hasPendingBindings
                // tests it against 0.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
