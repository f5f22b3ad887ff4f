/*
 * Wraps the root of pair_detail so an including binding can treat it like any other. invalidateAll
 * sets the flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether that has happened yet.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pair_detail, which other dialogs include; it holds no expressions, so the including
 * binding only invalidates it, asks it for pending work and executes it.
 */
public class PairDetailBinding2 extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public PairDetailBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared before setRootTag attaches this binding to the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static PairDetailBinding2 bind(View view) {
        return new PairDetailBinding2(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 replaces the starting -1; either way hasPendingBindings stays true until
            // executeBindings runs.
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
