/*
 * Binds the verify-code screen's four views by id once, at construction, and exposes them as final
 * fields that the fragment reads directly. The public constructor has mapBindings fill a five-slot
 * array, with the root at 0 and then the ids in the order of sViewsWithIds. The private
 * constructor casts each slot. With no variables and no observables, rebinding only sets and
 * clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomInputView;

/**
 * Binding of fragment_fimplus_input_phone_verify_code (InputPhoneVerifyCodeFragment): the phone and password fields and the back and submit buttons. The layout declares no variables.
 */
public class InputPhoneVerifyCodeFragmentBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public final CustomInputView phoneInput;
    public final CustomInputView passwordInput;
    public final CustomButton backButton;
    public final CustomButton submitButton;

    static {
        // Slots 1 to 4 must line up with the casts in the private constructor. A slot holding a
        // view of another type throws ClassCastException there, while swapping the two
        // CustomInputView slots silently swaps the fields.
        sViewsWithIds.put(R.id.phone_input, 1);
        sViewsWithIds.put(R.id.password_input, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
    }

    public InputPhoneVerifyCodeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InputPhoneVerifyCodeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.phoneInput = (CustomInputView) bindings[1];
        this.passwordInput = (CustomInputView) bindings[2];
        this.backButton = (CustomButton) bindings[3];
        this.submitButton = (CustomButton) bindings[4];
        ((View) bindings[0]).setTag(null);
        // The root's tag was just cleared after mapping; setRootTag now stores this binding on the
        // root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    public static InputPhoneVerifyCodeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding for this layout; the result type comes from the return
        // type and is not checked here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fimplus_input_phone_verify_code, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
