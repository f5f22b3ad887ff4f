/*
 * Binds one ContentModel to a three-view channel tile. executeBindings reads the model under
 * dirty-flag masks. It then loads the model's image into imageView, passing a no-image drawable,
 * the placeholder drawable and resource values, and writes getSortOrder() into titleView. The
 * flags are swapped out under the instance lock so that a rebind requested mid-update is not lost.
 * The second constructor ends with invalidateAll, so the first pass applies every binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChannelItemBinding
        extends ContentItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            null;

    /**
     * The field initializer sets every bit, but the constructor's closing invalidateAll replaces
     * this with 4 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ChannelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views under root into an array in the order the other
        // constructor reads it: 0 frame, 1 image, 2 title.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        (int) 3,
                        sIncludes,
                        sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change flagged while the views are
        // being updated sets a fresh bit and gets its own pass, instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String modelContentId = null;
        java.lang.String modelContentName = null;
        vn.brivinia.mytvb2c.data.models.ContentModel model = this.model;
        android.graphics.drawable.Drawable placeholderDrawable = this.placeholderDrawable;
        java.lang.String androidGetTypeIdModelContentName = null;

        // Worked case: after invalidateAll the flags are 4, and both 4 & 7 and 4 & 5 give 4, so
        // the image and the title are both refreshed.
        if ((dirtyFlags & 7) != 0) {


            if ((dirtyFlags & 7) != 0) {

                    // With a null model all three strings stay null and are passed on as null to
                    // loadImageUri and setText.
                    if (model != null) {
                        // read model.contentImage
                        modelContentId = model.getContentImage();
                        // read model.typeId
                        modelContentName = model.getTypeId();
                    }
            }
            if ((dirtyFlags & 5) != 0) {

                    if (model != null) {
                        // read model.sortOrder
                        androidGetTypeIdModelContentName = model.getSortOrder();
                    }
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // Arguments in order are the two model strings, the no_image_channel fallback
            // drawable, the placeholder, the _3sdp dimension, the corner_all string, false and
            // null.
            ChannelImageLoaderKt.loadImageUri(this.imageView, modelContentId, modelContentName, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.no_image_channel), placeholderDrawable, this.imageView.getResources().getDimension(com.intuit.sdp.R.dimen._3sdp), this.imageView.getResources().getString(R.string.corner_all), false, null);
        }
        if ((dirtyFlags & 5) != 0) {

            TextViewBindingAdapter.setText(this.titleView, androidGetTypeIdModelContentName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 4 falls inside both the 7 and 5 masks, so this one flag re-runs every
                // binding in executeBindings.
                mDirtyFlags = 4;
        }
        requestRebind();
    }
    public ChannelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
            );
        // Clears the tags mapBindings relied on to locate the views, now that the views are held
        // in fields.
        this.imageView.setTag(null);
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last, after the views and root tag are in place, so the first executeBindings can
        // reach everything it writes to.
        invalidateAll();
    }

}
