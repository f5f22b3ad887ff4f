/*
 * Concrete data binding for a product confirmation layout. mapBindings fills a six-slot array from
 * the layout; the constructor hands slots 1 to 5 to the parent as typed views, keeps slot 0 as the
 * root layout, and then marks the binding dirty. There are no variables or observed fields, so
 * binding only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ProductConfirmBinding extends AbstractProductConfirmBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its index in the bindings array passed to the second constructor; index
     * 0 has no entry here.
     */
    public static final SparseIntArray sparseIntArray;

    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.group_content, 1);
        sparseIntArray.put(R.id.product_name, 2);
        sparseIntArray.put(R.id.product_desc, 3);
        sparseIntArray.put(R.id.button_cancel, 4);
        sparseIntArray.put(R.id.button_ok, 5);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout mboundView1;

    public ProductConfirmBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includedLayouts, sparseIntArray));
    }

    public ProductConfirmBinding(DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // No local fields are tracked. The casts require the mapped views to have these types; for
        // example, slots 4 and 5 must be CustomButton and slot 1 a LinearLayoutCompat.
        super(bindingComponent, root, 0
                , (CustomButton) bindings[4]
                , (CustomButton) bindings[5]
                , (LinearLayoutCompat) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        this.mboundView1 = (RelativeLayout) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that guards every write to them.
        synchronized (this) {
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
        // No view depends on the flags, so binding only resets them, and hasPendingBindings then
        // reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
