/*
 * Binding for a payment channel row: it exposes the content block and the description view by id
 * and holds a Channel model, but binds no expressions, so the adapter fills the views.
 * invalidateAll sets the single dirty flag and executeBindings only clears it. setModel only
 * stores the channel for getModel; it changes no flag and requests no rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.PaymentChannelModelV3;

/**
 * Binding of the item_payment_channel layout (PaymentChannelAdapter): one payment channel row, its
 * content block (rootLayout, inside a RelativeLayout) and its description text.
 */
public class ItemPaymentChannelBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final TextView descriptionView;
    protected PaymentChannelModelV3.Channel mModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.root_layout, 1);
        VIEWS_WITH_IDS.put(R.id.description_view, 2);
    }

    public ItemPaymentChannelBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root view, then root_layout at 1 and description_view at 2, so the
        // rootLayout field is not the binding's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemPaymentChannelBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) objArr[1];
        this.descriptionView = (TextView) objArr[2];
        ((View) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemPaymentChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes null as the component instead of the default one; the mapper must build this
        // class for item_payment_channel, or the cast throws.
        return (ItemPaymentChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_channel, parent, attachToParent, null);
    }

    public PaymentChannelModelV3.Channel getModel() {
        return mModel;
    }

    public void setModel(PaymentChannelModelV3.Channel model) {
        this.mModel = model;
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
    protected void executeBindings() {
        synchronized (this) {
            // The row's texts are set by the adapter, so executing only clears the dirty flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
