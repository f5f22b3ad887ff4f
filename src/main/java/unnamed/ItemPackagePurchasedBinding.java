/*
 * Shows a purchased package's name from its PackagesInfo model and also carries the adapter that
 * owns the row. setModel stores the model, sets dirty bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock and, if
 * either bit is set, writes the model's package name. The adapter reference is only stored and
 * returned, so setting it triggers no rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.PackagesInfo;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the item_package_purchased layout (PurchasedPackageAdapter): one purchased package,
 * its logo, name and the divider under the row.
 */
public class ItemPackagePurchasedBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ImageView imageLogo;
    public final CustomTextView packageName;
    public final View divider;
    /**
     * No binding step here reads this; it is only kept for getAdapter.
     */
    protected PurchasedPackageAdapter mAdapter;
    protected PackagesInfo mModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 2 at once.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.image_logo, 1);
        VIEWS_WITH_IDS.put(R.id.package_name, 2);
        VIEWS_WITH_IDS.put(R.id.divider, 3);
    }

    public ItemPackagePurchasedBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root FrameLayout plus the logo, the name and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemPackagePurchasedBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        this.imageLogo = (ImageView) objArr[1];
        this.packageName = (CustomTextView) objArr[2];
        this.divider = (View) objArr[3];
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PurchasedPackageAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(PurchasedPackageAdapter adapter) {
        this.mAdapter = adapter;
    }

    public PackagesInfo getModel() {
        return mModel;
    }

    public void setModel(PackagesInfo model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Cleared before the text is set, so a setModel arriving during this pass marks the
            // row dirty again instead of being lost.
            this.dirtyFlags = 0;
        }
        // The logo is loaded by the adapter; the binding shows the package name.
        if ((flags & 3) != 0) {
            // After setModel(null), flags is 1 and 1 & 3 is nonzero, so the name view is set to
            // null, which clears it.
            TextViewBindingAdapter.setText(packageName, mModel != null ? mModel.getPackageName() : null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
