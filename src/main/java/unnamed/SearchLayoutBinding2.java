/*
 * Data binding for the search screen layout: it locates the layout's views once and hands them to
 * SearchLayoutBinding. It has no bound variables, so a binding pass only clears the dirty flag.
 * mDirtyFlags starts with every bit set, which keeps hasPendingBindings true until executeBindings
 * first runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class SearchLayoutBinding2 extends SearchLayoutBinding {

    /**
     * No included layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here and receives
     * the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.key_board, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.recycler_suggestion, 4);
        sViewsWithIds.put(R.id.background_search_result, 5);
        sViewsWithIds.put(R.id.text_no_data, 6);
        sViewsWithIds.put(R.id.text_other_suggestion, 7);
        sViewsWithIds.put(R.id.recycler_cate, 8);
        sViewsWithIds.put(R.id.recycler_result, 9);
        sViewsWithIds.put(R.id.group_result, 10);
        sViewsWithIds.put(R.id.search_mask_bottom, 11);
        sViewsWithIds.put(R.id.view_helper, 12);
    }
    public SearchLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: the 12 mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * -1 sets every flag bit, so a fresh binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and schedules a rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SearchLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type SearchLayoutBinding expects, in its parameter order; a
        // slot holding the wrong view type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (vn.brivinia.mytvb2c.widget.KeyBoardSearch) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (vn.brivinia.mytvb2c.widget.CustomHorizontalGridView) bindings[8]
                , (vn.brivinia.mytvb2c.widget.CustomHorizontalGridView) bindings[9]
                , (vn.brivinia.mytvb2c.widget.CustomVerticalGridView) bindings[4]
                , (android.view.View) bindings[11]
                , (vn.brivinia.mytvb2c.widget.CustomSearchView) bindings[3]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[6]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[7]
                , (android.view.View) bindings[12]
        );
        // Clears the root's tag after mapping, then ties this binding to the root view and
        // requests a first binding pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
