/*
 * Data binding for a top-ten tile that shows a ContentModel's image and a lock icon. The
 * constructor maps four views from the given roots into slots: layoutContainer 0, imageContent 1,
 * the lock icon 2 and icon_topten 3. setModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings then snapshots and clears the bits under the lock. When bit 1 or 2 was
 * set, it loads the image with vertical placeholders and sets the lock icon's visibility.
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
import androidx.core.content.ContextCompat;

public class TopTenItemBinding extends TopTenBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the model changed and bit 2 that everything was invalidated; the initial -1
     * stands until the constructor's invalidateAll sets 2.
     */
    public long mDirtyFlags = -1L;
    public final CustomImageView mboundView2;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The value is the view's slot in the array that mapBindings returns.
        sparseIntArray.put(R.id.icon_topten, 3);
    }

    public TopTenItemBinding(DataBindingComponent dataBindingComponent, View[] views) {
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 4, sIncludes, sViewsWithIds));
    }

    public TopTenItemBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] objArr) {
        super(dataBindingComponent, views[0], 0, (CustomImageView) objArr[3], (CustomImageView) objArr[1], (FrameLayout) objArr[0]);
        this.imageContent.setTag((Object) null);
        this.layoutContainer.setTag((Object) null);
        this.mboundView2 = (CustomImageView) objArr[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        int lockIconVisibility;
        String typeId;
        String contentImage;
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setModel arriving during this
            // pass sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentModel contentModel = this.mModel;
        Integer lockedContent = null;
        // Mask 3 matches either the model bit or the invalidate bit.
        if ((dirtyFlags & 3) != 0) {
            if (contentModel != null) {
                contentImage = contentModel.getContentImage();
                typeId = contentModel.getTypeId();
                lockedContent = contentModel.isLockedContent();
            } else {
                contentImage = null;
                typeId = null;
            }
            // safeUnbox turns a null lockedContent, including the null-model case, into 0, so only
            // exactly 1 counts as locked: 1 shows the icon with VISIBLE (0), while 0 or null hides
            // it with GONE (8).
            boolean isLocked = ViewDataBinding.safeUnbox(lockedContent) == 1;
            if ((dirtyFlags & 3) != 0) {
                if (isLocked) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            lockIconVisibility = isLocked ? 0 : 8;
        } else {
            lockIconVisibility = 0;
            typeId = null;
            contentImage = null;
        }
        if ((3 & dirtyFlags) != 0) {
            CustomImageView view = this.imageContent;
            // Null image and type values from a missing model are still passed on, together with
            // the no-image drawable, the _2sdp dimension, the corner_all string and the vertical
            // placeholder.
            ChannelImageLoaderKt.loadImageUri(view, contentImage, typeId,
                    ContextCompat.getDrawable(view.getContext(), R.drawable.img_no_image_vertical), null,
                    this.imageContent.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp),
                    this.imageContent.getResources().getString(R.string.corner_all), false,
                    ContextCompat.getDrawable(this.imageContent.getContext(), R.drawable.placeholder_vertical_view));
            this.mboundView2.setVisibility(lockIconVisibility);
        }
    }

    @Override
    public void setModel(ContentModel contentModel) {
        // The model is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mModel = contentModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
}
