/*
 * Data-binding class for a layout whose only bound view is a CustomWebView. The class tracks
 * pending work in a dirtyFlags field guarded by synchronized(this). invalidateAll marks the
 * binding dirty and requests a rebind. executeBindings only clears the flag, because no variables
 * are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomWebView;
import androidx.databinding.DataBindingComponent;

public class CustomWebViewBinding extends WebViewBinding5 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                // dirtyFlags starts at -1, so this reports pending work until executeBindings
                // first runs.
                return dirtyFlags != 0;
            }
        }
    }

    // dirty flag
    public long dirtyFlags = -1;

    public CustomWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // The layout maps 1 view, and the resulting bindings array holds the CustomWebView at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public CustomWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                            , (CustomWebView) bindings[0]
        );
        // Clearing the tag that data binding used to find the view stops it from being matched
        // again.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
