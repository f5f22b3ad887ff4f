/*
 * Abstract data-binding holder for the account-profile avatar item: it keeps three image views, a
 * constraint root and a model field that subclasses fill through setModel. Both inflate methods
 * end in ViewDataBinding.inflateInternal with the avatar item layout resource. The three-argument
 * form supplies the default binding component and delegates to the four-argument form.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class AvatarItemBinding extends ViewDataBinding {

    /**
     * Marked nullable, so callers must null-check before use; the same holds for the other two
     * images and rootLayout.
     */
    @androidx.annotation.Nullable
    public final vn.brivinia.mytvb2c.widget.CustomImageView avatarImage1;
    @androidx.annotation.Nullable
    public final vn.brivinia.mytvb2c.widget.CustomImageView avatarImage2;
    @androidx.annotation.Nullable
    public final vn.brivinia.mytvb2c.widget.CustomImageView avatarImage3;
    @androidx.annotation.Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Holds the bound model; this class never writes it, so it stays null until a subclass assigns
     * it.
     */
    public vn.brivinia.mytvb2c.model.AccountProfileAvatarModel mModel;

    /**
     * The int is passed unchanged to ViewDataBinding, and each view is stored as given with no
     * lookup or check.
     */
    public AvatarItemBinding(java.lang.Object bindingComponent, android.view.View root, int i, vn.brivinia.mytvb2c.widget.CustomImageView avatarImage1, vn.brivinia.mytvb2c.widget.CustomImageView avatarImage2, vn.brivinia.mytvb2c.widget.CustomImageView avatarImage3, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, i);
        this.avatarImage1 = avatarImage1;
        this.avatarImage2 = avatarImage2;
        this.avatarImage3 = avatarImage3;
        this.rootLayout = rootLayout;
    }

    public abstract void setModel(@androidx.annotation.Nullable vn.brivinia.mytvb2c.model.AccountProfileAvatarModel model);

    /**
     * Uses the default binding component.
     */
    @androidx.annotation.NonNull
    public static AvatarItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The default component is looked up and passed on.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit binding component. The result of inflateInternal is
     * cast, so the avatar layout must produce a binding of this type or a ClassCastException
     * follows.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static AvatarItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable java.lang.Object component) {
        return (AvatarItemBinding)ViewDataBinding.inflateInternal(inflater, vn.brivinia.mytvb2c.R.layout.layout_account_profile_item_avatar, parent, attachToParent, component);
    }
}
