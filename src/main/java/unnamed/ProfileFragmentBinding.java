/*
 * Exposes the views of the profile picker layout as public final fields, so the fragment reaches
 * them without findViewById. The subclass resolves each view once and passes it to the
 * constructor, and nothing here changes after that.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Binding of fragment_account_profile_list (the profile picker, AccountProfileFragment);
 * ProfileFragmentBindingImpl implements it.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
    public final CustomButton btnEdit;
    public final CustomButton btnHelp;
    /**
     * This field is the binding of the included loading layout, not a plain view, so its own inner
     * views are reached through it.
     */
    public final LayoutLoadingCircleProgressBinding layoutLoading;
    public final RelativeLayout parent;
    public final CustomVerticalGridView rvProfile;
    public final CustomTextView tvCountdown;
    public final CustomTextView tvDescription;
    public final CustomTextView tvTitle;
    public final CustomTextView tvTooltip;

    /**
     * localFieldCount is the number of observed fields handed to ViewDataBinding; the
     * implementation passes 0, since nothing is observed.
     */
    public ProfileFragmentBinding(Object bindingComponent, View root, int localFieldCount, CustomButton btnEdit,
            CustomButton btnHelp, LayoutLoadingCircleProgressBinding layoutLoading, RelativeLayout parent,
            CustomVerticalGridView rvProfile, CustomTextView tvCountdown, CustomTextView tvDescription,
            CustomTextView tvTitle, CustomTextView tvTooltip) {
        super(bindingComponent, root, localFieldCount);
        this.btnEdit = btnEdit;
        this.btnHelp = btnHelp;
        this.layoutLoading = layoutLoading;
        this.parent = parent;
        this.rvProfile = rvProfile;
        this.tvCountdown = tvCountdown;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvTooltip = tvTooltip;
    }
}
