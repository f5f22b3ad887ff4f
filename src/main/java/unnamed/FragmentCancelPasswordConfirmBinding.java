/*
 * Self-contained data binding for the password confirm screen: it maps ten id'd views into an
 * array, keeps them in final fields and tracks only a dirty flag, since the layout has no
 * expressions. Callers create it through inflate, which goes through DataBindingUtil, or through
 * the public constructor on an already inflated root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of fragment_cancel_password_confirm (CancelPasswordConfirmFragment): title, note, the masked password, the on-screen keyboard with its character group and the back and confirm buttons. The layout declares no variables.
 */
public class FragmentCancelPasswordConfirmBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created by its initializer, which runs before the static block below fills it, so the map is
     * complete before any constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public final CustomTextView textTitle;
    public final CustomTextView textNote;
    public final CustomTextView textPassword;
    public final ConstraintLayout layoutKeyboard;
    public final Group groupCharacter;
    public final CustomTextView buttonExtraKey;
    public final CustomTextView buttonShift;
    public final CustomTextView buttonDelete;
    public final CustomButton buttonBack;
    public final CustomButton buttonConfirm;

    static {
        // The numbers are slots in the bindings array. The private constructor casts bindings[1]
        // to bindings[10] in this same order, so the two lists must change together.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_note, 2);
        sViewsWithIds.put(R.id.text_password, 3);
        sViewsWithIds.put(R.id.layout_keyboard, 4);
        sViewsWithIds.put(R.id.group_character, 5);
        sViewsWithIds.put(R.id.button_extra_key, 6);
        sViewsWithIds.put(R.id.button_shift, 7);
        sViewsWithIds.put(R.id.button_delete, 8);
        sViewsWithIds.put(R.id.button_back, 9);
        sViewsWithIds.put(R.id.button_confirm, 10);
    }

    public FragmentCancelPasswordConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: slot 0 for the root and 1 to 10 for the views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCancelPasswordConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textTitle = (CustomTextView) bindings[1];
        this.textNote = (CustomTextView) bindings[2];
        this.textPassword = (CustomTextView) bindings[3];
        this.layoutKeyboard = (ConstraintLayout) bindings[4];
        this.groupCharacter = (Group) bindings[5];
        this.buttonExtraKey = (CustomTextView) bindings[6];
        this.buttonShift = (CustomTextView) bindings[7];
        this.buttonDelete = (CustomTextView) bindings[8];
        this.buttonBack = (CustomButton) bindings[9];
        this.buttonConfirm = (CustomButton) bindings[10];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just before; storing this binding on the root lets it
        // be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentCancelPasswordConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate asks the app's binding mapper for the layout's binding, so this
        // returns this class only if that mapper builds it for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_password_confirm, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means a rebind is pending; requestRebind schedules executeBindings, which
            // resets the flag.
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
        // The layout has no variables, so every id is refused.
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
