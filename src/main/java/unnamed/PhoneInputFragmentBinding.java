/*
 * Data binding for a phone-entry screen: a title, an input view, a continue button, and an
 * extra-message group that holds a text view. The static table maps five view ids to slots 1
 * through 5 of the array that mapBindings fills, and slot 0 holds the root. The constructor passes
 * those slots to the base class, marks everything dirty and requests a rebind. The layout has no
 * variables, so executing bindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomInputView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class PhoneInputFragmentBinding extends BasePhoneInputFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Ids missing from this table get no
     * slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final RelativeLayout rootLayout;
    // State
    public long mDirtyFlags = -1;
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.input_phone, 2);
        sViewsWithIds.put(R.id.button_continue, 3);
        sViewsWithIds.put(R.id.group_extra_message, 4);
        sViewsWithIds.put(R.id.extra_message, 5);
    }

    /**
     * Creates the binding from already mapped views; index 0 holds the root layout.
     *
     * @param bindingComponent The binding component.
     * @param root             The root.
     * @param bindings         The bindings.
     */
    public PhoneInputFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // These indices must match the table: 3 is button_continue, 5 is extra_message, 4 is
        // group_extra_message, 2 is input_phone and 1 is title. If the table changes, these casts
        // must change with it.
        super(bindingComponent, root, 0, (CustomButton) bindings[3], (CustomTextView) bindings[5],
                (LinearLayoutCompat) bindings[4], (CustomInputView) bindings[2],
                (CustomTextView) bindings[1]);

        // initialize components
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag links the root view to this binding.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Maps the views under the root and creates the binding from them.
     *
     * @param bindingComponent The binding component.
     * @param root             The root.
     */
    public PhoneInputFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // 6 is the array size, one slot for the root plus one for each of the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only marks the state clean.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // The dirty bit is set before requestRebind so that the scheduled pass sees pending
            // work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
