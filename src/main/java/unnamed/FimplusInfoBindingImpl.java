/*
 * Concrete binding for the account info layout. It maps the root and the account text view into
 * two slots, hands the text view to FimplusInfoBinding and keeps the root as rootLayout. With no
 * expressions to evaluate, it only tracks a dirty flag so the rebind cycle can run and clear.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of fragment_fimplus_info; UserInfoFragment sets the account text itself.
 */
public class FimplusInfoBindingImpl extends FimplusInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // text_account takes slot 1, the index the constructor casts; slot 0 is the root, hence 2
        // slots in mapBindings.
        sViewsWithIds.put(R.id.text_account, 1);
    }
    public final LinearLayoutCompat rootLayout;
    public long mDirtyFlags = -1L;

    public FimplusInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FimplusInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root's layout tag is cleared and this binding is stored as the root tag, so the
        // binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks a pending rebind until executeBindings resets it to 0, all
            // under the binding's lock.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
}
