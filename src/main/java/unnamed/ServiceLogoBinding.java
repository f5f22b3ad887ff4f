/*
 * Concrete binding for a service item: a FrameLayout container in slot 0 and an image view in slot
 * 1, bound to one EmcHomepageServiceModel. Dirty bit 1 marks a model change and bit 4 marks a full
 * invalidate. setModel and invalidateAll set their bits and request a rebind. executeBindings
 * takes and clears the flags, then loads the model's logo into the image view whenever either bit
 * was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.emc.models.EmcHomepageServiceModel;
import androidx.databinding.DataBindingComponent;

public class ServiceLogoBinding extends EmcHomepageServiceItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1;

    public ServiceLogoBinding(DataBindingComponent dataBindingComponent, View root) {
        // The array size 2 covers the container in slot 0 and the image view in slot 1.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ServiceLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomImageView) bindings[1]
                , (FrameLayout) bindings[0]
        );
        this.imageView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for a full invalidate. It is kept apart from the model bit 1, and the
            // mask 5 in executeBindings covers both.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(EmcHomepageServiceModel Model) {

        this.mModel = Model;
        synchronized (this) {
            // OR keeps any pending invalidate bit. After the constructor and then setModel, the
            // flags are 4 | 1 = 5.
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(14);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy the flags and clear them under the lock, so a setModel that arrives during
            // binding sets a bit again and schedules a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EmcHomepageServiceModel model = this.mModel;
        java.lang.String model_typeId = null;
        java.lang.String model_logo = null;

        // The mask 5 is 1 | 4. Flags of 1 after setModel, or 4 after invalidateAll, both give a
        // non-zero result, so the model is read.
        if ((dirtyFlags & 5L) != 0) {
            // With a null model, logo and typeId stay null and are still passed to loadImageUri
            // below.
            if (model != null) {
                // read model.logo
                model_logo = model.getLogo();
                // read model.typeId
                model_typeId = model.getTypeId();
            }
        }

        if ((dirtyFlags & 5L) != 0) {
            // The drawable, the _10sdp dimension and the corner_all string are resolved again from
            // the image view's context and resources on every pass.
            ChannelImageLoaderKt.loadImageUri(this.imageView, model_logo, model_typeId, ContextCompat.getDrawable(imageView.getContext(), R.drawable.no_image_service), null, imageView.getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), imageView.getResources().getString(R.string.corner_all), false, null);
        }
    }
}
