/*
 * Binds one content item's image into a rounded channel tile. The second constructor takes the two
 * views that mapBindings collected, with slot 0 the frame and slot 1 the image, and then forces a
 * first bind through invalidateAll. executeBindings takes and clears the dirty bits under the
 * lock, then reloads the image whenever bit 0 or bit 1 was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingComponent;

public class ChannelImageBinding extends ApplicationItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Pending-change bit mask, guarded by this object's lock; zero means nothing is left to bind.
     */
    public long dirtyFlags;

    public ChannelImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentModel contentModel = this.contentModel;
        // Only bits 0 and 1 count here. After invalidateAll stores 2, 2 & 3 is 2, which is
        // nonzero, so the image is reloaded.
        long j2 = j & 3;
        if (j2 == 0 || contentModel == null) {
            str = null;
        } else {
            str = contentModel.getContentImage();
        }
        // The loader still runs with a null address when no model is set, using the
        // no_image_channel drawable as the fallback and a 3sdp corner radius.
        if (j2 != 0) {
            ChannelImageLoaderKt.loadImageUri(this.imageView, str, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.no_image_channel), null, this.imageView.getResources().getDimension(com.intuit.sdp.R.dimen._3sdp), this.imageView.getResources().getString(R.string.corner_all), false, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    public ChannelImageBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (CustomImageView) objArr[1], (FrameLayout) objArr[0]);
        // Ends up replaced by invalidateAll, so the constructor always starts from flag value 2.
        this.dirtyFlags = -1L;
        // Clearing the tags stops the binding framework from treating these views as unbound
        // layout roots.
        this.imageView.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
