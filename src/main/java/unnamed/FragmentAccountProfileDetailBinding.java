/*
 * Abstract data binding base for the profile edit screen: it keeps final references to all the
 * screen's views plus the bound profile model. A subclass maps the layout, hands the views to the
 * constructor and implements setModel. setVariable routes any profile, or null, to setModel, and
 * getModel reads the mModel field back.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.model.AccountProfileModel;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Binding of fragment_account_profile_detail (ProfileEditBinding implements it). The fields carry
 * the names AccountProfileDetailFragment uses; the constructor takes the views in the order
 * ProfileEditBinding passes them (the layout ids in brackets).
 */
public abstract class FragmentAccountProfileDetailBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor, so the view behind a name never changes
     * for the binding's life. Several names differ from their layout ids, so search by field name
     * when tracing a view.
     */
    public final CustomImageView imgAvatar;            // avatar
    public final FrameLayout bgAvatar;                 // bg_avatar
    public final CustomButton btnBack;                 // btn_back
    public final CustomButton btnCancel;               // btn_cancel
    public final CustomButton btnDelete;               // btn_delete
    public final CustomButton btnFavouriteSave;        // btn_done
    public final CustomButton btnContinue;             // btn_save
    public final CustomTextView hintOptionKid;         // hint_option_kid
    public final CustomImageView imgKidCheck;          // ic_check_kid
    public final CustomImageView bgAvatarFocus;        // ic_edit_avatar
    public final CustomImageView imgKidBadge;          // ic_kid
    public final CustomTextView labelName;             // label_name
    public final LinearLayout layoutButtons;           // layout_buttons
    public final LinearLayoutCompat layoutContent;     // layout_content
    public final ConstraintLayout layoutFavourite;     // layout_favourite
    public final ConstraintLayout layoutProfileInfo;   // layout_info
    public final ConstraintLayout btnKid;              // layout_option_kid
    public final View line;                            // line
    public final CustomTextView txtKid;                // option_kid
    public final RelativeLayout parent;                // parent
    public final CustomVerticalGridView rvFavourite;   // recycler_favourite
    public final CustomTextView starNameRequest;       // star_name_request
    public final CustomTextView txtHintFavourite;      // txt_hint_favourite
    public final CustomTextView txtName;               // txt_name (bound to model.profileName)
    public final CustomTextView txtTitle;              // txt_title
    public final CustomTextView txtTitleFavourite;     // txt_title_favourite
    public final View viewButton;                      // view_button

    /**
     * Public and never written by this class; getModel returns whatever was last assigned, null
     * until then.
     */
    public AccountProfileModel.Profile mModel;

    /**
     * Arguments are assigned by position, so a subclass must pass the views in exactly this order.
     * Views of the same type, such as the five CustomButtons, would land on the wrong fields
     * without any cast failing.
     */
    public FragmentAccountProfileDetailBinding(Object bindingComponent, View root, int localFieldCount,
            CustomImageView imgAvatar, FrameLayout bgAvatar, CustomButton btnBack, CustomButton btnCancel,
            CustomButton btnDelete, CustomButton btnFavouriteSave, CustomButton btnContinue,
            CustomTextView hintOptionKid, CustomImageView imgKidCheck, CustomImageView bgAvatarFocus,
            CustomImageView imgKidBadge, CustomTextView labelName, LinearLayout layoutButtons,
            LinearLayoutCompat layoutContent, ConstraintLayout layoutFavourite, ConstraintLayout layoutProfileInfo,
            ConstraintLayout btnKid, View line, CustomTextView txtKid, RelativeLayout parent,
            CustomVerticalGridView rvFavourite, CustomTextView starNameRequest, CustomTextView txtHintFavourite,
            CustomTextView txtName, CustomTextView txtTitle, CustomTextView txtTitleFavourite, View viewButton) {
        // localFieldCount goes to ViewDataBinding unchanged; it sizes the base class's table of
        // observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.imgAvatar = imgAvatar;
        this.bgAvatar = bgAvatar;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnFavouriteSave = btnFavouriteSave;
        this.btnContinue = btnContinue;
        this.hintOptionKid = hintOptionKid;
        this.imgKidCheck = imgKidCheck;
        this.bgAvatarFocus = bgAvatarFocus;
        this.imgKidBadge = imgKidBadge;
        this.labelName = labelName;
        this.layoutButtons = layoutButtons;
        this.layoutContent = layoutContent;
        this.layoutFavourite = layoutFavourite;
        this.layoutProfileInfo = layoutProfileInfo;
        this.btnKid = btnKid;
        this.line = line;
        this.txtKid = txtKid;
        this.parent = parent;
        this.rvFavourite = rvFavourite;
        this.starNameRequest = starNameRequest;
        this.txtHintFavourite = txtHintFavourite;
        this.txtName = txtName;
        this.txtTitle = txtTitle;
        this.txtTitleFavourite = txtTitleFavourite;
        this.viewButton = viewButton;
    }

    /**
     * Implemented by the subclass, which decides how the profile reaches the views and whether
     * mModel is updated.
     */
    public abstract void setModel(AccountProfileModel.Profile model);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked: any id with a Profile or null goes to setModel and
        // returns true, and any other type returns false. For example, setVariable(7, null) passes
        // null to setModel, while setVariable(7, "x") changes nothing.
        if (variable == null || variable instanceof AccountProfileModel.Profile) {
            setModel((AccountProfileModel.Profile) variable);
            return true;
        }
        return false;
    }

    /**
     * Returns the field as it stands, possibly null, with no copy or fallback.
     */
    public AccountProfileModel.Profile getModel() {
        return mModel;
    }
}
