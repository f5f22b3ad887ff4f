/*
 * Binds the profile card layout. mapBindings gathers the root and six id views into seven slots,
 * and the constructor hands them to the parent in its parameter order, which differs from slot
 * order. The layout has no variables, so invalidateAll and executeBindings only set and clear
 * mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/** layout_item_account_profile (a profile card of the picker): views only, ProfileAdapter fills them. */
public class LayoutItemAccountProfileBindingImpl extends LayoutItemAccountProfileBinding {
    /**
     * Null: no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 hold the id views; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.image_detail, 1);
        sViewsWithIds.put(R.id.image_top, 2);
        sViewsWithIds.put(R.id.image_right, 3);
        sViewsWithIds.put(R.id.image_bottom, 4);
        sViewsWithIds.put(R.id.image_left, 5);
        sViewsWithIds.put(R.id.text_title, 6);
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutItemAccountProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutItemAccountProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 4 first,
        // then 1, the root in slot 0, then 5, 3, 2 and 6. Reordering either side puts views in the
        // wrong fields or throws ClassCastException.
        super(bindingComponent, root, 0, (CustomImageView) bindings[4], (CustomImageView) bindings[1],
                (ConstraintLayout) bindings[0], (CustomImageView) bindings[5], (CustomImageView) bindings[3],
                (CustomImageView) bindings[2], (CustomTextView) bindings[6]);
        // Clears the root's tag before setRootTag sets its own.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind only clears the flag; the views are filled elsewhere.
            mDirtyFlags = 0;
        }
    }
}
