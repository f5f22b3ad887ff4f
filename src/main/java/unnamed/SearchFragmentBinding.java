/*
 * Binds the search screen layout: a keyboard, search view, suggestion list, category and result
 * grids, no-data and other-suggestion texts, and helper views. The two-argument constructor scans
 * the root into a twelve-slot array using the id table. The three-argument constructor passes the
 * slots to the base class in its own parameter order, clears the root's tag, registers itself on
 * the root and invalidates. No variables or observable fields are bound, so executeBindings only
 * clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class SearchFragmentBinding extends SearchFragmentBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot number for each view id; slot 0 is the root ConstraintLayout, so these eleven ids
        // fill slots 1 to 11.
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
        sViewsWithIds.put(R.id.view_helper, 11);
    }
    public long mDirtyFlags = -1L;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots appear shuffled:
        // bindings[5], the result background, comes first, and the root bindings[0] comes fifth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (vn.brivinia.mytvb2c.widget.KeyBoardSearch) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (vn.brivinia.mytvb2c.widget.CustomHorizontalGridView) bindings[8]
            , (vn.brivinia.mytvb2c.widget.CustomHorizontalGridView) bindings[9]
            , (vn.brivinia.mytvb2c.widget.CustomVerticalGridView) bindings[4]
            , (vn.brivinia.mytvb2c.widget.CustomSearchView) bindings[3]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[6]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[7]
            , (android.view.View) bindings[11]
        );
        // searchContainer is the root from bindings[0]; its tag is cleared before setRootTag tags
        // the root with this binding.
        this.searchContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
