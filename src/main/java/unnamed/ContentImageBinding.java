/*
 * Binds a ContentModel to an image view inside a constraint container. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. If any relevant bit was set, it loads the model's image URL and type id into the
 * image view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class ContentImageBinding extends ContentImageBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: setModel sets 1 and invalidateAll sets 4; executeBindings acts when any
     * bit in mask 7 is set.
     */
    public long mDirtyFlags;

    public ContentImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ContentImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // All bits start set, then invalidateAll narrows them to 4 and schedules the first pass.
        this.mDirtyFlags = -1;
        this.image.setTag((Object) null);
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(ContentModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        String postersUrl;
        String typeId;
        synchronized (this) {
            // The flags are copied and reset under the lock. A setter that runs during binding
            // then marks a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentModel contentModel = this.mModel;
        Drawable drawable = this.mPlaceholder;
        // With no model, a null URL and a null type id are still passed to the loader.
        if (((7 & dirtyFlags) == 0 || contentModel == null) ? false : true) {
            postersUrl = contentModel.getContentImage();
            typeId = contentModel.getTypeId();
        } else {
            postersUrl = null;
            typeId = null;
        }
        if ((7 & dirtyFlags) != 0) {
            ChannelImageLoaderKt.loadImageUri(this.image, postersUrl, typeId, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ic_channel_kid_no_img), drawable, 0.0f, null, false, null);
        }
    }
}
