/*
 * Base class for one favourite-category item, holding four view references and the model they
 * show, with setModel and the bind pass left to the subclass. The typed setModel and the untyped
 * setVariable both end in setModel, and getModel returns mModel as the subclass left it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.AccountProfileFavouriteModel;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of layout_account_profile_item_favourite (one favourite category, OptionsAdapter2);
 * FavouriteInterestBinding implements it.
 */
public abstract class FavouriteItemBinding extends ViewDataBinding {
    public final CustomImageView checkedIcon;     // ic_check
    public final CustomImageView imgInterest;
    public final FrameLayout uncheckedIcon;       // layout_selected
    public final CustomTextView txtInterestName;

    /**
     * Public, so it can also be read or set directly without going through setModel.
     */
    public AccountProfileFavouriteModel mModel;

    public FavouriteItemBinding(Object bindingComponent, View root, int localFieldCount, CustomImageView checkedIcon,
            CustomImageView imgInterest, FrameLayout uncheckedIcon, CustomTextView txtInterestName) {
        super(bindingComponent, root, localFieldCount);
        this.checkedIcon = checkedIcon;
        this.imgInterest = imgInterest;
        this.uncheckedIcon = uncheckedIcon;
        this.txtInterestName = txtInterestName;
    }

    public abstract void setModel(AccountProfileFavouriteModel model);

    public AccountProfileFavouriteModel getModel() {
        return mModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is ignored. For example, setVariable(7, null) calls setModel(null) and
        // returns true, while a String returns false and leaves the model alone.
        if (variable == null || variable instanceof AccountProfileFavouriteModel) {
            setModel((AccountProfileFavouriteModel) variable);
            return true;
        }
        return false;
    }

    public static FavouriteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with a null binding component and returns the result typed to this class by the
        // generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_account_profile_item_favourite, parent, attachToParent, null);
    }
}
