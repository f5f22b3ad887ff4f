/*
 * Binds a layout with no binding variables. mapBindings gathers the root and nine views with ids
 * into a ten-slot array, and the constructor casts each slot to its field. The binding cycle only
 * raises and clears dirtyFlags, so executeBindings writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomInputView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the fragment_extra_package_base_input layout (InputFragment and its phone, OTP and
 * password steps): back button, title, input field, tip, message group and the two buttons.
 */
public class LayoutBinding extends ViewDataBinding {
    /**
     * Null: the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the mapBindings array; the slot numbers must match the
     * indexes the constructor casts.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final View backButton;
    public final ConstraintLayout contentLayout;
    public final CustomTextView titleText;
    public final CustomInputView inputField;
    public final CustomTextView tipText;
    public final CustomTextView messageText;
    public final Group messageGroup;
    public final CustomButton confirmButton;
    public final CustomButton secondButton;
    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.back_button, 1);
        VIEWS_WITH_IDS.put(R.id.content_layout, 2);
        VIEWS_WITH_IDS.put(R.id.title_text, 3);
        VIEWS_WITH_IDS.put(R.id.input_field, 4);
        VIEWS_WITH_IDS.put(R.id.tip_text, 5);
        VIEWS_WITH_IDS.put(R.id.message_text, 6);
        VIEWS_WITH_IDS.put(R.id.message_group, 7);
        VIEWS_WITH_IDS.put(R.id.confirm_button, 8);
        VIEWS_WITH_IDS.put(R.id.second_button, 9);
    }

    public LayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 for the root plus the nine id slots, so the count must stay above the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout holds a different view type under that
        // id.
        this.backButton = (View) objArr[1];
        this.contentLayout = (ConstraintLayout) objArr[2];
        this.titleText = (CustomTextView) objArr[3];
        this.inputField = (CustomInputView) objArr[4];
        this.tipText = (CustomTextView) objArr[5];
        this.messageText = (CustomTextView) objArr[6];
        this.messageGroup = (Group) objArr[7];
        this.confirmButton = (CustomButton) objArr[8];
        this.secondButton = (CustomButton) objArr[9];
        ((View) objArr[0]).setTag(null);
        // Ties the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this, as executeBindings and hasPendingBindings are, so each sees a whole
        // value of the flags.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a rebind only clears the flag so hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
