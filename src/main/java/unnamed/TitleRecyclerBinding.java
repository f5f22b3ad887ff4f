/*
 * Data binding for a layout with a title and a horizontal grid. It has no variables, so binding
 * only clears the dirty flag. The constructor maps the three views into an array and passes the
 * title and grid to the superclass.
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

public class TitleRecyclerBinding extends GridSectionBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot for mapBindings, where slot 0 is the root layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final LinearLayoutCompat rootLayout;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // No observable fields are bound, so changes never request a rebind.
        return false;
    }

    static {
        VIEWS_WITH_IDS.put(R.id.title, 1);
        VIEWS_WITH_IDS.put(R.id.recycler, 2);
    }

    public TitleRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public TitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 2 is the grid and slot 1 is the title, matching the ids above.
        super(bindingComponent, root, 0, (CustomHorizontalGridView) objArr[2], (CustomTextView) objArr[1]);
        this.rootLayout = (LinearLayoutCompat) objArr[0];
        // The root's binding tag is cleared after mapping, and setRootTag then links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            // True only between an invalidate and the next executeBindings.
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
