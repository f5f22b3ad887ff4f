/*
 * Binds a ChannelZeroContentModel to an item layout. setModel records a dirty bit and asks for a
 * rebind. executeBindings later reads and clears the flags under the lock, and when the model bit
 * or the full-invalidate bit is set it loads the content image with its placeholders and writes
 * the title. The views are located once, in the constructor, from the five-slot array built by
 * mapBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.ChannelZeroContentModel;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChannelZeroContentBinding2 extends ChannelZeroContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a new model and 2 a full invalidation; executeBindings reacts to either
     * through the mask 3.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mRoot;

    public ChannelZeroContentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String contentTitle;
        String typeId;
        long dirtyFlags;
        // Flags are taken and cleared together under the lock, so a setModel that runs meanwhile
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChannelZeroContentModel channelZeroContentModel = this.mModel;
        long modelDirty = 3 & dirtyFlags;
        String imageUrl = null;
        // With no dirty bit or a null model, all three strings stay null. For example,
        // setModel(null) gives flags 1, so the image and title are still reset, using nulls.
        if (modelDirty == 0 || channelZeroContentModel == null) {
            typeId = null;
            contentTitle = null;
        } else {
            imageUrl = channelZeroContentModel.getContnetImageUrl();
            typeId = channelZeroContentModel.getTypeId();
            contentTitle = channelZeroContentModel.getContentTitle();
        }
        if (modelDirty != 0) {
            CustomImageView view = this.image;
            // The load gets the no-image drawable, a 2sdp corner radius with the corner_all
            // string, and a placeholder drawable; how each is used is decided inside loadImageUri.
            ChannelImageLoaderKt.loadImageUri(view, imageUrl, typeId, AppCompatResources.getDrawable(view.getContext(), R.drawable.img_no_image_horizontal), null, this.image.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), this.image.getResources().getString(R.string.corner_all), false, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_horizontal_view));
            TextViewBindingAdapter.setText(this.title, contentTitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a field count of 0, so no
        // field change causes a rebind.
        return false;
    }

    @Override // unnamed.ChannelZeroContentBinding
    public void setModel(ChannelZeroContentModel channelZeroContentModel) {
        this.mModel = channelZeroContentModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    static {
        // Views with ids but no binding expression get slots 3 and 4 of the bindings array; slots
        // 0 to 2 are the tagged root, image and title.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main, 3);
        sparseIntArray.put(R.id.group_title, 4);
    }

    public ChannelZeroContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[4], (CustomImageView) bindings[1], (FrameLayout) bindings[3], (CustomTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.image.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }
}
