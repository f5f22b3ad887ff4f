/*
 * Binds a layout whose root RelativeLayout holds an image view and a frame container, and hands
 * both views to DialogPromotionImageBinding. It declares no variables or observed fields, so the
 * dirty flag only tracks whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ImageContainerBinding2 extends DialogPromotionImageBinding {
    public long mDirtyFlags;
    public final RelativeLayout root;
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array: image goes to slot 1 and container to slot 2,
     * while slot 0 is always the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public ImageContainerBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The 3 is the size of the bindings array mapBindings fills: the root plus the two mapped
        // views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageContainerBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[2], (CustomImageView) bindings[1]);
        // Starts with every bit set; invalidateAll below then narrows it to 1 and requests the
        // first rebind.
        mDirtyFlags = -1;
        RelativeLayout root2 = (RelativeLayout) bindings[0];
        this.root = root2;
        root2.setTag(null);
        // Clearing the root's own tag first lets setRootTag store this binding on the root view
        // instead.
        setRootTag(root);
        invalidateAll();
    }
}
