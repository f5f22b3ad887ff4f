/*
 * The data binding for one account-info row in R.layout.layout_item_account_info. It exposes the
 * row's label, value and divider views and a model slot. A concrete subclass supplies setModel.
 * Instances come from the static inflate methods, which go through
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.AccountInfoItemModel;
import androidx.databinding.DataBindingUtil;

public abstract class AccountInfoItemBinding2 extends ViewDataBinding {
    public final View divider;
    public final CustomTextView label;
    public AccountInfoItemModel model;
    public final CustomTextView value;

    /**
     * localFieldCount goes straight to ViewDataBinding; the three views arrive already resolved
     * from the inflated layout.
     */
    public AccountInfoItemBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CustomTextView label,
            CustomTextView value,
            View divider) {

        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.value = value;
        this.divider = divider;
    }

    /**
     * Abstract, so the concrete binding decides how the model reaches the label and value views.
     */
    public abstract void setModel(AccountInfoItemModel model);

    public static AccountInfoItemBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent) {

        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    @Deprecated
    public static AccountInfoItemBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent,
            Object component) {

        // The cast holds only if the binding mapper returns a subclass of this type for this
        // layout.
        return (AccountInfoItemBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_item_account_info, container, attachToParent, component);
    }
}
