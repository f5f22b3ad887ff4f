/*
 * Data binding for the category row layout, which has no bound variables. The static table maps
 * the title, recycler and auto view ids to slots 1 to 3 of the array that mapBindings fills, and
 * slot 0 holds the root layout. The three-argument constructor hands those views to
 * HorizontalListBinding, tags the root and calls invalidateAll. executeBindings later only clears
 * the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class CategoryRowBinding extends HorizontalListBinding {
    public long mDirtyFlags;
    public final LinearLayoutCompat rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bound-view array, so the size 4 passed to
     * mapBindings must stay above the largest slot, 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(R.id.recycler, 2);
        sparseIntArray.put(R.id.auto, 3);
    }
    /** Inflates layout_row_category; the mapper binds it with this class. */
    public static CategoryRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // A null component here means the default binding component is used.
        return (CategoryRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_row_category, parent, attachToParent, null);
    }

    public CategoryRowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because there are no variables to write into the views.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings true until executeBindings resets it
            // to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public CategoryRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The views are passed in auto, recycler, title order, so slots 3, 2 and 1 are read out of
        // index order.
        super(dataBindingComponent, view, 0, (View) objArr[3], (HorizontalGridView) objArr[2], (CustomTextView) objArr[1]);
        // The flag starts with all bits set, and invalidateAll narrows it to 1.
        mDirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat_ = (LinearLayoutCompat) objArr[0];
        rootLayout = linearLayoutCompat_;
        // The tag that inflation left on the root is cleared before setRootTag links this binding
        // to the view.
        linearLayoutCompat_.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int n, Object obj, int n2) {
        // Nothing observable is bound, so a field change never marks the binding dirty.
        return false;
    }
}
