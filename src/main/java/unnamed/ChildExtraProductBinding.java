/*
 * Data binding that shows a ChildExtraProductModel's name and price in two text views. setModel
 * and invalidateAll record dirty bits and request a rebind. executeBindings later takes and clears
 * those bits and, when either bit is set, copies the model's strings into the views. No observable
 * fields are watched, so model changes reach the views only through a new setModel or
 * invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.model.ChildExtraProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChildExtraProductBinding extends ChildExtraProductBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. The starting value of -1 is replaced
     * by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public ChildExtraProductBinding(DataBindingComponent bindingComponent, View view) {
        // Fills three slots from the layout's tags: 0 is the root, 1 the name view and 2 the price
        // view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, ChildExtraProductBinding.sIncludes, ChildExtraProductBinding.sViewsWithIds));
    }

    public ChildExtraProductBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayoutCompat) bindings[0], (CustomTextView) bindings[2],
                (CustomTextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long oDirtyFlags;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a setModel that arrives
            // during a pass keeps its bit for the next pass.
            oDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChildExtraProductModel productModel = this.model;
        String productName = null;
        String productPrice = null;
        // Mask 3 matches either bit, for example 2 after invalidateAll. A null model leaves both
        // strings null, which blanks the views.
        if ((oDirtyFlags & 3L) != 0L && productModel != null) {
            productName = productModel.getProductName();
            productPrice = productModel.getProductPrice();
        }
        if ((3L & oDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(priceView, productPrice);
            TextViewBindingAdapter.setText(nameView, productName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(ChildExtraProductModel childExtraProductModel) {
        this.model = childExtraProductModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }
}
