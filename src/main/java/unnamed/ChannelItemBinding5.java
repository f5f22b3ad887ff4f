/*
 * Data-binding implementation for a channel banner row. It stores a BannerItem model, and on
 * executeBindings it loads the model's URL into the image view and its title into the text view.
 * Pending changes are tracked in mDirtyFlags under the instance lock: setModel and invalidateAll
 * set bits and request a rebind, and executeBindings takes and clears the flags before applying
 * them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.R;

public class ChannelItemBinding5 extends ItemChannelBannerBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates views only
     * through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // bit 0: model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public ChannelItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slots follow the casts: 0 is the root FrameLayout, 1 a CustomImageView and 2 a
     * CustomTextView.
     */
    public ChannelItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
        );
        // The tags used to locate views during mapping are cleared once the views have been
        // captured.
        this.imgChannel.setTag(null);
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even though the model is still null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so a pending model bit is replaced by
                // the full-rebind bit. executeBindings treats both bits alike through the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(BannerItem Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setModel that races with this call
            // sets its bit after the snapshot and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentGuideImg = null;
        java.lang.String contentGuideTitle = null;
        BannerItem Model = this.model;

        // Either bit triggers the update. With a null model both strings stay null, so the loader
        // receives a null URL and the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    contentGuideImg = Model.getUrl();
                    contentGuideTitle = Model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ChannelImageLoaderKt.loadImageUri(this.imgChannel, contentGuideImg, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgChannel.getContext(), R.drawable.no_image_channel), null, this.imgChannel.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), this.imgChannel.getResources().getString(R.string.corner_all), false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentGuideTitle);
        }
    }
}
