/*
 * Wires an inflated layout_item_search_suggestion row to its base binding. mapBindings fills a
 * three-slot array with the root, the thumbnail_view image and the title_text_view text, and the
 * constructor passes slots 1 and 2 up as the icon and title views. The layout has no expressions,
 * so executeBindings writes nothing and only resets the flags that invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of layout_item_search_suggestion (the data binding plugin generates it from the layout):
 * the row's icon and text; SuggestionAdapter sets both.
 */
public class ItemSearchSuggestionBindingImpl extends ItemSearchSuggestionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_view, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
    }
    public long mDirtyFlags = -1L;

    public ItemSearchSuggestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus the two ids in sViewsWithIds; adding an id to the map needs
        // a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSearchSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomImageView) bindings[1], (CustomTextView) bindings[2]);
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
