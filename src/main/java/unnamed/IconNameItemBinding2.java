/*
 * Data binding for a layout with a LinearLayoutCompat root, an ImageView with id icon and a
 * CustomTextView with id name. It has no bound variables, so executeBindings only clears the dirty
 * flag; the constructor maps the three views, passes icon and name to the base class and marks
 * everything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class IconNameItemBinding2 extends IconImageNameBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, becomes 1 on invalidateAll and 0 after executeBindings; any non-zero value
     * means a rebind is pending.
     */
    public long mDirtyFlags = -1;
    public final LinearLayoutCompat rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    public IconNameItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root, 1 the icon and 2 the name, matching the ids put in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IconNameItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CustomTextView) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requires a rebind.
        return false;
    }
}
