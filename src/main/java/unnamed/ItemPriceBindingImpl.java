/*
 * Fills a price row from its Price object. setObj stores it in the base class's mObj, sets dirty
 * bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings reads and clears
 * the flags under the lock and, when either bit is set, writes the price's text into the title
 * view and its price into the price text. The other views are only passed on to the base
 * constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Implementation of ItemPriceBinding for layout_item_product_time (a row of PriceAdapter): the
 * price's text fills the title and its price the price text; the check icon and visibilities are
 * set by the adapter.
 */
public class ItemPriceBindingImpl extends ItemPriceBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The static block fills this before the first constructor runs; mapBindings reads it to put
     * each view with an id into its slot.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.icon_view, 1);
        VIEWS_WITH_IDS.put(R.id.divider, 2);
        VIEWS_WITH_IDS.put(R.id.check_icon, 3);
        VIEWS_WITH_IDS.put(R.id.price_text, 4);
        VIEWS_WITH_IDS.put(R.id.method_text, 5);
        VIEWS_WITH_IDS.put(R.id.title_text, 6);
    }

    public ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots 1 to 6 are passed in the order the static block numbers them: icon, divider, check
        // icon, price text, method text and title text.
        super(bindingComponent, root, 0, (CustomImageView) objArr[1], (View) objArr[2], (CustomImageView) objArr[3],
                (CustomTextView) objArr[4], (CustomTextView) objArr[5], (CustomTextView) objArr[6]);
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setObj(ProductPriceAndMethodPaymentModel.Price obj) {
        this.mObj = obj;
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
            // Cleared before the texts are set, so a setObj arriving during this pass requests
            // another rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        // Right after construction flags is 2 and 2 & 3 is 2, so both texts are set, to null while
        // no price is set yet.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(titleText, mObj != null ? mObj.getText() : null);
            TextViewBindingAdapter.setText(priceText, mObj != null ? mObj.getPrice() : null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
