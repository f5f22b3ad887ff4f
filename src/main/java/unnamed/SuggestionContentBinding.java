/*
 * Binds a SuggestionModel.Content to a three-view suggestion card by putting the horizontal poster
 * URI into the poster image and the content name into the title. setModel and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * those bits and updates both views when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.SuggestionModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SuggestionContentBinding extends SuggestionBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public SuggestionContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SuggestionContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come only from the views' binding tags, because no id table is given: slot 0 is
        // the container root, 1 the poster and 2 the title.
        super(bindingComponent, root, 0, (CustomImageView) bindings[1], (FrameLayout) bindings[0], (CustomTextView) bindings[2]);
        this.poster.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a new model and 0x2 a full invalidation; this call replaces the
                // initial -1 with 2.
                mDirtyFlags = 2;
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
    public void setModel(SuggestionModel.Content model) {
        this.content = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a model set during this pass leaves a bit
            // set and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContentPoster = null;
        vn.brivinia.mytvb2c.model.SuggestionModel.Content model = content;
        java.lang.String modelContentName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.contentHorPoster
                    modelContentPoster = model.getContentHorPoster();
                    // read model.contentName
                    modelContentName = model.getContentName();
                }
        }
        // With a null model both values stay null, so the poster loader gets a null URI and the
        // title is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
            ChannelImageLoaderKt.loadImageUri(this.poster, modelContentPoster, null, androidx.core.content.ContextCompat.getDrawable(poster.getContext(), R.drawable.no_image_channel), null, poster.getResources().getDimension(com.intuit.sdp.R.dimen._3sdp), poster.getResources().getString(R.string.corner_all), false, null);
            TextViewBindingAdapter.setText(this.title, modelContentName);
        }
    }
}
