/*
 * Data-binding class for a layout whose root is a LinearLayoutCompat with one CustomTextView found
 * by id; it binds no variables, so it only tracks a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public class FeedbackBinding extends FeedbackBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the text view's id to slot 1 of the bindings array; slot 0 holds the root container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayoutCompat container;
    /**
     * Starts at -1, is set to 1 by invalidateAll and to 0 by executeBindings; any nonzero value
     * means bindings are pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.txt_message_feedback, 1);
    }

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an array of 2 slots, placing each view at the
        // index given by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0, (CustomTextView) bindings[1]);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flag only makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }

    }
}
