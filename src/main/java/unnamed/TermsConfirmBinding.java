/*
 * Data-binding class for a terms-confirmation layout. The static table maps seven child view IDs
 * to slots 1 to 7 of the bindings array, with slot 0 holding the root, and the constructor passes
 * those views to DataBindingBase. mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without setting
 * anything on the views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomWebView;
import vn.brivinia.mytvb2c.R;

public class TermsConfirmBinding extends DataBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayoutCompat rootLayout;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.webview_intro, 1);
        sparseIntArray.put(R.id.group_agree_terms, 2);
        sparseIntArray.put(R.id.group_confirm, 3);
        sparseIntArray.put(R.id.icon_check, 4);
        sparseIntArray.put(R.id.button_agree, 5);
        sparseIntArray.put(R.id.button_back, 6);
        sparseIntArray.put(R.id.button_continue, 7);
    }

    public TermsConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TermsConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomButton) bindings[5], (CustomButton) bindings[6], (CustomButton) bindings[7], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[3], (ImageView) bindings[4], (CustomWebView) bindings[1]);
        // Starts with every bit set; the invalidateAll call at the end of this constructor narrows
        // it to 1 and requests the first rebind.
        mDirtyFlags = -1L;
        rootLayout = (LinearLayoutCompat) bindings[0];
        // The root's own tag is cleared before setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so none of them triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no values are pushed to the views.
            mDirtyFlags = 0;
        }
    }
}
