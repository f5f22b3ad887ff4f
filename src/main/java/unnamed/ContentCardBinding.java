/*
 * Binds a ContentModel and two drawables to a card made of a content image and a lock icon. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, then updates only the views whose bits are set. Bit
 * 0x1 is the model, 0x4 is the error drawable and 0x20 is a whole-layout invalidation. Image
 * loading reacts to mask 0x35 and the lock icon to mask 0x21.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;

public class ContentCardBinding extends ContentCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final CustomImageView mLockIcon;

    /**
     * Read and written only inside synchronized(this), because setters and executeBindings may run
     * on different threads.
     */
    public long mDirtyFlags;

    public ContentCardBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Mapping fills two slots: slot 0 becomes the content image and slot 1 the lock icon.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    public ContentCardBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (CustomImageView) bindings[0]);
        // The -1 is replaced by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;

        imgContent.setTag(null);

        mLockIcon = (CustomImageView) bindings[1];
        mLockIcon.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any other bits, but 0x20 alone is enough because
            // both masks in executeBindings include it.
            mDirtyFlags = 32L;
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
        String contentImage = null;
        String typeId = null;
        boolean lockedContentModelIsLockedContent = false;
        int lockedContentModelIsLockedContent1 = 0;
        Integer lockedContent = null;

        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs while views are
            // being updated then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContentModel model = mModel;
        Drawable errorDrawable = mErrorDrawable;
        Drawable placeholderDrawable = mPlaceholderDrawable;

        if (((dirtyFlags & 0x35L)) != 0L) {
            // read model
            if (model != null) {
                // read model.contentImage
                contentImage = model.getContentImage();
                // read model.typeId
                typeId = model.getTypeId();
            }
        }
        if (((dirtyFlags & 0x21L)) != 0L) {
            if (model != null) {
                // read model.lockedContent
                lockedContent = model.isLockedContent();
            }

            // safeUnbox turns a null Integer, as from a null model, into 0, so the icon is hidden
            // unless the value is exactly 1.
            lockedContentModelIsLockedContent = ViewDataBinding.safeUnbox(lockedContent) == 1;

            if (((dirtyFlags & 0x21L)) != 0L) {
                if (lockedContentModelIsLockedContent) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            lockedContentModelIsLockedContent1 = lockedContentModelIsLockedContent ? View.VISIBLE : View.GONE;
        }
        if (((dirtyFlags & 0x35L)) != 0L) {
            // Runs when the model, the error drawable or a full invalidation is pending. For
            // example, after only setErrorDrawable the flags are 0x4, so the image reloads and the
            // lock icon is left as it was.
            ChannelImageLoaderKt.loadImageUri(imgContent, contentImage, typeId, errorDrawable, placeholderDrawable, imgContent.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), imgContent.getResources().getString(R.string.corner_all), false, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgContent.getContext(), R.drawable.placeholder_grid_view));
        }
        if (((dirtyFlags & 0x21L)) != 0L) {
            mLockIcon.setVisibility((lockedContentModelIsLockedContent1));
        }
    }

    @Override
    public void setErrorDrawable(Drawable errorDrawable) {
        this.mErrorDrawable = errorDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setModel(ContentModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
}
