/*
 * A data binding for a layout with an image and two text views under a RelativeLayout root. The
 * constructor maps views by id into a bindings array, hands them to the superclass and marks
 * everything dirty. With no variables or observed fields, executeBindings only clears the dirty
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ImageButtonBindingImpl extends NotificationDetailBinding {

    /**
     * Starts with all bits set. The constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.button_view, 2);
        sViewsWithIds.put(R.id.button_close, 3);
    }
    public final RelativeLayout rootLayout;

    public ImageButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ImageButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slot 3, then slot 2, then slot 1. That is the reverse of the order
        // in which the ids are registered.
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[2],
                (ImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending. hasPendingBindings reads the flag under
            // this same lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flag makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
