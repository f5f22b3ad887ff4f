package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for the current phone layout. It has no bound variables, so executing bindings only
 * clears the dirty flags.
 */
public class CurrentPhoneInfoBinding extends BaseCurrentPhoneInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final LinearLayoutCompat rootLayout;
    // State
    public long mDirtyFlags = -1;
    static {
        // Each value is that view's index in the bindings array, with index 0 being the root.
        sViewsWithIds.put(R.id.current_phone_value, 1);
        sViewsWithIds.put(R.id.button_change_info, 2);
    }

    /**
     * Creates the binding from already mapped views; index 0 holds the root layout.
     *
     * @param bindingComponent The binding component.
     * @param root             The root.
     * @param bindings         The bindings.
     */
    public CurrentPhoneInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Indexes follow sViewsWithIds: 2 is the change button and 1 is the phone value.
        super(bindingComponent, root, 0, (CustomTextView) bindings[2], (CustomTextView) bindings[1]);

        // initialize components
        rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the inflater's layout tag before setRootTag marks the root for this binding.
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
    public CurrentPhoneInfoBinding(final DataBindingComponent bindingComponent, final View root) {
        // 3 is the array size: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // A nonzero flag keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
