/*
 * Data binding for a layout with one image view inside a linear root; it loads the bound image URI
 * into that view with rounded corners. setImageUri sets bit 1 of dirtyFlags and asks for a rebind,
 * and invalidateAll sets bit 2. executeBindings takes and clears the flags under the object lock,
 * then reloads the image if either bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ImageUriBinding extends BannerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long dirtyFlags;
    public final LinearLayoutCompat rootLayout;

    public ImageUriBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots are mapped: slot 0 is the root layout and slot 1 the image view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public ImageUriBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CustomImageView) objArr[1]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to 2.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are copied and zeroed inside the lock, so a setImageUri racing with this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            this.dirtyFlags = 0L;
        }
        String str2 = this.imageUri;
        if ((j & 3) != 0) {
            // Mask 3 covers both the URI bit and the invalidate-all bit, so a fresh binding runs
            // the load even before any URI is set, passing a null URI.
            ChannelImageLoaderKt.loadImageUri(this.imageView, str2, null, null, null, this.imageView.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), this.imageView.getResources().getString(R.string.corner_all), false, null);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // unnamed.BannerBinding
    public void setImageUri(String str) {
        this.imageUri = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
