/*
 * Binds a password dialog layout whose root LinearLayoutCompat holds a message text, a password
 * field and cancel and OK buttons, and passes those views to InputPasswordDialogBindingBase. It
 * has no variables, so its dirty flag only records a pending rebind: invalidateAll sets it and
 * requests one, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import androidx.databinding.DataBindingComponent;

public class InputPasswordDialogBinding extends InputPasswordDialogBindingBase {
    public long mDirtyFlags;
    public final LinearLayoutCompat rootLayout;
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to bindings slots: message 1, input_password 2, button_cancel 3, button_ok 4, with
     * slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.input_password, 2);
        sViewsWithIds.put(R.id.button_cancel, 3);
        sViewsWithIds.put(R.id.button_ok, 4);
    }

    public InputPasswordDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 5 is the size of the bindings array, the root plus the four mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public InputPasswordDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The slot indexes must match sViewsWithIds: slot 3 is cancel and 4 is OK, and the super
        // call takes them in the order cancel, OK, input, message.
        super(component, root, 0, (CustomButton) bindings[3], (CustomButton) bindings[4], (EditText) bindings[2], (CustomTextView) bindings[1]);
        // Every bit is set until invalidateAll below sets the flag to 1 and requests the first
        // rebind.
        mDirtyFlags = -1;
        LinearLayoutCompat root2 = (LinearLayoutCompat) bindings[0];
        this.rootLayout = root2;
        root2.setTag(null);
        // The root's tag is cleared so setRootTag can store this binding on it.
        setRootTag(root);
        invalidateAll();
    }
}
