/*
 * Data binding for a layout whose root is a LinearLayoutCompat holding one web view with id
 * web_view; both are mapped into a two-slot array and passed to WebViewBinding2, and the binding
 * then schedules a single rebind that sets no values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class WebViewLayoutBinding extends WebViewBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * web_view takes slot 1; slot 0 is the root, giving the 2 slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public WebViewLayoutBinding(@NonNull DataBindingComponent bindingComponent,
                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public WebViewLayoutBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (vn.brivinia.mytvb2c.widget.CustomWebView) bindings[1]
            );
        // layoutContainer, inherited from the base, has its tag cleared after mapping, and
        // setRootTag links root to this binding.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while mDirtyFlags is nonzero: true right after construction, false once
        // executeBindings has reset it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
