/*
 * Concrete binding for a layout with a single message text view inside a root RelativeLayout.
 * mapBindings fills two slots: slot 0 is the root and slot 1 is the message view found by id.
 * Without variables or observed fields, a rebind only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class MessageBinding extends SingleTextBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work until its first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the root plus the single message id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because there is nothing else to track; requestRebind
            // schedules the pass that clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the message view mapped in viewsWithIds; a local field count of 0 means
        // onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0, (CustomTextView)bindings[1]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root layout's tag, then setRootTag ties the root view to this binding.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.message, 1);
    }
}
