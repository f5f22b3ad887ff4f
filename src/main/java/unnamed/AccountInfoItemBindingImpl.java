/*
 * Binds an account info row of the support menu's list to its model, writing the title into label
 * and the value into value. setModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes the bits and clears them under the lock, then rewrites both texts when
 * either bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.AccountInfoItemModel;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of layout_emc_item_account_info (AccountInfoFragment of the EMC support menu): a row's
 * title and value.
 */
public class AccountInfoItemBindingImpl extends AccountInfoItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The value -1 marks everything dirty from construction; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.value, 2);
    }

    public AccountInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, label at 1 and value at 2, matching the ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccountInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (CustomTextView) b[1], (CustomTextView) b[2]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(AccountInfoItemModel model) {
        this.mModel = model;
        // ORing keeps any bit that is already pending, so a model set before the first bind still
        // leaves bit 2 from the constructor in place.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised; the model enters only through setModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with 0 local fields, so nothing is observed and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 3 covers bit 1 (the model) and bit 2 (invalidateAll); either one causes both views
        // to be rewritten.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(label, mModel != null ? mModel.getTitle() : null);
            TextViewBindingAdapter.setText(value, mModel != null ? mModel.getValue() : null);
        }
    }
}
