/*
 * Data-binding class for a layout whose root is a ConstraintLayout with four child views found by
 * id: a background view, two CustomImageViews and a CustomTextView, all handed to the base class.
 * mapBindings fills an array with the root at slot 0 and each child at the slot given in
 * sViewsWithIds. No variables are bound, so executeBindings only clears the dirty flag and field
 * changes never ask for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class CheckableItemBinding extends ItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are needed: index 0 for the root plus the four ids registered in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings report true until
            // executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot numbers must match the casts in the three-argument constructor: 1 bg, 2 icon_check,
        // 3 logo, 4 title.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.icon_check, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (CustomImageView) bindings[2], (CustomImageView) bindings[3], (CustomTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once the view has been captured in the bindings array.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
