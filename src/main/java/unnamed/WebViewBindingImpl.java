/*
 * Concrete binding for a layout whose root LinearLayoutCompat holds a web view. It has no
 * variables or observed fields, so a rebind only clears the dirty flag. The static table maps the
 * web view id to slot 1, and mapBindings fills a two-slot array with the root at slot 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class WebViewBindingImpl extends WebViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table guides the scan.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.web_view, 1);
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (vn.brivinia.mytvb2c.widget.CustomWebView) bindings[1]
            );
        // The root's binding tag is cleared once mapped so the view is not matched again.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 marks the single initial pass as pending until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 nothing is observed, so every change reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the flags to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
