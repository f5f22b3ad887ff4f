/*
 * Concrete binding for a full-screen dialog with two buttons. mapBindings walks the root into
 * seven slots: slot 0 is the root RelativeLayout and slots 1 to 6 are the views listed in
 * viewsWithIds. The layout has no variables or observed fields, so a rebind only clears the dirty
 * flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class DialogActionBinding extends DialogTwoButtonFullScreenBinding {
    /**
     * No included layouts take part in the mapping.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so a new binding reports pending work until
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public DialogActionBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six ids mapped in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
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
            // Sets a single dirty bit; requestRebind then schedules executeBindings, which clears
            // it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewsWithIds (5 button_cancel, 6 button_ok, 1 group_constrain, 4 message,
        // 2 title, 3 txtInfo), in the parent constructor's parameter order. A local field count of
        // 0 means no fields are observed.
        super(bindingComponent, root, 0, (CustomTextView)bindings[5], (CustomTextView)bindings[6], (ConstraintLayout)bindings[1], (CustomTextView)bindings[4], (CustomTextView)bindings[2], (CustomTextView)bindings[3]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // The layout tag on the root is cleared, and setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        this.invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.group_constrain, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.txtInfo, 3);
        viewsWithIds.put(R.id.message, 4);
        viewsWithIds.put(R.id.button_cancel, 5);
        viewsWithIds.put(R.id.button_ok, 6);
    }
}
