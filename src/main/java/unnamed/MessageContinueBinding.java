/*
 * Generated-style binding for a layout holding a message text and a continue button. The static
 * table maps those view ids to binding slots. The constructor resolves the views and hands them to
 * the superclass, then marks the binding dirty. With no variables or observables, executeBindings
 * only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class MessageContinueBinding extends FragmentExtraPackageBaseFinishBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, so the ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.button_continue, 2);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to one flag.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayoutCompat rootLayout;

    public MessageContinueBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, message and button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MessageContinueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the button and slot 1 to the message text; no observable local fields.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag marks the view as bound.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because the layout has no variables.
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
        // No observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
