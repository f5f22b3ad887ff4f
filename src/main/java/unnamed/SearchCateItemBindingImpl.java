/*
 * The layout has no ids and no variables, so sViewsWithIds is null and mapBindings fills a single
 * slot, the root. The constructor clears the root's layout tag, links root to this binding with
 * setRootTag and calls invalidateAll. invalidateAll sets one dirty bit and schedules a rebind.
 * executeBindings only clears that bit, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_item_search_cate (the data binding plugin generates it from the layout): its
 * root is the category name that SearchCategoryAdapter sets.
 */
public class SearchCateItemBindingImpl extends SearchCateItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public SearchCateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1 means only slot 0, the root, exists, which is why the next constructor reads
        // nothing past bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SearchCateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids and the layout no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
