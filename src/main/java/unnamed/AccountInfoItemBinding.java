/*
 * Abstract data binding for one account-info list item: it exposes a label view and a value view,
 * keeps the model that the concrete binding's setModel stores, and creates itself through the two
 * static inflate methods. The three-argument inflate passes a null binding component to the
 * four-argument one, which inflates the item layout.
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

public abstract class AccountInfoItemBinding extends ViewDataBinding
{

    public final CustomTextView label;

    public AccountInfoItemModel mModel;

    public final CustomTextView value;

    public AccountInfoItemBinding(Object obj, View view, int i, CustomTextView customtextview, CustomTextView customtextview1)
    {
        super(obj, view, i);
        label = customtextview;
        value = customtextview1;
    }

    public static AccountInfoItemBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutinflater, viewgroup, flag, null);
    }

    @Deprecated
    public static AccountInfoItemBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj)
    {
        // inflateInternal inflates layout_emc_item_account_info and returns the binding generated
        // for it. The cast throws ClassCastException if that binding is not a subclass of this
        // class.
        return (AccountInfoItemBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.layout_emc_item_account_info, viewgroup, flag, obj);
    }

    /**
     * The concrete subclass implements this and stores the model.
     */
    public abstract void setModel(AccountInfoItemModel accountinfoitemmodel);
}
