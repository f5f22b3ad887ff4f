/*
 * Data binding for a layout holding a title text view and a horizontal grid, with no bound
 * expressions. mapBindings gathers three views: index 0 is the root LinearLayoutCompat, 1 the
 * title and 2 the recycler. Dirty flags only track whether a pass is pending, since
 * executeBindings writes nothing to the views.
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

public class TitleRecyclerBinding4 extends BaseTitleRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public TitleRecyclerBinding4(DataBindingComponent c, View v) {
        this(c, v, ViewDataBinding.mapBindings(c, v, 3, sIncludes, sViewsWithIds));
    }

    public TitleRecyclerBinding4(DataBindingComponent c, View v, Object[] b) {
        super(c, v, 0, (CustomHorizontalGridView) b[2], (CustomTextView) b[1]);
        // Minus one marks all bits pending until invalidateAll, called below, sets the single bit
        // 1.
        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) b[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override // unnamed.BaseTitleRecyclerBinding
    public void executeBindings() {
        // Nothing to bind; clearing the flags is all a pass does, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // unnamed.BaseTitleRecyclerBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // unnamed.BaseTitleRecyclerBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // unnamed.BaseTitleRecyclerBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
