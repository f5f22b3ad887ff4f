/*
 * A concrete binding for the profile picker. mapBindings walks the inflated tree once and puts
 * each view that has an id into the slot that sViewsWithIds gives it; the constructor then casts
 * those slots into the typed fields. With no variables and no observed fields, the dirty flag only
 * records whether a bindings pass is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/** fragment_account_profile_list: views only, no expressions. */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {
    /**
     * With no include table, the loading include lands in slot 9 as a plain view and is bound by
     * hand in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the array that mapBindings returns; slot 0 is the root, which needs no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.rv_profile, 4);
        sViewsWithIds.put(R.id.tv_countdown, 5);
        sViewsWithIds.put(R.id.btn_edit, 6);
        sViewsWithIds.put(R.id.btn_help, 7);
        sViewsWithIds.put(R.id.tv_tooltip, 8);
        sViewsWithIds.put(R.id.layout_loading, 9);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: slot 0 for the root plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loading view is an <include> whose root carries the id layout_loading.
        super(bindingComponent, root, 0, (CustomButton) bindings[6], (CustomButton) bindings[7],
                LayoutLoadingCircleProgressBinding.bind((View) bindings[9]), (RelativeLayout) bindings[1],
                (CustomVerticalGridView) bindings[4], (CustomTextView) bindings[5], (CustomTextView) bindings[3],
                (CustomTextView) bindings[2], (CustomTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding in the root's tag, so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs with the read in hasPendingBindings, which may run on another thread.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
