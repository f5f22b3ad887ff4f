/*
 * Maps the dialog_security views to typed fields once, in the constructor. The layout has no
 * expressions, so rebinding only clears a dirty flag. The public constructor has mapBindings fill
 * a four-slot array, and the private one casts each slot to its view type. Both inflate methods go
 * through DataBindingUtil, which returns the binding built for the inflated layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the dialog_security layout (PasswordDialogFragment): the password field and the
 * OK / cancel buttons.
 */
public class InputDialogBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot numbers must match the
     * casts in the private constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final EditText editPassword;
    public final CustomTextView buttonOk;
    public final CustomTextView buttonCancel;
    /**
     * Starts with every bit set, so hasPendingBindings is true until executeBindings first clears
     * it.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.edit_password, 1);
        VIEWS_WITH_IDS.put(R.id.button_ok, 2);
        VIEWS_WITH_IDS.put(R.id.button_cancel, 3);
    }

    public InputDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids, whose highest slot is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        this.editPassword = (EditText) objArr[1];
        this.buttonOk = (CustomTextView) objArr[2];
        this.buttonCancel = (CustomTextView) objArr[3];
        ((LinearLayout) objArr[0]).setTag(null);
        // The root in slot 0 must be a LinearLayout, or the cast that clears its tag throws.
        // setRootTag then stores this binding on the root so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }

    public static InputDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InputDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<InputDialogBinding>inflateInternal(inflater, R.layout.dialog_security, root, attachToRoot, component);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole binding dirty; requestRebind schedules executeBindings,
            // which resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
