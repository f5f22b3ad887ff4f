/*
 * Holds the logo view of a bank ATM row and the item set on it. A subclass stores the item in
 * setItem and binds it; inflate creates the row through the data binding inflater.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding base class of BankAtmItemBinding (the data binding plugin generates it from the layout; written from
 * what BankAtmItemBinding passes to it and uses).
 */
public abstract class BankAtmItemBinding2 extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView imageLogo;

    /**
     * The last item given to setItem, kept for the subclass to bind; null until set.
     */
    protected vn.brivinia.mytvb2c.data.models.BankATMModel item;

    protected BankAtmItemBinding2(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView imageLogo) {
        super(bindingComponent, root, localFieldCount);
        this.imageLogo = imageLogo;
    }

    public abstract void setItem(vn.brivinia.mytvb2c.data.models.BankATMModel value);

    /** Inflates item_bank_atm (a row of BankAtmAdapter); the mapper builds BankAtmItemBinding for it. */
    public static BankAtmItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal looks up the binding class for item_bank_atm and casts the result to
        // this type.
        return ViewDataBinding.<BankAtmItemBinding2>inflateInternal(inflater, R.layout.item_bank_atm, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
