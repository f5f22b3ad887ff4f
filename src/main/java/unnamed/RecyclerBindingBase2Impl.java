/*
 * A concrete binding for a row with a title and a horizontal grid. mapBindings fills a three-slot
 * array; the constructor casts the title and grid into the parent's fields and keeps the root as
 * rootLayout. No variables are bound, so dirtyFlags only records whether the first pass is still
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import androidx.databinding.DataBindingComponent;

public class RecyclerBindingBase2Impl extends RecyclerBindingBase2 {
    /**
     * null: there are no included layouts for mapBindings to bind.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view IDs to slots in the bindings array: title goes in slot 1 and recycler in slot 2,
     * while the root layout takes slot 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Read and written only under this object's lock.
     */
    public long dirtyFlags;
    /**
     * Slot 0, the root of the layout.
     */
    public final LinearLayoutCompat rootLayout;

    public RecyclerBindingBase2Impl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing only clears the dirty flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings runs once after construction.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    static {
        // The static block runs when the class loads, before any constructor reads the map, even
        // though it appears later in the file.
        VIEWS_WITH_IDS.put( R.id.recycler, 2);
        VIEWS_WITH_IDS.put( R.id.title, 1);
    }

    public RecyclerBindingBase2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A recycler that isn't a CustomHorizontalGridView, or a title that isn't a
        // CustomTextView, throws ClassCastException here.
        super(bindingComponent, root, 0, (CustomHorizontalGridView) bindings[2], (CustomTextView) bindings[1]);
        // -1 sets every dirty bit. invalidateAll below then narrows it to 1 and requests a rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tag left on the root before setRootTag claims the root for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
