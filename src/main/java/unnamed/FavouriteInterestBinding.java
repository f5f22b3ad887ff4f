/*
 * Binds an AccountProfileFavouriteModel to an interest tile: its image goes into imgInterest and
 * its name into txtInterestName. setModel records bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings applies both under mask 0x3. The selection frame and check icon
 * are only located, never written here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.AccountProfileFavouriteModel;

public class FavouriteInterestBinding extends FavouriteItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;

        sViewsWithIds.put(R.id.layout_selected, 3);
        sViewsWithIds.put(R.id.ic_check, 4);
    }

    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags;

    public FavouriteInterestBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout, 1 the image, 2 the name text, and 3 and 4 come from
        // the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FavouriteInterestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the check icon, the image, the selection frame and the name
        // text in that order, which is not slot order.
        super(bindingComponent, root, 0, (CustomImageView) bindings[4], (CustomImageView) bindings[1], (FrameLayout) bindings[3], (CustomTextView) bindings[2]);
        this.mDirtyFlags = -1L;

        imgInterest.setTag(null);

        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);

        txtInterestName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only marks a full refresh; executeBindings treats it the same as a model
            // change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String interestImg = null;
        String interestName = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountProfileFavouriteModel model = mModel;

        // With a null model both strings stay null, so the image loader receives a null image
        // string and the text is set to null.
        if (((dirtyFlags & 0x3L)) != 0L) {
            // read model
            if (model != null) {
                // read model.interestName
                interestName = model.getInterestName();
                // read model.interestImg
                interestImg = model.getInterestImg();
            }
        }
        // The image and the text are always refreshed together whenever either bit is set.
        if (((dirtyFlags & 0x3L)) != 0L) {
            ChannelImageLoaderKt.loadImageUri(imgInterest, interestImg, null, AppCompatResources.getDrawable(imgInterest.getContext(), R.drawable.no_image_horizontal), null, imgInterest.getResources().getDimension(com.intuit.sdp.R.dimen._3sdp), imgInterest.getResources().getString(R.string.corner_top), false, null);
            TextViewBindingAdapter.setText(txtInterestName, interestName);
        }
    }

    @Override
    public void setModel(AccountProfileFavouriteModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
}
