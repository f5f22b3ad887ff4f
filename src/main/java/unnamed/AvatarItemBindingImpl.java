/*
 * Binds one avatar row. setModel stores the model and marks it dirty. executeBindings runs on the
 * next frame, or at once through executePendingBindings, and loads the picture into avatarImage1
 * as a circle. The dirty bits change only under the binding's lock and are read and cleared in one
 * step, so each change loads the picture once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.AccountProfileAvatarModel;
import vn.brivinia.mytvb2c.widget.CustomImageView;

/**
 * layout_account_profile_item_avatar (one avatar of the picker): avatarImage1 shows the model's
 * picture; avatarImage2 (focus ring) and avatarImage3 (chosen mark) are shown by AvatarAdapter.
 */
public class AvatarItemBindingImpl extends AvatarItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two overlay images to slots 2 and 3 of the bindings array; slot 0 is the
     * root and slot 1 is avatarImage1, which is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar_image_2, 2);
        sViewsWithIds.put(R.id.avatar_image_3, 3);
    }

    /** Bit 0: model changed; bit 1: rebind all. */
    public long mDirtyFlags = -1L;

    public AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomImageView) bindings[1], (CustomImageView) bindings[2],
                (CustomImageView) bindings[3], (ConstraintLayout) bindings[0]);
        // The tags used to find these views are cleared, leaving the views' tags free for other
        // uses.
        this.avatarImage1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so the first executeBindings loads the picture even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void setModel(AccountProfileAvatarModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is taken as the model; null clears the model and any other type is
        // refused.
        if (variable == null || variable instanceof AccountProfileAvatarModel) {
            setModel((AccountProfileAvatarModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountProfileAvatarModel model = mModel;
        // Mask 3 covers both bits. After the constructor (2) and setModel (2|1 = 3), 3 & 3 is not
        // zero and the picture loads; with no change since the last pass the flags are 0 and
        // nothing loads.
        if ((dirtyFlags & 3L) != 0 && avatarImage1 != null) {
            String img = model == null ? null : model.getAvatarImg();
            Glide.with(avatarImage1).load(img).error(R.drawable.ic_avatar_profile_default).circleCrop().into(avatarImage1);
        }
    }
}
