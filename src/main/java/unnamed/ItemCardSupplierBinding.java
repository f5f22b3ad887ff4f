/*
 * Finds the supplier logo by id through mapBindings into a two-slot array, with the root at 0 and
 * the logo at 1, and keeps it as a final field that the adapter reads. With no expressions or
 * observables, rebinding only sets and clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;

/**
 * Binding of the item_card_supplier row (CardSupplierAdapter): the supplier's logo.
 */
public class ItemCardSupplierBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CustomImageView imgLogo;
    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.img_logo, 1);
    }

    public ItemCardSupplierBinding(DataBindingComponent bindingComponent, View root) {
        // The null argument means the layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ItemCardSupplierBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.imgLogo = (CustomImageView) views[1];
        ((View) views[0]).setTag(null);
        // The root's tag was just cleared after mapping; setRootTag now stores this binding on the
        // root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
