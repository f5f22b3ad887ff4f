/*
 * Data binding for a content tile that loads a ContentModel's image into an image view and sets
 * its title text. setModel and invalidateAll set dirty bits that executeBindings takes and clears;
 * it rebinds both views when either bit is set. The checkbox and position views are only passed to
 * the base class and are never bound here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContentItemBinding2 extends ContentItemBindingBaseBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The checkbox and position views are found by view id into slots 3 and 4. Slots 0 to 2
        // (root, image, title) come from binding tags, and the constructor clears tags only on
        // those three.
        viewsWithIds.put(R.id.iv_checkbox, 3);
        viewsWithIds.put(R.id.tv_position, 4);
    }


    public ContentItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, ContentItemBinding2.sIncludes, ContentItemBinding2.sViewsWithIds));
    }

    public ContentItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CustomImageView) bindings[3], (CustomImageView) bindings[1],
                (ConstraintLayout) bindings[0], (CustomTextView) bindings[4], (CustomTextView) bindings[2]);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long oDirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock keeps a setModel that lands during a pass for
            // the next pass.
            oDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContentModel contentModel = this.model;
        String contentImage = null;
        String contentTitle = null;
        // With a null model, the image URI and title stay null, so the loader is called with a
        // null URI and the title is cleared.
        if ((oDirtyFlags & 3L) != 0L && contentModel != null) {
            contentImage = contentModel.getContentImage();
            contentTitle = contentModel.getContentTitle();
        }
        if ((3L & oDirtyFlags) != 0L) {
            // Passes the no_image_channel drawable, a corner radius from the 3sdp dimension and
            // the corner_all string; the remaining arguments are left null or false.
            ChannelImageLoaderKt.loadImageUri(this.imageView,
                    contentImage,
                    null,
                    AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.no_image_channel),
                    null,
                    this.imageView.getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                    this.imageView.getResources().getString(R.string.corner_all),
                    false,
                    null);
            TextViewBindingAdapter.setText(this.titleView, contentTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(ContentModel contentModel) {
        this.model = contentModel;
        // Sets dirty bit 1 and notifies property id 14 before asking for a rebind. The views
        // change only when executeBindings runs.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }
}
