/*
 * Data binding for a layout made of a LinearLayoutCompat root, a title text view and a horizontal
 * grid. The static id table puts the two child views in slots 1 and 2 of a three-slot view array.
 * The constructor takes those views from the array and hands them to the superclass. There are no
 * bound variables, so executeBindings only clears the dirty flags.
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

public class TitleRecyclerBinding2 extends GridSectionBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayoutCompat containerLayout;
    /**
     * Nonzero means a rebind is pending. It is read and written only while holding the lock on
     * this.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(R.id.recycler, 2);
        viewsWithIds = sparseIntArray;
    }

    public TitleRecyclerBinding2(DataBindingComponent bindingComponent, View view) {
        // 3 is the number of view slots: the root at 0, the title at 1 and the recycler at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public TitleRecyclerBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (CustomHorizontalGridView) objArr[2], (CustomTextView) objArr[1]);
        // -1 sets every bit; invalidateAll then narrows this to 1 and requests the first rebind.
        this.dirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        this.containerLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
