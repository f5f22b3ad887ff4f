/*
 * Concrete data binding for the item content layout, which has no variables. The root view is the
 * single bound view, passed to the superclass as the item content view. executeBindings only
 * clears the dirty flag, and onFieldChange ignores every change. The constructor clears the view's
 * tag, tags the root, then marks the binding dirty to request a rebind.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ItemContentBinding extends BaseItemContentBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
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

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemContentBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings with count 1, no includes and no extra ids fills only bindings[0], the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemContentBinding(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (vn.brivinia.mytvb2c.widget.ItemContentView) bindings[0]
            );
        this.itemContentView.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used: setting 0x1 makes hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
