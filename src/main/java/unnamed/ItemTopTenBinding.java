/*
 * Binds one top-ten list item to a ContentModel: setModel stores the model and marks it dirty, and
 * executeBindings later copies the image, lock state and title into the views. Dirty bits are
 * shared under the object's lock; bit 1 comes from setModel and bit 2 from invalidateAll. The
 * constructor ends with invalidateAll, so the first pass runs even before a model is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTopTenBinding extends ItemTopTenBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final CustomImageView thumbnailImage;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        // Only icon_topten is located by ID; the other five of the six slots are not ID-mapped
        // here.
        viewsWithIds.put(R.id.icon_topten, 5);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public ItemTopTenBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setModel arriving during this pass sets a
            // new bit and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentModel contentModel = this.model;
        boolean isIch = false;
        String urlTopTen = null;
        String typeId = null;
        Integer typeLock = null;
        String contentTitle = null;
        // Runs on either bit 1 or bit 2; with a null model every value stays null.
        if ((dirtyFlags & 3) != 0) {
            if (contentModel != null) {
                urlTopTen = contentModel.getContentImage();
                typeId = contentModel.getTypeId();
                typeLock = contentModel.isLockedContent();
                contentTitle = contentModel.getContentTitle();
            }
            // safeUnbox turns a null lock value into 0, so only a value of exactly 1 shows the
            // thumbnail; for example 0 or null leaves it gone.
            if (ViewDataBinding.safeUnbox(typeLock) == 1) {
                isIch = true;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isIch ? 8 : 4;
            }
            // The poster load also receives drawable, dimension and string resources resolved from
            // posterImage's own context and resources.
            ChannelImageLoaderKt.loadImageUri(this.posterImage, urlTopTen, typeId, AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.img_no_image_horizontal), null, this.posterImage.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), this.posterImage.getResources().getString(R.string.corner_all), false, AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.placeholder_horizontal_view));
            // 0 and 8 are View.VISIBLE and View.GONE.
            this.thumbnailImage.setVisibility(isIch ? 0 : 8);
            TextViewBindingAdapter.setText(this.titleText, contentTitle);
        }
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
            // Assigns rather than ORs, so a pending bit 1 is replaced; the block in
            // executeBindings still runs because it tests both bits.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setModel(ContentModel contentModel) {
        this.model = contentModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public ItemTopTenBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots go to the base class by index: 3 info layout, 5 icon, 1 poster, 0 root, 4 title;
        // slot 2 is kept here as thumbnailImage.
        super(bindingComponent, roots[0], 0, (LinearLayoutCompat) bindings[3], (CustomImageView) bindings[5], (CustomImageView) bindings[1], (FrameLayout) bindings[0], (CustomTextView) bindings[4]);
        // All bits stay set until invalidateAll below replaces them with 2, which keeps
        // hasPendingBindings true until the first pass.
        this.mDirtyFlags = -1;
        this.infoLayout.setTag((Object) null);
        this.posterImage.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.thumbnailImage = (CustomImageView) bindings[2];
        this.thumbnailImage.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
